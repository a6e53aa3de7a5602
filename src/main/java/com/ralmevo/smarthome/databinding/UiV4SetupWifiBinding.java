/*
 * Wraps the inflated ui_v4_setup_wifi layout in an object that holds a typed reference to each
 * required child view, plus a nested binding for the header. Callers get one either from inflate,
 * which inflates the layout and passes the result to bind, or by calling bind on a view tree they
 * already have. bind is the only caller of the private constructor. It resolves every id in a
 * fixed order and either returns a complete binding or throws, naming the first id it could not
 * find, so a returned instance never holds a null field. The layout root must be a RelativeLayout,
 * because bind casts it to that type and stores it twice.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.utils.NoMenuEditText;

public final class UiV4SetupWifiBinding implements ViewBinding {
  /**
   * Holds the same object as setupWifiParentLay, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the view whose id is header, not that view itself, so the
   * header's children are reached through this object.
   */
  @NonNull
  public final UiGeneralHeaderBinding header;

  @NonNull
  public final TextView labelPlaceOptional;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final ImageView pendingAlertClose;

  @NonNull
  public final ImageView pendingAlertImg;

  @NonNull
  public final LinearLayout pendingPlaceHolder;

  @NonNull
  public final TextView pendingTxt;

  @NonNull
  public final RelativeLayout pwdLay;

  @NonNull
  public final TextView pwdTxt;

  @NonNull
  public final TextView securityTypeSubTxt;

  @NonNull
  public final RelativeLayout setWifiAlertView;

  @NonNull
  public final Spinner setWifiEncrypBtn;

  @NonNull
  public final ImageView setWifiEyeImg;

  @NonNull
  public final Button setWifiNextBtn;

  /**
   * Declared as NoMenuEditText, so the element with id set_wifi_pass_edt must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException instead of the
   * missing-view message. The SSID field below follows the same rule.
   */
  @NonNull
  public final NoMenuEditText setWifiPassEdt;

  @NonNull
  public final EditText setWifiPlaceText;

  @NonNull
  public final NoMenuEditText setWifiSsidText;

  @NonNull
  public final TextView setWifiStepLabel;

  @NonNull
  public final TextView setWifiTitleLabel;

  /**
   * Never looked up by id: bind assigns the layout root itself to this field.
   */
  @NonNull
  public final RelativeLayout setupWifiParentLay;

  @NonNull
  public final RelativeLayout setupWifiTitleLay;

  @NonNull
  public final ImageView spinnerDropDownImg;

  @NonNull
  public final RelativeLayout spinnerLay;

  @NonNull
  public final TextView wifiAlreadySetupSkipThisStep;

  /**
   * Stores the references without checking them; the non-null annotations hold only because bind
   * calls this constructor after every lookup has succeeded.
   */
  private UiV4SetupWifiBinding(@NonNull RelativeLayout rootView, @NonNull UiGeneralHeaderBinding header,
      @NonNull TextView labelPlaceOptional, @NonNull TextView locationTxt,
      @NonNull ImageView pendingAlertClose, @NonNull ImageView pendingAlertImg,
      @NonNull LinearLayout pendingPlaceHolder, @NonNull TextView pendingTxt,
      @NonNull RelativeLayout pwdLay, @NonNull TextView pwdTxt, @NonNull TextView securityTypeSubTxt,
      @NonNull RelativeLayout setWifiAlertView, @NonNull Spinner setWifiEncrypBtn,
      @NonNull ImageView setWifiEyeImg, @NonNull Button setWifiNextBtn,
      @NonNull NoMenuEditText setWifiPassEdt, @NonNull EditText setWifiPlaceText,
      @NonNull NoMenuEditText setWifiSsidText, @NonNull TextView setWifiStepLabel,
      @NonNull TextView setWifiTitleLabel, @NonNull RelativeLayout setupWifiParentLay,
      @NonNull RelativeLayout setupWifiTitleLay, @NonNull ImageView spinnerDropDownImg,
      @NonNull RelativeLayout spinnerLay, @NonNull TextView wifiAlreadySetupSkipThisStep) {
    this.rootView = rootView;
    this.header = header;
    this.labelPlaceOptional = labelPlaceOptional;
    this.locationTxt = locationTxt;
    this.pendingAlertClose = pendingAlertClose;
    this.pendingAlertImg = pendingAlertImg;
    this.pendingPlaceHolder = pendingPlaceHolder;
    this.pendingTxt = pendingTxt;
    this.pwdLay = pwdLay;
    this.pwdTxt = pwdTxt;
    this.securityTypeSubTxt = securityTypeSubTxt;
    this.setWifiAlertView = setWifiAlertView;
    this.setWifiEncrypBtn = setWifiEncrypBtn;
    this.setWifiEyeImg = setWifiEyeImg;
    this.setWifiNextBtn = setWifiNextBtn;
    this.setWifiPassEdt = setWifiPassEdt;
    this.setWifiPlaceText = setWifiPlaceText;
    this.setWifiSsidText = setWifiSsidText;
    this.setWifiStepLabel = setWifiStepLabel;
    this.setWifiTitleLabel = setWifiTitleLabel;
    this.setupWifiParentLay = setupWifiParentLay;
    this.setupWifiTitleLay = setupWifiTitleLay;
    this.spinnerDropDownImg = spinnerDropDownImg;
    this.spinnerLay = spinnerLay;
    this.wifiAlreadySetupSkipThisStep = wifiAlreadySetupSkipThisStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout the binding was built from; this is the view a caller attaches or
    // displays.
    return rootView;
  }

  @NonNull
  public static UiV4SetupWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiV4SetupWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters that
    // suit that parent, while any attaching is done by addView below.
    View root = inflater.inflate(R.layout.ui_v4_setup_wifi, parent, false);
    // A true attachToParent dereferences parent, so that combination requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static UiV4SetupWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view leaves the block and is reported by id.
    int id;
    // The first absent view causes a break out of this labelled block, which skips the return and
    // leads to the error statements after the block; success leaves through the return inside it.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its nested binding before the next lookup, so any failure
      // from that nested bind comes from this call and does not go through the missing-id path
      // below.
      UiGeneralHeaderBinding binding_header = UiGeneralHeaderBinding.bind(header);

      id = R.id.label_place_optional;
      TextView labelPlaceOptional = ViewBindings.findChildViewById(rootView, id);
      if (labelPlaceOptional == null) {
        break missingId;
      }

      id = R.id.location_txt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.pending_alert_close;
      ImageView pendingAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (pendingAlertClose == null) {
        break missingId;
      }

      id = R.id.pending_alert_img;
      ImageView pendingAlertImg = ViewBindings.findChildViewById(rootView, id);
      if (pendingAlertImg == null) {
        break missingId;
      }

      id = R.id.pending_place_holder;
      LinearLayout pendingPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (pendingPlaceHolder == null) {
        break missingId;
      }

      id = R.id.pending_txt;
      TextView pendingTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingTxt == null) {
        break missingId;
      }

      id = R.id.pwd_lay;
      RelativeLayout pwdLay = ViewBindings.findChildViewById(rootView, id);
      if (pwdLay == null) {
        break missingId;
      }

      id = R.id.pwd_txt;
      TextView pwdTxt = ViewBindings.findChildViewById(rootView, id);
      if (pwdTxt == null) {
        break missingId;
      }

      id = R.id.security_type_sub_txt;
      TextView securityTypeSubTxt = ViewBindings.findChildViewById(rootView, id);
      if (securityTypeSubTxt == null) {
        break missingId;
      }

      id = R.id.set_wifi_alert_view;
      RelativeLayout setWifiAlertView = ViewBindings.findChildViewById(rootView, id);
      if (setWifiAlertView == null) {
        break missingId;
      }

      id = R.id.set_wifi_encryp_btn;
      Spinner setWifiEncrypBtn = ViewBindings.findChildViewById(rootView, id);
      if (setWifiEncrypBtn == null) {
        break missingId;
      }

      id = R.id.set_wifi_eye_img;
      ImageView setWifiEyeImg = ViewBindings.findChildViewById(rootView, id);
      if (setWifiEyeImg == null) {
        break missingId;
      }

      id = R.id.set_wifi_next_btn;
      Button setWifiNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (setWifiNextBtn == null) {
        break missingId;
      }

      id = R.id.set_wifi_pass_edt;
      NoMenuEditText setWifiPassEdt = ViewBindings.findChildViewById(rootView, id);
      if (setWifiPassEdt == null) {
        break missingId;
      }

      id = R.id.set_wifi_place_text;
      EditText setWifiPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (setWifiPlaceText == null) {
        break missingId;
      }

      id = R.id.set_wifi_ssid_text;
      NoMenuEditText setWifiSsidText = ViewBindings.findChildViewById(rootView, id);
      if (setWifiSsidText == null) {
        break missingId;
      }

      id = R.id.set_wifi_step_label;
      TextView setWifiStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (setWifiStepLabel == null) {
        break missingId;
      }

      id = R.id.set_wifi_title_label;
      TextView setWifiTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (setWifiTitleLabel == null) {
        break missingId;
      }

      // The root fills this field with no lookup and no change to id. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining ids are
      // checked.
      RelativeLayout setupWifiParentLay = (RelativeLayout) rootView;

      id = R.id.setup_wifi_title_lay;
      RelativeLayout setupWifiTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (setupWifiTitleLay == null) {
        break missingId;
      }

      id = R.id.spinner_drop_down_img;
      ImageView spinnerDropDownImg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownImg == null) {
        break missingId;
      }

      id = R.id.spinner_lay;
      RelativeLayout spinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLay == null) {
        break missingId;
      }

      id = R.id.wifi_already_setup_skip_this_step;
      TextView wifiAlreadySetupSkipThisStep = ViewBindings.findChildViewById(rootView, id);
      if (wifiAlreadySetupSkipThisStep == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast a second time for the
      // rootView argument, so rootView and setupWifiParentLay end up as the same object.
      return new UiV4SetupWifiBinding((RelativeLayout) rootView, binding_header,
          labelPlaceOptional, locationTxt, pendingAlertClose, pendingAlertImg, pendingPlaceHolder,
          pendingTxt, pwdLay, pwdTxt, securityTypeSubTxt, setWifiAlertView, setWifiEncrypBtn,
          setWifiEyeImg, setWifiNextBtn, setWifiPassEdt, setWifiPlaceText, setWifiSsidText,
          setWifiStepLabel, setWifiTitleLabel, setupWifiParentLay, setupWifiTitleLay,
          spinnerDropDownImg, spinnerLay, wifiAlreadySetupSkipThisStep);
    }
    // id still holds the lookup that failed; if pwd_txt were absent, for example, the name comes
    // back in package:type/entry form, ending in id/pwd_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance; only the first missing
    // id in lookup order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
