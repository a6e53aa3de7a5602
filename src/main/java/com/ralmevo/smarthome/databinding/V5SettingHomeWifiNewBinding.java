/*
 * Binds the v5_setting_home_wifi_new layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up each required view by id in a fixed order, wraps the
 * view at R.id.header in a UiGeneralHeaderBinding, and passes everything to the private
 * constructor. The first absent view ends bind with a NullPointerException naming its resource.
 * The root must be a RelativeLayout, and it is exposed both through getRoot and as
 * settingsHomeWifiParentLay.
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

/**
 * Keeps only final references fixed at construction; nothing here changes the views once they are
 * bound.
 */
public final class V5SettingHomeWifiNewBinding implements ViewBinding {
  /**
   * Same object as settingsHomeWifiParentLay, since bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain View, so the header's own children are reached through
   * this object.
   */
  @NonNull
  public final UiGeneralHeaderBinding header;

  @NonNull
  public final RelativeLayout homeWifiHeaderBgLay;

  @NonNull
  public final TextView homeWifiTxt;

  @NonNull
  public final ImageView mapImg;

  @NonNull
  public final RelativeLayout mapLay;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView networkNameLabel;

  @NonNull
  public final TextView networknameSsid;

  /**
   * Declared as TextView, so the view found at R.id.pwd_edt must be a TextView or a subclass of it
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView pwdEdt;

  @NonNull
  public final ImageView pwdInVisibleImg;

  @NonNull
  public final RelativeLayout pwdLay;

  @NonNull
  public final TextView pwdTxt;

  @NonNull
  public final TextView securityTypeLabel;

  @NonNull
  public final TextView securityTypeTxt;

  @NonNull
  public final RelativeLayout settingsHomeWifiParentLay;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final RelativeLayout speedtestLay;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private; bind is the only caller, and it supplies every reference already checked non-null.
   */
  private V5SettingHomeWifiNewBinding(@NonNull RelativeLayout rootView,
      @NonNull UiGeneralHeaderBinding header, @NonNull RelativeLayout homeWifiHeaderBgLay,
      @NonNull TextView homeWifiTxt, @NonNull ImageView mapImg, @NonNull RelativeLayout mapLay,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView networkNameLabel,
      @NonNull TextView networknameSsid, @NonNull TextView pwdEdt, @NonNull ImageView pwdInVisibleImg,
      @NonNull RelativeLayout pwdLay, @NonNull TextView pwdTxt, @NonNull TextView securityTypeLabel,
      @NonNull TextView securityTypeTxt, @NonNull RelativeLayout settingsHomeWifiParentLay,
      @NonNull LinearLayout shareBtn, @NonNull TextView shareTxt,
      @NonNull RelativeLayout speedtestLay, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.header = header;
    this.homeWifiHeaderBgLay = homeWifiHeaderBgLay;
    this.homeWifiTxt = homeWifiTxt;
    this.mapImg = mapImg;
    this.mapLay = mapLay;
    this.nestedScrollview = nestedScrollview;
    this.networkNameLabel = networkNameLabel;
    this.networknameSsid = networknameSsid;
    this.pwdEdt = pwdEdt;
    this.pwdInVisibleImg = pwdInVisibleImg;
    this.pwdLay = pwdLay;
    this.pwdTxt = pwdTxt;
    this.securityTypeLabel = securityTypeLabel;
    this.securityTypeTxt = securityTypeTxt;
    this.settingsHomeWifiParentLay = settingsHomeWifiParentLay;
    this.shareBtn = shareBtn;
    this.shareTxt = shareTxt;
    this.speedtestLay = speedtestLay;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V5SettingHomeWifiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V5SettingHomeWifiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params, and the attach
    // happens explicitly afterwards.
    View root = inflater.inflate(R.layout.v5_setting_home_wifi_new, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static V5SettingHomeWifiNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it pointing at the view that
      // failed. For example, a missing map_lay leaves id at R.id.map_lay even though header and
      // mapImg were found.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is first found as a plain View and then wrapped here. This wrapping runs before
      // any later lookup, so any failure inside UiGeneralHeaderBinding.bind comes ahead of the
      // checks for the views below.
      UiGeneralHeaderBinding binding_header = UiGeneralHeaderBinding.bind(header);

      id = R.id.home_wifi_header_bg_lay;
      RelativeLayout homeWifiHeaderBgLay = ViewBindings.findChildViewById(rootView, id);
      if (homeWifiHeaderBgLay == null) {
        break missingId;
      }

      id = R.id.home_wifi_txt;
      TextView homeWifiTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeWifiTxt == null) {
        break missingId;
      }

      id = R.id.mapImg;
      ImageView mapImg = ViewBindings.findChildViewById(rootView, id);
      if (mapImg == null) {
        break missingId;
      }

      id = R.id.map_lay;
      RelativeLayout mapLay = ViewBindings.findChildViewById(rootView, id);
      if (mapLay == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.network_name_label;
      TextView networkNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkNameLabel == null) {
        break missingId;
      }

      id = R.id.networkname_ssid;
      TextView networknameSsid = ViewBindings.findChildViewById(rootView, id);
      if (networknameSsid == null) {
        break missingId;
      }

      id = R.id.pwd_edt;
      TextView pwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.pwd_in_visible_img;
      ImageView pwdInVisibleImg = ViewBindings.findChildViewById(rootView, id);
      if (pwdInVisibleImg == null) {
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

      id = R.id.security_type_label;
      TextView securityTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (securityTypeLabel == null) {
        break missingId;
      }

      id = R.id.security_type_txt;
      TextView securityTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (securityTypeTxt == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it can never trigger the missing-view path;
      // the cast fails with ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout settingsHomeWifiParentLay = (RelativeLayout) rootView;

      id = R.id.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_txt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.speedtest_lay;
      RelativeLayout speedtestLay = ViewBindings.findChildViewById(rootView, id);
      if (speedtestLay == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The wrapped binding_header, not the raw header view, goes into the header field.
      return new V5SettingHomeWifiNewBinding((RelativeLayout) rootView, binding_header,
          homeWifiHeaderBgLay, homeWifiTxt, mapImg, mapLay, nestedScrollview, networkNameLabel,
          networknameSsid, pwdEdt, pwdInVisibleImg, pwdLay, pwdTxt, securityTypeLabel,
          securityTypeTxt, settingsHomeWifiParentLay, shareBtn, shareTxt, speedtestLay, titleLayout);
    }
    // Reached only after a break. getResourceName turns the failing numeric id into its resource
    // name, and the exception reports only that first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
