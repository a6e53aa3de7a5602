/*
 * Holds typed references to the views of the signup layout, so callers reach each input, label and
 * button without their own findViewById calls. An instance is produced only by bind, either
 * directly on an existing view tree or through inflate, which builds the layout and then hands its
 * root to bind. Bind looks up every child by resource ID in a fixed order and calls the private
 * constructor only after all of them are found. The first absent ID aborts the whole binding with
 * a NullPointerException that names it. Every field is final, so an instance is a fixed snapshot
 * of one view tree and has to be rebuilt if that tree is inflated again.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

/**
 * Implements ViewBinding so code written against that interface can ask for the root view; the
 * class has no setters, so its references change only by building a new instance.
 */
public final class ActivityV5SignupBinding implements ViewBinding {
    /**
     * The outermost view of the layout, returned by getRoot; bind obtains it by casting the view
     * it was given, not by searching for an ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Public fields are final and set once by the constructor; each refers to a view inside the
     * same tree as rootView, so holding this object keeps that whole tree reachable.
     */
    @NonNull
    public final RelativeLayout addPeopleTitle12;

    @NonNull
    public final ImageView backColor;

    @NonNull
    public final LinearLayout btnLogIn;

    /**
     * Editable fields are typed as EditText, so callers can read and change their text directly;
     * bind fails with ClassCastException if the element under this ID is of another class.
     */
    @NonNull
    public final EditText cnfPwdEdt;

    @NonNull
    public final TextView cnfPwdTxt;

    @NonNull
    public final ImageView confirmPwdInVisibleImg;

    @NonNull
    public final TextView dontHaveAccountTxt;

    @NonNull
    public final TextView dummyTextForParrent;

    @NonNull
    public final TextView firstLastLabel;

    @NonNull
    public final TextView firstNameLabel;

    @NonNull
    public final TextView iqTxt;

    @NonNull
    public final ImageView isValidEmail;

    @NonNull
    public final TextView labelEmail;

    @NonNull
    public final TextView locationSpinnerTxt;

    @NonNull
    public final TextView locationTxt;

    @NonNull
    public final ScrollView loginLt;

    @NonNull
    public final ImageView pwdInVisibleImg;

    @NonNull
    public final TextView pwdTxt;

    @NonNull
    public final EditText regEmailIdEdt;

    @NonNull
    public final EditText regFnIdEdt;

    @NonNull
    public final EditText regLnIdEdt;

    /**
     * Typed as Spinner, so an adapter and a selection listener can be set on it straight from this
     * field.
     */
    @NonNull
    public final Spinner regLocationSpinner;

    @NonNull
    public final TextView regLoginTxt;

    @NonNull
    public final EditText regPwdEdt;

    /**
     * Typed as Button, so a click listener can be attached directly through this field.
     */
    @NonNull
    public final Button regSignupBtn;

    @NonNull
    public final ImageView regSpinnerDropDownImg;

    @NonNull
    public final TextView regTcTxt;

    /**
     * Refers to the very same object as rootView: bind assigns the root itself here instead of
     * searching for an ID, so the two fields are interchangeable.
     */
    @NonNull
    public final RelativeLayout registrationParentLay;

    @NonNull
    public final ImageView resImg;

    @NonNull
    public final RelativeLayout spinnerLay;

    /**
     * Typed as CheckBox, so its checked state can be read or set directly from this field.
     */
    @NonNull
    public final CheckBox termsConditionsCheckbox;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleLt;

    @NonNull
    public final TextView tmTxt;

    @NonNull
    public final TextView txtLogIn;

    /**
     * Held only as the base View class, so bind accepts any widget under this ID and callers get
     * just the View API.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final TextView welcomeTo;

    @NonNull
    public final LinearLayout withoutAccountLay;

    /**
     * Private, so the only way to get an instance is through bind, which passes every view after
     * checking it is non-null; the arguments are stored as given, with no checks of their own.
     */
    private ActivityV5SignupBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout addPeopleTitle12, @NonNull ImageView backColor,
            @NonNull LinearLayout btnLogIn, @NonNull EditText cnfPwdEdt,
            @NonNull TextView cnfPwdTxt, @NonNull ImageView confirmPwdInVisibleImg,
            @NonNull TextView dontHaveAccountTxt, @NonNull TextView dummyTextForParrent,
            @NonNull TextView firstLastLabel, @NonNull TextView firstNameLabel,
            @NonNull TextView iqTxt, @NonNull ImageView isValidEmail,
            @NonNull TextView labelEmail, @NonNull TextView locationSpinnerTxt,
            @NonNull TextView locationTxt, @NonNull ScrollView loginLt,
            @NonNull ImageView pwdInVisibleImg, @NonNull TextView pwdTxt,
            @NonNull EditText regEmailIdEdt, @NonNull EditText regFnIdEdt,
            @NonNull EditText regLnIdEdt, @NonNull Spinner regLocationSpinner,
            @NonNull TextView regLoginTxt, @NonNull EditText regPwdEdt,
            @NonNull Button regSignupBtn, @NonNull ImageView regSpinnerDropDownImg,
            @NonNull TextView regTcTxt, @NonNull RelativeLayout registrationParentLay,
            @NonNull ImageView resImg, @NonNull RelativeLayout spinnerLay,
            @NonNull CheckBox termsConditionsCheckbox, @NonNull TextView title,
            @NonNull LinearLayout titleLt, @NonNull TextView tmTxt, @NonNull TextView txtLogIn,
            @NonNull View viewLine1, @NonNull View viewLine2, @NonNull TextView welcomeTo,
            @NonNull LinearLayout withoutAccountLay) {
        this.rootView = rootView;
        this.addPeopleTitle12 = addPeopleTitle12;
        this.backColor = backColor;
        this.btnLogIn = btnLogIn;
        this.cnfPwdEdt = cnfPwdEdt;
        this.cnfPwdTxt = cnfPwdTxt;
        this.confirmPwdInVisibleImg = confirmPwdInVisibleImg;
        this.dontHaveAccountTxt = dontHaveAccountTxt;
        this.dummyTextForParrent = dummyTextForParrent;
        this.firstLastLabel = firstLastLabel;
        this.firstNameLabel = firstNameLabel;
        this.iqTxt = iqTxt;
        this.isValidEmail = isValidEmail;
        this.labelEmail = labelEmail;
        this.locationSpinnerTxt = locationSpinnerTxt;
        this.locationTxt = locationTxt;
        this.loginLt = loginLt;
        this.pwdInVisibleImg = pwdInVisibleImg;
        this.pwdTxt = pwdTxt;
        this.regEmailIdEdt = regEmailIdEdt;
        this.regFnIdEdt = regFnIdEdt;
        this.regLnIdEdt = regLnIdEdt;
        this.regLocationSpinner = regLocationSpinner;
        this.regLoginTxt = regLoginTxt;
        this.regPwdEdt = regPwdEdt;
        this.regSignupBtn = regSignupBtn;
        this.regSpinnerDropDownImg = regSpinnerDropDownImg;
        this.regTcTxt = regTcTxt;
        this.registrationParentLay = registrationParentLay;
        this.resImg = resImg;
        this.spinnerLay = spinnerLay;
        this.termsConditionsCheckbox = termsConditionsCheckbox;
        this.title = title;
        this.titleLt = titleLt;
        this.tmTxt = tmTxt;
        this.txtLogIn = txtLogIn;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.welcomeTo = welcomeTo;
        this.withoutAccountLay = withoutAccountLay;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, matching the type bind casts the root
     * to; each call returns the same object.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so LayoutInflater creates no LayoutParams for the
     * root from its layout_ attributes, and the caller must add the returned root to a container
     * itself.
     */
    @NonNull
    public static ActivityV5SignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because the root is added through
     * parent.addView; a null parent in that case throws NullPointerException before bind runs.
     */
    @NonNull
    public static ActivityV5SignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams
        // that suit the parent without attaching yet; attaching separately keeps the result the
        // layout's own root, since inflating with attachToRoot true would return the parent
        // instead.
        View root = inflater.inflate(R.layout.activity_v5_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is absent the exception is thrown after the
        // root has already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a RelativeLayout holding all listed IDs, whether it came
     * from inflate or elsewhere. When several views are absent, the exception names the first one
     * in lookup order, and no binding is returned in any failing case.
     */
    @NonNull
    public static ActivityV5SignupBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // The labeled block is the single exit for all failures: a break skips past the return to
        // the error lines after the block, with the failing ID still held in id.
        missingId: {
            id = R.id.add_people_title12;
            // ViewBindings.findChildViewById searches below the given root, and its result is cast
            // to the declared local type, so a view of a different class under this ID fails with
            // ClassCastException rather than the NullPointerException below.
            RelativeLayout addPeopleTitle12 = ViewBindings.findChildViewById(rootView, id);
            if (addPeopleTitle12 == null) {
                break missingId;
            }

            id = R.id.back_color;
            ImageView backColor = ViewBindings.findChildViewById(rootView, id);
            if (backColor == null) {
                break missingId;
            }

            id = R.id.btn_log_in;
            LinearLayout btnLogIn = ViewBindings.findChildViewById(rootView, id);
            if (btnLogIn == null) {
                break missingId;
            }

            id = R.id.cnf_pwd_edt;
            EditText cnfPwdEdt = ViewBindings.findChildViewById(rootView, id);
            if (cnfPwdEdt == null) {
                break missingId;
            }

            id = R.id.cnf_pwd_txt;
            TextView cnfPwdTxt = ViewBindings.findChildViewById(rootView, id);
            if (cnfPwdTxt == null) {
                break missingId;
            }

            id = R.id.confirm_pwd_in_visible_img;
            ImageView confirmPwdInVisibleImg = ViewBindings.findChildViewById(rootView, id);
            if (confirmPwdInVisibleImg == null) {
                break missingId;
            }

            id = R.id.dont_have_account_txt;
            TextView dontHaveAccountTxt = ViewBindings.findChildViewById(rootView, id);
            if (dontHaveAccountTxt == null) {
                break missingId;
            }

            id = R.id.dummyTextForParrent;
            TextView dummyTextForParrent = ViewBindings.findChildViewById(rootView, id);
            if (dummyTextForParrent == null) {
                break missingId;
            }

            id = R.id.first_last_label;
            TextView firstLastLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLastLabel == null) {
                break missingId;
            }

            id = R.id.first_name_label;
            TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstNameLabel == null) {
                break missingId;
            }

            id = R.id.iq_txt;
            TextView iqTxt = ViewBindings.findChildViewById(rootView, id);
            if (iqTxt == null) {
                break missingId;
            }

            id = R.id.isValidEmail;
            ImageView isValidEmail = ViewBindings.findChildViewById(rootView, id);
            if (isValidEmail == null) {
                break missingId;
            }

            id = R.id.label_email;
            TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
            if (labelEmail == null) {
                break missingId;
            }

            id = R.id.location_spinner_txt;
            TextView locationSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
            if (locationSpinnerTxt == null) {
                break missingId;
            }

            id = R.id.location_txt;
            TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
            if (locationTxt == null) {
                break missingId;
            }

            id = R.id.login_lt;
            ScrollView loginLt = ViewBindings.findChildViewById(rootView, id);
            if (loginLt == null) {
                break missingId;
            }

            id = R.id.pwd_in_visible_img;
            ImageView pwdInVisibleImg = ViewBindings.findChildViewById(rootView, id);
            if (pwdInVisibleImg == null) {
                break missingId;
            }

            id = R.id.pwd_txt;
            TextView pwdTxt = ViewBindings.findChildViewById(rootView, id);
            if (pwdTxt == null) {
                break missingId;
            }

            id = R.id.reg_email_id_edt;
            EditText regEmailIdEdt = ViewBindings.findChildViewById(rootView, id);
            if (regEmailIdEdt == null) {
                break missingId;
            }

            id = R.id.reg_fn_id_edt;
            EditText regFnIdEdt = ViewBindings.findChildViewById(rootView, id);
            if (regFnIdEdt == null) {
                break missingId;
            }

            id = R.id.reg_ln_id_edt;
            EditText regLnIdEdt = ViewBindings.findChildViewById(rootView, id);
            if (regLnIdEdt == null) {
                break missingId;
            }

            id = R.id.reg_location_spinner;
            Spinner regLocationSpinner = ViewBindings.findChildViewById(rootView, id);
            if (regLocationSpinner == null) {
                break missingId;
            }

            id = R.id.reg_login_txt;
            TextView regLoginTxt = ViewBindings.findChildViewById(rootView, id);
            if (regLoginTxt == null) {
                break missingId;
            }

            id = R.id.reg_pwd_edt;
            EditText regPwdEdt = ViewBindings.findChildViewById(rootView, id);
            if (regPwdEdt == null) {
                break missingId;
            }

            id = R.id.reg_signup_btn;
            Button regSignupBtn = ViewBindings.findChildViewById(rootView, id);
            if (regSignupBtn == null) {
                break missingId;
            }

            id = R.id.reg_spinner_drop_down_img;
            ImageView regSpinnerDropDownImg = ViewBindings.findChildViewById(rootView, id);
            if (regSpinnerDropDownImg == null) {
                break missingId;
            }

            id = R.id.reg_tc_txt;
            TextView regTcTxt = ViewBindings.findChildViewById(rootView, id);
            if (regTcTxt == null) {
                break missingId;
            }

            // The root is reused here instead of being looked up; the cast needs rootView to be a
            // RelativeLayout, and if it is not, ClassCastException is thrown at this line, as long
            // as every earlier lookup succeeded.
            RelativeLayout registrationParentLay = (RelativeLayout) rootView;

            id = R.id.res_img;
            ImageView resImg = ViewBindings.findChildViewById(rootView, id);
            if (resImg == null) {
                break missingId;
            }

            id = R.id.spinner_lay;
            RelativeLayout spinnerLay = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLay == null) {
                break missingId;
            }

            id = R.id.termsConditionsCheckbox;
            CheckBox termsConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (termsConditionsCheckbox == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_lt;
            LinearLayout titleLt = ViewBindings.findChildViewById(rootView, id);
            if (titleLt == null) {
                break missingId;
            }

            id = R.id.tm_txt;
            TextView tmTxt = ViewBindings.findChildViewById(rootView, id);
            if (tmTxt == null) {
                break missingId;
            }

            id = R.id.txt_log_in;
            TextView txtLogIn = ViewBindings.findChildViewById(rootView, id);
            if (txtLogIn == null) {
                break missingId;
            }

            id = R.id.view_line_1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line_2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.welcome_to;
            TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTo == null) {
                break missingId;
            }

            id = R.id.without_account_lay;
            LinearLayout withoutAccountLay = ViewBindings.findChildViewById(rootView, id);
            if (withoutAccountLay == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is cast again for the
            // rootView parameter, so rootView and registrationParentLay end up as one object.
            return new ActivityV5SignupBinding((RelativeLayout) rootView, addPeopleTitle12,
                    backColor, btnLogIn, cnfPwdEdt, cnfPwdTxt, confirmPwdInVisibleImg,
                    dontHaveAccountTxt, dummyTextForParrent, firstLastLabel, firstNameLabel, iqTxt,
                    isValidEmail, labelEmail, locationSpinnerTxt, locationTxt, loginLt,
                    pwdInVisibleImg, pwdTxt, regEmailIdEdt, regFnIdEdt, regLnIdEdt,
                    regLocationSpinner, regLoginTxt, regPwdEdt, regSignupBtn, regSpinnerDropDownImg,
                    regTcTxt, registrationParentLay, resImg, spinnerLay, termsConditionsCheckbox,
                    title, titleLt, tmTxt, txtLogIn, viewLine1, viewLine2, welcomeTo,
                    withoutAccountLay);
        }
        // Example: if no view exists under R.id.cnf_pwd_edt, the break leaves id holding that
        // value, and getResourceName turns it into a name of the form package:id/cnf_pwd_edt.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name, so a layout that lacks a
        // required view fails here as soon as it is bound, not later when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
