/*
 * Shared behaviour that screens get by extending this activity. onCreate() replaces the default
 * primaryColor with the colour ImageUtil returns, and the three change*Color methods paint views
 * with it, so they should run after super.onCreate(). Failed API calls end in onRequestFailure(),
 * which hides the DialogManager progress and may show an alert. Permission requests keep one
 * pending callback, which onRequestPermissionsResult() fires once and then clears. The remaining
 * methods wrap navigation, keyboard hiding, analytics and logging.
 */
package com.ralmevo.smarthome.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.ralmevo.smarthome.utils.DialogManager;
import com.ralmevo.smarthome.utils.ImageUtil;
import com.ralmevo.smarthome.utils.InterfaceBtnCallback;
import com.ralmevo.smarthome.utils.InterfaceTwoBtnCallback;
import com.ralmevo.smarthome.utils.Logger;
import com.ralmevo.smarthome.utils.TextUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.Analytics;

/**
 * Base of every screen: API answers, navigation, theme colours, keyboard, permissions and
 * analytics events.
 */
public class BaseActivity extends AppCompatActivity implements InterfaceBtnCallback {

    public Dialog alertErrorDialog;
    /** The white label's colour when one is stored, else the app's primary colour. */
    public String primaryColor = "#1E88E5";
    /**
     * Only one request's callback is kept. A second askAccessPermission() before the first answer
     * replaces it, and the first callback is never called.
     */
    private InterfaceTwoBtnCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six hex digits. So
        // 0x80FF0000 becomes "#FF0000", and Color.parseColor later reads it as fully opaque.
        primaryColor = String.format("#%06X", 0xFFFFFF & ImageUtil.getPrimaryColor(this));
    }

    /** Called with the parsed answer of a successful API call. */
    public void onRequestSuccess(Object resObj) {
    }

    /**
     * Called when an API call fails: resObj is an instance of the answer type the call expects,
     * t the network error or the cloud's error. The progress goes, and the cloud's message shows.
     */
    public void onRequestFailure(Object resObj, Throwable t) {
        DialogManager.getInstance().hideProgress();
        // No popup appears for a null error, an IOException, or a null or empty message, while the
        // progress is hidden in every case. The popup's lambda does nothing when pressed.
        if (t != null && !(t instanceof IOException) && t.getMessage() != null && !t.getMessage().isEmpty()) {
            DialogManager.getInstance().showAlertPopup(this, t.getMessage(), () -> { });
        }
    }

    /** The alert popup's button: nothing more to do. */
    @Override
    public void onPositiveClick() {
    }

    public boolean isScreenModePortrait() {
        // A square or undefined orientation counts as not portrait.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public String getAppName() {
        return TextUtil.getInstance().getAppName(this);
    }

    public void changeTextColor(TextView view) {
        // primaryColor is public, so a value set from outside that parseColor cannot read throws
        // IllegalArgumentException here.
        view.setTextColor(Color.parseColor(primaryColor));
    }

    public void changeDrawableColor(View view) {
        // Tints the existing background drawable instead of replacing it.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.parseColor(primaryColor)));
    }

    public void changeIconColor(ImageView view) {
        view.setColorFilter(Color.parseColor(primaryColor));
    }

    /** A touch outside the text fields of this view tree hides the keyboard. */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            // A view holds one touch listener, so this replaces any listener set earlier on views
            // that are not EditText. Returning false leaves the touch for the view's own handling,
            // such as clicks.
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(BaseActivity.this);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            // Recurses into every descendant, so call it after the layout is inflated; views added
            // later get no listener.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view, nothing is hidden.
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void trackEvents(String event, String screen, String category, String item, String value, String label) {
        // Joins the five parts with single spaces, and a null part appears as the word null.
        // Example: screen Home, category Wifi, item Save, value 1 and label Edit give "Home Wifi
        // Save 1 Edit".
        Analytics.event(event, screen + " " + category + " " + item + " " + value + " " + label);
    }

    public void trackUserActivityInPendo(String feature, String description) {
        Analytics.event(feature, description);
    }

    public void pendoSwitch(String screen) {
        Analytics.screen(screen);
    }

    public void nextScreen(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    public void previousScreen(Class<?> screen) {
        // CLEAR_TOP closes the activities above an existing instance of screen in the task and
        // brings that instance forward; this activity then finishes.
        startActivity(new Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    public void previousScreenClear(Class<?> screen) {
        // Same as previousScreen() with FLAG_ACTIVITY_NEW_TASK added to the flags.
        startActivity(new Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    public void backScreen() {
        finish();
    }

    /** The next screen starts on a fresh back stack. */
    public void clearScreen() {
        // Only finishes this activity and those below it with the same affinity; starting the next
        // screen is left to the caller.
        finishAffinity();
    }

    /**
     * Asks for the permissions not yet granted. Answers true when all are granted already; else
     * asks and answers false, and the callback hears the answer: positive when all are granted.
     */
    public boolean askAccessPermission(List<String> permissions, int requestCode, InterfaceTwoBtnCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Each permission is checked on its own, and only the ones not granted go into the
            // request.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Nothing is requested and the callback is never called on this path, so the caller
            // acts on true directly.
            return true;
        }
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        InterfaceTwoBtnCallback callback = permissionCallback;
        // Cleared before the call so the answer reaches the callback once. requestCode is not
        // compared, so any result settles the pending callback.
        permissionCallback = null;
        if (callback == null) {
            return;
        }
        // An empty result, as when the request is cancelled, counts as denied. Example: [GRANTED,
        // DENIED] ends false and calls onNegativeClick().
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPositiveClick();
        } else {
            callback.onNegativeClick();
        }
    }

    public void alertDismiss(Dialog dialog) {
        // A null dialog or one not showing is left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void logException(Exception e) {
        Logger.INSTANCE.logError(e);
    }

    public void sysOut(String message) {
        // The tag is the runtime subclass's simple name, so each screen logs under its own name.
        Log.d(getClass().getSimpleName(), message);
    }
}
