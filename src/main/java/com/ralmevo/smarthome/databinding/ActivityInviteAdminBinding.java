/*
 * Inflates or binds the activity_invite_admin layout, keeping its three EditText inputs, several
 * TextViews and the surrounding layouts in final fields. bind looks up eleven views by id under
 * the root, in field order, and fills setResetPinParentLay with the root itself. Only when every
 * lookup succeeds does it call the private constructor. The first missing view aborts with a
 * NullPointerException that names its resource id. Both inflate overloads go through bind, so they
 * share these checks.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class ActivityInviteAdminBinding implements ViewBinding {
  /**
   * The root returned by getRoot; setResetPinParentLay points at this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final TextView emaildEeror;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelLastName;

  @NonNull
  public final EditText lastNameEdt;

  @NonNull
  public final RelativeLayout profileDetailsCardview;

  @NonNull
  public final LinearLayout sendInviteBtn;

  @NonNull
  public final RelativeLayout setResetPinHeaderBgLay;

  @NonNull
  public final RelativeLayout setResetPinHeaderLay;

  /**
   * Filled by casting the root, not by an id lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout setResetPinParentLay;

  @NonNull
  public final TextView typeCurrentPinTxt;

  /**
   * Private; bind reaches it only after all eleven lookups have returned non-null views.
   */
  private ActivityInviteAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText emailAddress, @NonNull TextView emaildEeror, @NonNull EditText firstName,
      @NonNull TextView labelEmail, @NonNull TextView labelLastName, @NonNull EditText lastNameEdt,
      @NonNull RelativeLayout profileDetailsCardview, @NonNull LinearLayout sendInviteBtn,
      @NonNull RelativeLayout setResetPinHeaderBgLay, @NonNull RelativeLayout setResetPinHeaderLay,
      @NonNull RelativeLayout setResetPinParentLay, @NonNull TextView typeCurrentPinTxt) {
    this.rootView = rootView;
    this.emailAddress = emailAddress;
    this.emaildEeror = emaildEeror;
    this.firstName = firstName;
    this.labelEmail = labelEmail;
    this.labelLastName = labelLastName;
    this.lastNameEdt = lastNameEdt;
    this.profileDetailsCardview = profileDetailsCardview;
    this.sendInviteBtn = sendInviteBtn;
    this.setResetPinHeaderBgLay = setResetPinHeaderBgLay;
    this.setResetPinHeaderLay = setResetPinHeaderLay;
    this.setResetPinParentLay = setResetPinParentLay;
    this.typeCurrentPinTxt = typeCurrentPinTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_invite_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null check breaks to the throw with id left at the lookup that failed. For example, if
    // labelLastName is missing, the first four views are found, id is R.id.labelLastName, the
    // later seven lookups are skipped, and the message ends with that resource's name.
    missingId: {
      id = R.id.email_address_;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.emaild_eeror;
      TextView emaildEeror = ViewBindings.findChildViewById(rootView, id);
      if (emaildEeror == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelLastName;
      TextView labelLastName = ViewBindings.findChildViewById(rootView, id);
      if (labelLastName == null) {
        break missingId;
      }

      id = R.id.last_name_edt;
      EditText lastNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdt == null) {
        break missingId;
      }

      // profile_details_cardview and send_invite_btn are also looked up by the admin details
      // binding. Ids are app-wide, but each search stays under its own root, so the two layouts do
      // not clash.
      id = R.id.profile_details_cardview;
      RelativeLayout profileDetailsCardview = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsCardview == null) {
        break missingId;
      }

      id = R.id.send_invite_btn;
      LinearLayout sendInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendInviteBtn == null) {
        break missingId;
      }

      id = R.id.set_reset_pin_header_bg_lay;
      RelativeLayout setResetPinHeaderBgLay = ViewBindings.findChildViewById(rootView, id);
      if (setResetPinHeaderBgLay == null) {
        break missingId;
      }

      id = R.id.set_reset_pin_header_lay;
      RelativeLayout setResetPinHeaderLay = ViewBindings.findChildViewById(rootView, id);
      if (setResetPinHeaderLay == null) {
        break missingId;
      }

      // The root cast to RelativeLayout; a root of another type throws ClassCastException here
      // rather than the missing-view exception.
      RelativeLayout setResetPinParentLay = (RelativeLayout) rootView;

      id = R.id.type_current_pin_txt;
      TextView typeCurrentPinTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeCurrentPinTxt == null) {
        break missingId;
      }

      return new ActivityInviteAdminBinding((RelativeLayout) rootView, emailAddress, emaildEeror,
          firstName, labelEmail, labelLastName, lastNameEdt, profileDetailsCardview, sendInviteBtn,
          setResetPinHeaderBgLay, setResetPinHeaderLay, setResetPinParentLay, typeCurrentPinTxt);
    }
    // Only reached through a break, when id holds the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
