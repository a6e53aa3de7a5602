/*
 * Wraps the inflated Wi-Fi edit screen in typed references to its views, nesting a
 * UiGeneralHeaderBinding for the included title bar. inflate() creates the view and passes it to
 * bind(). bind() resolves each id in turn and throws NullPointerException naming the first one it
 * cannot find. The header is resolved in two steps: the include's view is found here, then
 * UiGeneralHeaderBinding.bind() finds the header's own children and throws on its own if one is
 * absent.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

/**
 * Binds the v5_home_wifi_name_pwd layout, the home Wi-Fi edit screen: SSID, password and security
 * type under the shared header.
 */
public final class V5HomeWifiNamePwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner encryptionTypeSpinner;

  /**
   * Holds the nested binding, so screen code reaches title views as header.headerTxt and the like.
   */
  @NonNull
  public final UiGeneralHeaderBinding header;

  /**
   * Same object as getRoot(); bind() sets it from rootView without a lookup.
   */
  @NonNull
  public final RelativeLayout homeWifiEditParentLay;

  @NonNull
  public final RelativeLayout passwordLay;

  @NonNull
  public final EditText pwdEdt;

  @NonNull
  public final ImageView pwdInVisibleImg;

  @NonNull
  public final TextView securityTypeSubTxt;

  @NonNull
  public final ImageView spinnerDropDownImg;

  @NonNull
  public final EditText ssidEdt;

  private V5HomeWifiNamePwdBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner encryptionTypeSpinner, @NonNull UiGeneralHeaderBinding header,
      @NonNull RelativeLayout homeWifiEditParentLay, @NonNull RelativeLayout passwordLay,
      @NonNull EditText pwdEdt, @NonNull ImageView pwdInVisibleImg,
      @NonNull TextView securityTypeSubTxt, @NonNull ImageView spinnerDropDownImg,
      @NonNull EditText ssidEdt) {
    this.rootView = rootView;
    this.encryptionTypeSpinner = encryptionTypeSpinner;
    this.header = header;
    this.homeWifiEditParentLay = homeWifiEditParentLay;
    this.passwordLay = passwordLay;
    this.pwdEdt = pwdEdt;
    this.pwdInVisibleImg = pwdInVisibleImg;
    this.securityTypeSubTxt = securityTypeSubTxt;
    this.spinnerDropDownImg = spinnerDropDownImg;
    this.ssidEdt = ssidEdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V5HomeWifiNamePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V5HomeWifiNamePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, adds to parent only when asked, then binds. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.v5_home_wifi_name_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V5HomeWifiNamePwdBinding bind(@NonNull View rootView) {
    // A break lands at the throw with id set to the lookup that returned null.
    int id;
    missingId: {
      // Lookups run in field order, and the throw names only the first id that fails, so fixing
      // that one can reveal the next.
      id = R.id.encryption_type_spinner;
      Spinner encryptionTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (encryptionTypeSpinner == null) {
        break missingId;
      }

      // The header is an included layout; its own binding resolves its children.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If a header child is missing, UiGeneralHeaderBinding.bind() throws with that child's id,
      // not through the break here.
      UiGeneralHeaderBinding binding_header = UiGeneralHeaderBinding.bind(header);

      // The parent layout field is the root itself.
      RelativeLayout homeWifiEditParentLay = (RelativeLayout) rootView;

      id = R.id.password_lay;
      RelativeLayout passwordLay = ViewBindings.findChildViewById(rootView, id);
      if (passwordLay == null) {
        break missingId;
      }

      id = R.id.pwd_edt;
      EditText pwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.pwd_in_visible_img;
      ImageView pwdInVisibleImg = ViewBindings.findChildViewById(rootView, id);
      if (pwdInVisibleImg == null) {
        break missingId;
      }

      id = R.id.security_type_sub_txt;
      TextView securityTypeSubTxt = ViewBindings.findChildViewById(rootView, id);
      if (securityTypeSubTxt == null) {
        break missingId;
      }

      id = R.id.spinner_drop_down_img;
      ImageView spinnerDropDownImg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownImg == null) {
        break missingId;
      }

      id = R.id.ssid_edt;
      EditText ssidEdt = ViewBindings.findChildViewById(rootView, id);
      if (ssidEdt == null) {
        break missingId;
      }

      return new V5HomeWifiNamePwdBinding((RelativeLayout) rootView, encryptionTypeSpinner,
          binding_header, homeWifiEditParentLay, passwordLay, pwdEdt, pwdInVisibleImg,
          securityTypeSubTxt, spinnerDropDownImg, ssidEdt);
    }
    // Example message when ssid_edt is absent: "Missing required view with ID:
    // com.ralmevo.smarthome:id/ssid_edt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
