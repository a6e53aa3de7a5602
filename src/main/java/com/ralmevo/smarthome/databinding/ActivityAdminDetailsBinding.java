/*
 * Inflates or binds the activity_admin_details layout and keeps its views in final fields, so
 * callers can reach them without doing their own lookups. Both inflate overloads end in bind. bind
 * looks up each required view under the root and calls the private constructor only when every one
 * of them is found. The root must be a RelativeLayout, and it is stored twice: as the root and as
 * settingsMyAccountParentLay. A failed lookup ends in a NullPointerException that names the
 * missing id, so a half-filled binding is never returned.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class ActivityAdminDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; settingsMyAccountParentLay refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RelativeLayout profileDetailsCardview;

  @NonNull
  public final LinearLayout sendInviteBtn;

  @NonNull
  public final RelativeLayout settingMyHeaderBgLay;

  /**
   * Not found by id: bind fills it with the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout settingsMyAccountParentLay;

  @NonNull
  public final RelativeLayout speedtestLay;

  @NonNull
  public final TextView userAddedTxt;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private ActivityAdminDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountStatus, @NonNull TextView emailTxt, @NonNull TextView nameTxt,
      @NonNull NestedScrollView nestedScrollview, @NonNull RelativeLayout profileDetailsCardview,
      @NonNull LinearLayout sendInviteBtn, @NonNull RelativeLayout settingMyHeaderBgLay,
      @NonNull RelativeLayout settingsMyAccountParentLay, @NonNull RelativeLayout speedtestLay,
      @NonNull TextView userAddedTxt) {
    this.rootView = rootView;
    this.accountStatus = accountStatus;
    this.emailTxt = emailTxt;
    this.nameTxt = nameTxt;
    this.nestedScrollview = nestedScrollview;
    this.profileDetailsCardview = profileDetailsCardview;
    this.sendInviteBtn = sendInviteBtn;
    this.settingMyHeaderBgLay = settingMyHeaderBgLay;
    this.settingsMyAccountParentLay = settingsMyAccountParentLay;
    this.speedtestLay = speedtestLay;
    this.userAddedTxt = userAddedTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_admin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks past the return to the throw below, and id still holds the id that
    // failed. For example, if name_txt is absent, the first two lookups succeed, id is
    // R.id.name_txt and the message names that resource. Lookups stop at the first miss, so only
    // one missing view is reported per call.
    missingId: {
      id = R.id.account_status;
      TextView accountStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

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

      id = R.id.setting_my_header_bg_lay;
      RelativeLayout settingMyHeaderBgLay = ViewBindings.findChildViewById(rootView, id);
      if (settingMyHeaderBgLay == null) {
        break missingId;
      }

      // This is the root itself, so no id is set and nothing can go missing here; a root that is
      // not a RelativeLayout throws ClassCastException instead.
      RelativeLayout settingsMyAccountParentLay = (RelativeLayout) rootView;

      id = R.id.speedtest_lay;
      RelativeLayout speedtestLay = ViewBindings.findChildViewById(rootView, id);
      if (speedtestLay == null) {
        break missingId;
      }

      id = R.id.user_added_txt;
      TextView userAddedTxt = ViewBindings.findChildViewById(rootView, id);
      if (userAddedTxt == null) {
        break missingId;
      }

      return new ActivityAdminDetailsBinding((RelativeLayout) rootView, accountStatus, emailTxt,
          nameTxt, nestedScrollview, profileDetailsCardview, sendInviteBtn, settingMyHeaderBgLay,
          settingsMyAccountParentLay, speedtestLay, userAddedTxt);
    }
    // Turns the numeric id of the failed lookup into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
