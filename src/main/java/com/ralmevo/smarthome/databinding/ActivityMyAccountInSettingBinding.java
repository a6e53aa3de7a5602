/*
 * Inflates or binds the activity_my_account_in_setting layout and exposes its views as final
 * fields, including a SwipeMenuLayout from the swipemenulib library. bind runs 23 id lookups under
 * the root, in field order, and uses the root itself for settingsMyAccountParentLay. Only after
 * every lookup succeeds does it pass the 24 views and the root to the private constructor. The
 * first lookup that returns null stops the rest and turns into a NullPointerException naming that
 * id, so a binding never holds a null view. Both inflate overloads route through bind, so they
 * share these checks.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ActivityMyAccountInSettingBinding implements ViewBinding {
  /**
   * The root returned by getRoot; settingsMyAccountParentLay points at this same view, so changes
   * made through either field affect one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountImageLay;

  @NonNull
  public final TextView accountsAdminTxt;

  @NonNull
  public final RelativeLayout adminDetails;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final ImageView imageRund;

  @NonNull
  public final TextView inviteAdminTxt;

  @NonNull
  public final LinearLayout linearDelete;

  @NonNull
  public final LinearLayout linearInvite;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RelativeLayout neuList;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final TextView passwordTxt;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ImageView pwdShowImg;

  @NonNull
  public final TextView pwdTxtview;

  @NonNull
  public final RelativeLayout settingMyHeaderBgLay;

  @NonNull
  public final TextView settingsEmailidTxt;

  @NonNull
  public final ImageView settingsLnImg;

  /**
   * Filled by casting the root rather than by an id lookup, so it can never be the view reported
   * missing.
   */
  @NonNull
  public final RelativeLayout settingsMyAccountParentLay;

  @NonNull
  public final RelativeLayout speedtestLay;

  /**
   * Typed to the library's SwipeMenuLayout, so the view with id swipeMenuLayout in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final RelativeLayout userEmailLay;

  @NonNull
  public final TextView userNameTxt;

  /**
   * Private; bind is the only caller, and it reaches this only after all 23 lookups have returned
   * non-null views.
   */
  private ActivityMyAccountInSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountImageLay, @NonNull TextView accountsAdminTxt,
      @NonNull RelativeLayout adminDetails, @NonNull ImageView btnDelete,
      @NonNull TextView emailTxt, @NonNull ImageView imageRund, @NonNull TextView inviteAdminTxt,
      @NonNull LinearLayout linearDelete, @NonNull LinearLayout linearInvite,
      @NonNull NestedScrollView nestedScrollview, @NonNull RelativeLayout neuList,
      @NonNull RelativeLayout passwordLayout, @NonNull TextView passwordTxt,
      @NonNull ImageView profileImg, @NonNull ImageView pwdShowImg, @NonNull TextView pwdTxtview,
      @NonNull RelativeLayout settingMyHeaderBgLay, @NonNull TextView settingsEmailidTxt,
      @NonNull ImageView settingsLnImg, @NonNull RelativeLayout settingsMyAccountParentLay,
      @NonNull RelativeLayout speedtestLay, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull RelativeLayout userEmailLay, @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.accountImageLay = accountImageLay;
    this.accountsAdminTxt = accountsAdminTxt;
    this.adminDetails = adminDetails;
    this.btnDelete = btnDelete;
    this.emailTxt = emailTxt;
    this.imageRund = imageRund;
    this.inviteAdminTxt = inviteAdminTxt;
    this.linearDelete = linearDelete;
    this.linearInvite = linearInvite;
    this.nestedScrollview = nestedScrollview;
    this.neuList = neuList;
    this.passwordLayout = passwordLayout;
    this.passwordTxt = passwordTxt;
    this.profileImg = profileImg;
    this.pwdShowImg = pwdShowImg;
    this.pwdTxtview = pwdTxtview;
    this.settingMyHeaderBgLay = settingMyHeaderBgLay;
    this.settingsEmailidTxt = settingsEmailidTxt;
    this.settingsLnImg = settingsLnImg;
    this.settingsMyAccountParentLay = settingsMyAccountParentLay;
    this.speedtestLay = speedtestLay;
    this.swipeMenuLayout = swipeMenuLayout;
    this.userEmailLay = userEmailLay;
    this.userNameTxt = userNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountInSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountInSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens below. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_account_in_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountInSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw after the block, with id still holding the id that
    // failed. For example, if the layout lacks neu_list, the ten lookups before it succeed, id
    // becomes R.id.neu_list, the null check breaks, and the remaining twelve lookups, including
    // swipeMenuLayout, never run. A second missing view is only reported once the first one is
    // present.
    missingId: {
      id = R.id.account_image_lay;
      LinearLayout accountImageLay = ViewBindings.findChildViewById(rootView, id);
      if (accountImageLay == null) {
        break missingId;
      }

      id = R.id.accounts_admin_txt;
      TextView accountsAdminTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountsAdminTxt == null) {
        break missingId;
      }

      id = R.id.admin_details;
      RelativeLayout adminDetails = ViewBindings.findChildViewById(rootView, id);
      if (adminDetails == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // R.id.email_txt is also looked up by the admin details binding. Ids are app-wide, but each
      // search stays under its own root, so the two layouts do not clash.
      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.image_rund;
      ImageView imageRund = ViewBindings.findChildViewById(rootView, id);
      if (imageRund == null) {
        break missingId;
      }

      id = R.id.invite_admin_txt;
      TextView inviteAdminTxt = ViewBindings.findChildViewById(rootView, id);
      if (inviteAdminTxt == null) {
        break missingId;
      }

      id = R.id.linear_delete;
      LinearLayout linearDelete = ViewBindings.findChildViewById(rootView, id);
      if (linearDelete == null) {
        break missingId;
      }

      id = R.id.linear_invite;
      LinearLayout linearInvite = ViewBindings.findChildViewById(rootView, id);
      if (linearInvite == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.neu_list;
      RelativeLayout neuList = ViewBindings.findChildViewById(rootView, id);
      if (neuList == null) {
        break missingId;
      }

      id = R.id.password_layout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_txt;
      TextView passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.pwd_show_img;
      ImageView pwdShowImg = ViewBindings.findChildViewById(rootView, id);
      if (pwdShowImg == null) {
        break missingId;
      }

      id = R.id.pwd_txtview;
      TextView pwdTxtview = ViewBindings.findChildViewById(rootView, id);
      if (pwdTxtview == null) {
        break missingId;
      }

      id = R.id.setting_my_header_bg_lay;
      RelativeLayout settingMyHeaderBgLay = ViewBindings.findChildViewById(rootView, id);
      if (settingMyHeaderBgLay == null) {
        break missingId;
      }

      id = R.id.settings_emailid_txt;
      TextView settingsEmailidTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailidTxt == null) {
        break missingId;
      }

      id = R.id.settings_ln_img;
      ImageView settingsLnImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsLnImg == null) {
        break missingId;
      }

      // Placed in field order between lookups. It does not touch id, which still holds
      // R.id.settings_ln_img, but the next step reassigns id before any break can fire. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout settingsMyAccountParentLay = (RelativeLayout) rootView;

      id = R.id.speedtest_lay;
      RelativeLayout speedtestLay = ViewBindings.findChildViewById(rootView, id);
      if (speedtestLay == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      // The found view is cast to SwipeMenuLayout on assignment. A view of another class under
      // this id throws ClassCastException rather than the missing-view exception.
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.user_email_lay;
      RelativeLayout userEmailLay = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLay == null) {
        break missingId;
      }

      id = R.id.user_name_txt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      return new ActivityMyAccountInSettingBinding((RelativeLayout) rootView, accountImageLay,
          accountsAdminTxt, adminDetails, btnDelete, emailTxt, imageRund, inviteAdminTxt,
          linearDelete, linearInvite, nestedScrollview, neuList, passwordLayout, passwordTxt,
          profileImg, pwdShowImg, pwdTxtview, settingMyHeaderBgLay, settingsEmailidTxt,
          settingsLnImg, settingsMyAccountParentLay, speedtestLay, swipeMenuLayout, userEmailLay,
          userNameTxt);
    }
    // getResourceName returns the package:type/entry form, so the neu_list case above reports
    // com.ralmevo.smarthome:id/neu_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
