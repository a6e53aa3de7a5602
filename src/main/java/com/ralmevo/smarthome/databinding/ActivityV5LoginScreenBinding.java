/*
 * Binds the activity_v5_login_screen layout to one typed, final field per view, so callers reach
 * each view without repeated lookups. Data flows from inflate through LayoutInflater, an optional
 * manual addView, and then bind, which looks up every required ID under the root. Only if all
 * lookups succeed does bind pass the views to the private constructor; getRoot then hands back the
 * root RelativeLayout. The first missing view aborts the whole bind with a NullPointerException
 * that names its resource, so no partly filled binding is ever returned.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances come only from bind, since the constructor is private, and every field is final and
 * assigned once, so a binding always reflects the view tree it was built from.
 */
public final class ActivityV5LoginScreenBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView backColor;

  @NonNull
  public final LinearLayout btnSignUp;

  @NonNull
  public final TextView dontHaveAccountTxt;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so this field and getRoot() refer
   * to the same object.
   */
  @NonNull
  public final RelativeLayout homeParentLay;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView iqTxt;

  @NonNull
  public final ImageView isValidEmail;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText loginEmailIdEdt;

  @NonNull
  public final TextView loginForgotPwdTxt;

  @NonNull
  public final Spinner loginLocationSpinner;

  @NonNull
  public final TextView loginLocationSpinnerTxt;

  @NonNull
  public final ScrollView loginLt;

  @NonNull
  public final EditText loginPwdEdt;

  @NonNull
  public final TextView loginSignUpTxt;

  @NonNull
  public final ImageView loginSpinnerDropDownImg;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final ImageView pwdInVisibleImg;

  @NonNull
  public final TextView pwdTxt;

  @NonNull
  public final RelativeLayout spinnerLay;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLt;

  @NonNull
  public final TextView tmTxt;

  @NonNull
  public final TextView txtSignUp;

  /**
   * viewLine, viewLine1 and viewLine2 are typed as plain View, so callers get only base View
   * methods on them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final TextView welcomeTo;

  @NonNull
  public final LinearLayout withoutAccountLay;

  private ActivityV5LoginScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageView backColor, @NonNull LinearLayout btnSignUp,
      @NonNull TextView dontHaveAccountTxt, @NonNull RelativeLayout homeParentLay,
      @NonNull LinearLayout inputLayout, @NonNull TextView iqTxt, @NonNull ImageView isValidEmail,
      @NonNull TextView labelEmail, @NonNull TextView locationTxt, @NonNull Button loginBtn,
      @NonNull EditText loginEmailIdEdt, @NonNull TextView loginForgotPwdTxt,
      @NonNull Spinner loginLocationSpinner, @NonNull TextView loginLocationSpinnerTxt,
      @NonNull ScrollView loginLt, @NonNull EditText loginPwdEdt, @NonNull TextView loginSignUpTxt,
      @NonNull ImageView loginSpinnerDropDownImg, @NonNull RelativeLayout passwordLayout,
      @NonNull ImageView pwdInVisibleImg, @NonNull TextView pwdTxt,
      @NonNull RelativeLayout spinnerLay, @NonNull TextView title, @NonNull LinearLayout titleLt,
      @NonNull TextView tmTxt, @NonNull TextView txtSignUp, @NonNull View viewLine,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull TextView welcomeTo,
      @NonNull LinearLayout withoutAccountLay) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.backColor = backColor;
    this.btnSignUp = btnSignUp;
    this.dontHaveAccountTxt = dontHaveAccountTxt;
    this.homeParentLay = homeParentLay;
    this.inputLayout = inputLayout;
    this.iqTxt = iqTxt;
    this.isValidEmail = isValidEmail;
    this.labelEmail = labelEmail;
    this.locationTxt = locationTxt;
    this.loginBtn = loginBtn;
    this.loginEmailIdEdt = loginEmailIdEdt;
    this.loginForgotPwdTxt = loginForgotPwdTxt;
    this.loginLocationSpinner = loginLocationSpinner;
    this.loginLocationSpinnerTxt = loginLocationSpinnerTxt;
    this.loginLt = loginLt;
    this.loginPwdEdt = loginPwdEdt;
    this.loginSignUpTxt = loginSignUpTxt;
    this.loginSpinnerDropDownImg = loginSpinnerDropDownImg;
    this.passwordLayout = passwordLayout;
    this.pwdInVisibleImg = pwdInVisibleImg;
    this.pwdTxt = pwdTxt;
    this.spinnerLay = spinnerLay;
    this.title = title;
    this.titleLt = titleLt;
    this.tmTxt = tmTxt;
    this.txtSignUp = txtSignUp;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.welcomeTo = welcomeTo;
    this.withoutAccountLay = withoutAccountLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // For a binding made by inflate, this is the freshly inflated layout root; for bind, it is the
    // caller's view.
    return rootView;
  }

  @NonNull
  public static ActivityV5LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached anywhere; the caller must
    // place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV5LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With attach
    // true, LayoutInflater would return the parent instead of the layout root, and bind needs the
    // root. A non-null parent is still passed so that the inflater can build layout params suited
    // to it.
    View root = inflater.inflate(R.layout.activity_v5_login_screen, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a tree with the same IDs and types. A root that
   * is not a RelativeLayout fails with ClassCastException at the cast below, but only after the
   * first four lookups succeed.
   */
  @NonNull
  public static ActivityV5LoginScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: each break skips the return and falls through to the error path. Because id
    // is assigned just before each lookup, it always holds the ID that failed.
    missingId: {
      // Lookups run in field order, and that order decides which ID is reported when several are
      // missing. If both app_logo and title are absent, app_logo is reported.
      id = R.id.app_logo;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // match exists.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.back_color;
      ImageView backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      LinearLayout btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.dont_have_account_txt;
      TextView dontHaveAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAccountTxt == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since the lookups search only below the
      // root. No null check is needed here because the parameter is @NonNull; the cast fails if
      // the root is some other layout type.
      RelativeLayout homeParentLay = (RelativeLayout) rootView;

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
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

      id = R.id.location_txt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.login_btn;
      // findChildViewById is generic, so the declared type here becomes an unchecked cast. A view
      // that exists under this ID but has another class fails with ClassCastException, not with
      // the missing-view message.
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_email_id_edt;
      EditText loginEmailIdEdt = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailIdEdt == null) {
        break missingId;
      }

      id = R.id.login_forgot_pwd_txt;
      TextView loginForgotPwdTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPwdTxt == null) {
        break missingId;
      }

      id = R.id.login_location_spinner;
      Spinner loginLocationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loginLocationSpinner == null) {
        break missingId;
      }

      id = R.id.login_location_spinner_txt;
      TextView loginLocationSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginLocationSpinnerTxt == null) {
        break missingId;
      }

      id = R.id.login_lt;
      ScrollView loginLt = ViewBindings.findChildViewById(rootView, id);
      if (loginLt == null) {
        break missingId;
      }

      id = R.id.login_pwd_edt;
      EditText loginPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdEdt == null) {
        break missingId;
      }

      id = R.id.login_sign_up_txt;
      TextView loginSignUpTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUpTxt == null) {
        break missingId;
      }

      id = R.id.login_spinner_drop_down_img;
      ImageView loginSpinnerDropDownImg = ViewBindings.findChildViewById(rootView, id);
      if (loginSpinnerDropDownImg == null) {
        break missingId;
      }

      id = R.id.password_layout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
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

      id = R.id.spinner_lay;
      RelativeLayout spinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLay == null) {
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

      id = R.id.txt_sign_up;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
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

      // The root is cast a second time for the rootView field; it is the same object already
      // stored as homeParentLay.
      return new ActivityV5LoginScreenBinding((RelativeLayout) rootView, appLogo, backColor,
          btnSignUp, dontHaveAccountTxt, homeParentLay, inputLayout, iqTxt, isValidEmail,
          labelEmail, locationTxt, loginBtn, loginEmailIdEdt, loginForgotPwdTxt, loginLocationSpinner,
          loginLocationSpinnerTxt, loginLt, loginPwdEdt, loginSignUpTxt, loginSpinnerDropDownImg,
          passwordLayout, pwdInVisibleImg, pwdTxt, spinnerLay, title, titleLt, tmTxt, txtSignUp,
          viewLine, viewLine1, viewLine2, welcomeTo, withoutAccountLay);
    }
    // Only reached after a break, so id is the first required ID that was not found. For example,
    // a missing app_logo yields a name such as com.ralmevo.smarthome:id/app_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that handle a bind failure must catch that type. getResourceName itself throws
    // Resources.NotFoundException if id is not a resource known to rootView's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
