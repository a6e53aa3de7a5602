/*
 * A singleton builds every popup through dialog(), which shows a title-less, transparent,
 * non-cancelable window at once, and wires buttons through buttons(), which dismisses before
 * calling back. basicPopup and scrollPopup fill shared layouts and hide the negative button when
 * its text is null. Only the progress and forgot-password popups are kept in fields, so they can
 * be closed later; every other popup closes itself from its buttons. The nested InputFilters limit
 * what typed fields accept.
 */
package com.ralmevo.smarthome.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.databinding.PopupBasicAlertBinding;
import com.ralmevo.smarthome.databinding.PopupBasicAlertWithScrollBinding;
import com.ralmevo.smarthome.databinding.PopupDebugAlertBinding;
import com.ralmevo.smarthome.output.model.SecondaryNetwSingleResponse;
import com.ralmevo.smarthome.ui.loginregconfig.PrivacyPolicyCallback;
import com.ralmevo.smarthome.ui.loginregconfig.TermsConditionCallback;

import net.glxn.qrgen.android.QRCode;

/**
 * Shows the app's popups: progress, alerts, choices and the text popups.
 */
public class DialogManager {

    /**
     * Created on the first getInstance, so the two Dialog fields below persist across screens.
     */
    private static DialogManager instance;
    /**
     * The one tracked progress popup; showProgress replaces it and hideProgress clears it.
     */
    private Dialog progressDialog;
    /**
     * The most recent forgot-password popup, kept so a caller can close it after handling the
     * email.
     */
    private Dialog forgotPwdDialog;

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * Not cancelable, so back presses and outside taps do nothing; each popup closes only through
     * its own buttons or a dismiss call. The transparent window background leaves only the
     * layout's drawing visible.
     */
    private static Dialog dialog(Context context, View content) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** Each button closes the popup, then tells the callback which one was pressed. */
    private static void buttons(Dialog dialog, View positive, View negative, InterfaceTwoBtnCallback callback) {
        // Dismissing before the callback closes the popup even if the callback throws.
        positive.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onPositiveClick();
        });
        negative.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onNegativeClick();
        });
    }

    public void showProgress(Context context) {
        // Closing any earlier popup first keeps a single reference, so two showProgress calls in a
        // row leave one spinner.
        hideProgress();
        progressDialog = dialog(context, new ProgressBar(context));
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Logger.INSTANCE.logError(e);
            }
        }
        // Cleared even if the popup was already hidden, so the next showProgress starts fresh.
        progressDialog = null;
    }

    /** A basic popup: the message, a positive button and, when negative is not null, a negative one. */
    private PopupBasicAlertBinding basicPopup(Context context, String title, String message, String positive, String negative) {
        PopupBasicAlertBinding binding = PopupBasicAlertBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(title);
        // A null title hides the title view; showAlertPopup and showOptionPopup always pass null.
        binding.title.setVisibility(title == null ? View.GONE : View.VISIBLE);
        binding.alertMsgTxt.setText(message);
        binding.alertPositiveBtn.setText(positive);
        // With no negative text, the second button and alertView are hidden, leaving one button.
        if (negative == null) {
            binding.alertNegativeBtn.setVisibility(View.GONE);
            binding.alertView.setVisibility(View.GONE);
        } else {
            binding.alertNegativeBtn.setText(negative);
        }
        return binding;
    }

    private Dialog twoButtonPopup(Context context, String title, String message, String positive, String negative,
                                  InterfaceTwoBtnCallback callback) {
        PopupBasicAlertBinding binding = basicPopup(context, title, message, positive, negative);
        Dialog dialog = dialog(context, binding.getRoot());
        buttons(dialog, binding.alertPositiveBtn, binding.alertNegativeBtn, callback);
        return dialog;
    }

    /**
     * One OK button. callback must not be null, since the click calls it after dismissing. Returns
     * the dialog so the caller can close it early.
     */
    public Dialog showAlertPopup(Context context, String message, InterfaceBtnCallback callback) {
        PopupBasicAlertBinding binding = basicPopup(context, null, message, context.getString(R.string.ok), null);
        Dialog dialog = dialog(context, binding.getRoot());
        binding.alertPositiveBtn.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onPositiveClick();
        });
        return dialog;
    }

    public void showAlertForgotPwdSuccessPopup(Context context, String message, InterfaceBtnCallback callback) {
        showAlertPopup(context, message, callback);
    }

    public void showOptionPopup(Context context, String message, String positive, String negative,
                                InterfaceTwoBtnCallback callback) {
        // Two buttons and no title; the Dialog is not returned, so it closes only through its
        // buttons.
        twoButtonPopup(context, null, message, positive, negative, callback);
    }

    /** The set-up-complete popup: home (positive) or set up a satellite next (negative). */
    public void showSetupCompletePopupOnboard(Context context, String positive, InterfaceTwoBtnCallback callback) {
        // Always shows the satellite button, like the four-argument form with showSatellite true.
        twoButtonPopup(context, context.getString(R.string.setup_complete), context.getString(R.string.setup_complete_msg),
                positive, context.getString(R.string.add_satellite), callback);
    }

    /** The set-up-complete popup; the satellite button shows only when showSatellite is true. */
    public void showSetupCompletePopupOnboard(Context context, String positive, boolean showSatellite,
                                              InterfaceTwoBtnCallback callback) {
        twoButtonPopup(context, context.getString(R.string.setup_complete), context.getString(R.string.setup_complete_msg),
                positive, showSatellite ? context.getString(R.string.add_satellite) : null, callback);
    }

    /** Asks for the email to send a password reset to. */
    public void showForgotPwdPopup(Context context, String email, InterfaceEdtBtnCallback callback) {
        PopupDebugAlertBinding binding = PopupDebugAlertBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(R.string.forgot_password);
        binding.alertMsgTxt.setText(email);
        binding.alertMsgTxt.setHint(R.string.email);
        // setFilters replaces any filters the layout set, such as a maximum length, leaving only
        // the emoji filter.
        binding.alertMsgTxt.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        binding.alertPositiveBtn.setText(R.string.send);
        binding.alertNegativeBtn.setText(R.string.cancel);
        forgotPwdDialog = dialog(context, binding.getRoot());
        binding.alertPositiveBtn.setOnClickListener(v -> {
            String typed = binding.alertMsgTxt.getText().toString().trim();
            if (PatternMatcherUtil.INSTANCE.isEmailValid(typed)) {
                callback.onPositiveClick(typed);
            } else {
                showAlertPopup(context, context.getString(R.string.enter_valid_email_id), () -> { });
            }
        });
        binding.alertNegativeBtn.setOnClickListener(v -> {
            // Cancel closes through dismissForgotPwdPopUp, so the field is cleared too.
            dismissForgotPwdPopUp();
            callback.onNegativeClick();
        });
    }

    public void dismissForgotPwdPopUp() {
        if (forgotPwdDialog != null && forgotPwdDialog.isShowing()) {
            forgotPwdDialog.dismiss();
        }
        forgotPwdDialog = null;
    }

    /**
     * title and text are string resource ids, not strings; a null negative leaves one button, as
     * in basicPopup.
     */
    private void scrollPopup(Context context, int title, int text, String positive, String negative,
                             InterfaceTwoBtnCallback callback) {
        PopupBasicAlertWithScrollBinding binding = PopupBasicAlertWithScrollBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(title);
        binding.alertMsgTxt.setText(text);
        binding.alertPositiveBtn.setText(positive);
        if (negative == null) {
            binding.alertNegativeBtn.setVisibility(View.GONE);
            binding.alertView.setVisibility(View.GONE);
        } else {
            binding.alertNegativeBtn.setText(negative);
        }
        Dialog dialog = dialog(context, binding.getRoot());
        buttons(dialog, binding.alertPositiveBtn, binding.alertNegativeBtn, callback);
    }

    public void showTermsAndConditionpopup(Context context, TermsConditionCallback callback) {
        // Accept ticks the sign-up checkbox through TermsConditionCallback.
        scrollPopup(context, R.string.terms_and_conditions, R.string.terms_text, context.getString(R.string.accept),
                context.getString(R.string.cancel), callback);
    }

    public void showPrivacyPolicypopup(Context context, PrivacyPolicyCallback callback) {
        // A null negative leaves only the OK button.
        scrollPopup(context, R.string.privacy_policy, R.string.privacy_text, context.getString(R.string.ok), null, callback);
    }

    /** The picture source popup: camera (positive), gallery (negative) or cancel. */
    public void showOptionProfilePopupV4(Context context, String camera, String gallery, String cancel,
                                         InterfaceTwoBtnCallback callback) {
        // Inflated with no parent; dialog() supplies the window.
        View view = LayoutInflater.from(context).inflate(R.layout.v4_popup_camera_alert, null);
        android.widget.TextView cameraBtn = view.findViewById(R.id.camera_btn);
        android.widget.TextView galleryBtn = view.findViewById(R.id.gallery_btn);
        android.widget.Button cancelBtn = view.findViewById(R.id.cancel_btn);
        cameraBtn.setText(camera);
        galleryBtn.setText(gallery);
        cancelBtn.setText(cancel);
        Dialog dialog = dialog(context, view);
        // Camera maps to onPositiveClick and gallery to onNegativeClick.
        buttons(dialog, cameraBtn, galleryBtn, callback);
        // Cancel only dismisses, and the callback hears nothing.
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
    }

    /** Drops typed text that holds a character the filter rejects. */
    private abstract static class CharFilter implements InputFilter {
        abstract boolean rejects(char c);

        /**
         * InputFilter contract: returning null keeps the inserted text, and "" replaces the whole
         * inserted range. So pasting "ab!" into a field with EmojiExcludeSpecialFilter inserts
         * nothing, not "ab". Only source from start to end is checked, never text already in dest.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (rejects(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    }

    /** Rejects emoji and other symbols. */
    public static class EmojiExcludeFilter extends CharFilter {
        /**
         * Characters outside the Basic Multilingual Plane, like most emoji, arrive as two
         * surrogate chars and are caught as SURROGATE, while symbols such as '©' are OTHER_SYMBOL.
         * Letters, digits and punctuation pass.
         */
        @Override
        boolean rejects(char c) {
            int type = Character.getType(c);
            return type == Character.SURROGATE || type == Character.OTHER_SYMBOL;
        }
    }

    /** Names: letters, digits, spaces, '-', '.' and apostrophes only. */
    public static class EmojiExcludeSpecialFilter extends CharFilter {
        @Override
        boolean rejects(char c) {
            // isLetterOrDigit accepts letters of any script, so "José O'Neil" passes, while "@",
            // "_" or an emoji's surrogates are rejected.
            return !Character.isLetterOrDigit(c) && c != ' ' && c != '-' && c != '.' && c != '\'';
        }
    }

    /** Network names and passwords: printable ASCII only. */
    public static class EmojiExcludeSsidPwdFilter extends CharFilter {
        @Override
        boolean rejects(char c) {
            // Allows 0x20 (space) through 0x7E ('~'): "My Wifi~1" passes, while a tab, 'é' or any
            // emoji is rejected.
            return c < 0x20 || c > 0x7E;
        }
    }

    /** The network's QR code (name, password, security) with Share (positive) and Cancel. */
    public void showQRcodeV4(Context context, SecondaryNetwSingleResponse network, InterfaceEdtBtnCallback callback) {
        // A null password is treated as empty, which selects the open-network type.
        String password = network.getPassword() == null ? "" : network.getPassword();
        // Builds the Wi-Fi QR payload WIFI:S:<ssid>;T:<type>;P:<password>;. An empty password sets
        // T to None and leaves P empty; otherwise T comes from the wpa string resource.
        String qrData = String.format("WIFI:S:%1$s;T:%2$s;P:%3$s;", TextUtil.escapeWifiQr(network.getSsid()),
                password.isEmpty() ? "None" : context.getString(R.string.wpa), TextUtil.escapeWifiQr(password));
        View view = LayoutInflater.from(context).inflate(R.layout.popup_qr_code, null);
        ((android.widget.TextView) view.findViewById(R.id.alert_msg_txt)).setText(network.getSsid());
        ((android.widget.ImageView) view.findViewById(R.id.qr_img)).setImageBitmap(
                QRCode.from(qrData).withSize(400, 400).withCharset("UTF-8").bitmap());
        Dialog dialog = dialog(context, view);
        view.findViewById(R.id.alert_positive_btn).setOnClickListener(v -> {
            dialog.dismiss();
            // Share hands the payload text, not the image, to the callback.
            callback.onPositiveClick(qrData);
        });
        view.findViewById(R.id.alert_negative_btn).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onNegativeClick();
        });
    }
}
