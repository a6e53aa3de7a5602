/*
 * Binds the views of the ui_v4_edt_my_account layout, including four EditText fields, to typed
 * final fields. inflate builds the view tree and hands its root to bind. bind finds each required
 * child by id in a fixed order and passes them to the private constructor, or throws a
 * NullPointerException naming the first id it could not find. The root RelativeLayout is stored
 * both as rootView, which getRoot returns, and as edtMyAccountParentLay.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class UiV4EdtMyAccountBinding implements ViewBinding {
  /**
   * Holds the same object as edtMyAccountParentLay.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraNewBlueIconOverlay;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView doneTxt;

  /**
   * Set from the root itself rather than from an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout edtMyAccountParentLay;

  @NonNull
  public final RelativeLayout edtMyAccountTitleTitleLay;

  @NonNull
  public final EditText emailIdEdt;

  @NonNull
  public final EditText fnIdEdt;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelFirstName;

  @NonNull
  public final TextView labelLastName;

  @NonNull
  public final EditText lnIdEdt;

  @NonNull
  public final ImageView mapImg;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final EditText pwdEdt;

  @NonNull
  public final ImageView pwdInVisibleImg;

  @NonNull
  public final TextView pwdTxt;

  @NonNull
  public final LinearLayout removeAccountLay;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout userEmailLay;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded; it stores
   * the references without further checks.
   */
  private UiV4EdtMyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cameraNewBlueIconOverlay, @NonNull TextView cancelTxt,
      @NonNull TextView doneTxt, @NonNull RelativeLayout edtMyAccountParentLay,
      @NonNull RelativeLayout edtMyAccountTitleTitleLay, @NonNull EditText emailIdEdt,
      @NonNull EditText fnIdEdt, @NonNull TextView labelEmail, @NonNull TextView labelFirstName,
      @NonNull TextView labelLastName, @NonNull EditText lnIdEdt, @NonNull ImageView mapImg,
      @NonNull RelativeLayout passwordLayout, @NonNull ImageView profileImg, @NonNull EditText pwdEdt,
      @NonNull ImageView pwdInVisibleImg, @NonNull TextView pwdTxt,
      @NonNull LinearLayout removeAccountLay, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout userEmailLay) {
    this.rootView = rootView;
    this.cameraNewBlueIconOverlay = cameraNewBlueIconOverlay;
    this.cancelTxt = cancelTxt;
    this.doneTxt = doneTxt;
    this.edtMyAccountParentLay = edtMyAccountParentLay;
    this.edtMyAccountTitleTitleLay = edtMyAccountTitleTitleLay;
    this.emailIdEdt = emailIdEdt;
    this.fnIdEdt = fnIdEdt;
    this.labelEmail = labelEmail;
    this.labelFirstName = labelFirstName;
    this.labelLastName = labelLastName;
    this.lnIdEdt = lnIdEdt;
    this.mapImg = mapImg;
    this.passwordLayout = passwordLayout;
    this.profileImg = profileImg;
    this.pwdEdt = pwdEdt;
    this.pwdInVisibleImg = pwdInVisibleImg;
    this.pwdTxt = pwdTxt;
    this.removeAccountLay = removeAccountLay;
    this.scrollView = scrollView;
    this.userEmailLay = userEmailLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiV4EdtMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container LayoutParams; the caller
    // must place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiV4EdtMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. With attachToRoot false, the inflater returns
    // the layout root rather than the parent, which bind needs so it can cast the root to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.ui_v4_edt_my_account, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast below throws ClassCastException. Lookups stop
   * at the first null. For example, if pwd_edt is absent, the earlier lookups succeed, id is left
   * at R.id.pwd_edt, and pwd_in_visible_img and the views after it are not searched.
   */
  @NonNull
  public static UiV4EdtMyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    missingId: {
      id = R.id.camera_new_blue_icon_overlay;
      ImageView cameraNewBlueIconOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraNewBlueIconOverlay == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.done_txt;
      TextView doneTxt = ViewBindings.findChildViewById(rootView, id);
      if (doneTxt == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only beneath the root; id still holds
      // R.id.done_txt, but no break can follow this cast.
      RelativeLayout edtMyAccountParentLay = (RelativeLayout) rootView;

      id = R.id.edt_my_account_title_title_lay;
      RelativeLayout edtMyAccountTitleTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (edtMyAccountTitleTitleLay == null) {
        break missingId;
      }

      id = R.id.email_id_edt;
      EditText emailIdEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailIdEdt == null) {
        break missingId;
      }

      id = R.id.fn_id_edt;
      EditText fnIdEdt = ViewBindings.findChildViewById(rootView, id);
      if (fnIdEdt == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelFirstName;
      TextView labelFirstName = ViewBindings.findChildViewById(rootView, id);
      if (labelFirstName == null) {
        break missingId;
      }

      id = R.id.labelLastName;
      TextView labelLastName = ViewBindings.findChildViewById(rootView, id);
      if (labelLastName == null) {
        break missingId;
      }

      id = R.id.ln_id_edt;
      EditText lnIdEdt = ViewBindings.findChildViewById(rootView, id);
      if (lnIdEdt == null) {
        break missingId;
      }

      id = R.id.mapImg;
      ImageView mapImg = ViewBindings.findChildViewById(rootView, id);
      if (mapImg == null) {
        break missingId;
      }

      id = R.id.password_layout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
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

      id = R.id.pwd_txt;
      TextView pwdTxt = ViewBindings.findChildViewById(rootView, id);
      if (pwdTxt == null) {
        break missingId;
      }

      id = R.id.remove_account_lay;
      LinearLayout removeAccountLay = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountLay == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.user_email_lay;
      RelativeLayout userEmailLay = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLay == null) {
        break missingId;
      }

      // Both the first argument and edtMyAccountParentLay are the cast rootView, so the two fields
      // hold the same object.
      return new UiV4EdtMyAccountBinding((RelativeLayout) rootView, cameraNewBlueIconOverlay,
          cancelTxt, doneTxt, edtMyAccountParentLay, edtMyAccountTitleTitleLay, emailIdEdt,
          fnIdEdt, labelEmail, labelFirstName, labelLastName, lnIdEdt, mapImg, passwordLayout,
          profileImg, pwdEdt, pwdInVisibleImg, pwdTxt, removeAccountLay, scrollView, userEmailLay);
    }
    // id still holds the failed lookup's id. For a missing email field, this yields
    // "com.ralmevo.smarthome:id/email_id_edt".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partial binding keeps every public field non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
