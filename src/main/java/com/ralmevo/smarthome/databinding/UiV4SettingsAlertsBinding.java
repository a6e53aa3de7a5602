/*
 * Gives typed, final access to the views of the ui_v4_settings_alerts layout, including a
 * RecyclerView and a SwitchButton. The inflate overloads inflate that layout and pass the root to
 * bind. bind checks nine child IDs in order, takes the root itself as settingAlertsParentLay, and
 * only then calls the private constructor. The first ID not found stops binding with a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class UiV4SettingsAlertsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alertsLay;

  @NonNull
  public final RecyclerView alertsRecyclerView;

  @NonNull
  public final RelativeLayout contentFilteringEnabledLay;

  @NonNull
  public final LinearLayout contentFilteringLay;

  @NonNull
  public final ImageView contentFilteringTitleBackImg;

  @NonNull
  public final TextView labelForPushSwitch;

  @NonNull
  public final SwitchButton pushSwitch;

  @NonNull
  public final TextView resetToDefault;

  /**
   * Same object as the root returned by getRoot; it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout settingAlertsParentLay;

  @NonNull
  public final RelativeLayout settingsAlertsTitleLay;

  private UiV4SettingsAlertsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alertsLay, @NonNull RecyclerView alertsRecyclerView,
      @NonNull RelativeLayout contentFilteringEnabledLay,
      @NonNull LinearLayout contentFilteringLay, @NonNull ImageView contentFilteringTitleBackImg,
      @NonNull TextView labelForPushSwitch, @NonNull SwitchButton pushSwitch,
      @NonNull TextView resetToDefault, @NonNull RelativeLayout settingAlertsParentLay,
      @NonNull RelativeLayout settingsAlertsTitleLay) {
    this.rootView = rootView;
    this.alertsLay = alertsLay;
    this.alertsRecyclerView = alertsRecyclerView;
    this.contentFilteringEnabledLay = contentFilteringEnabledLay;
    this.contentFilteringLay = contentFilteringLay;
    this.contentFilteringTitleBackImg = contentFilteringTitleBackImg;
    this.labelForPushSwitch = labelForPushSwitch;
    this.pushSwitch = pushSwitch;
    this.resetToDefault = resetToDefault;
    this.settingAlertsParentLay = settingAlertsParentLay;
    this.settingsAlertsTitleLay = settingsAlertsTitleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiV4SettingsAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. The inflater
   * itself is told not to attach, so the parent only supplies layout params.
   */
  @NonNull
  public static UiV4SettingsAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_v4_settings_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast for settingAlertsParentLay sits between the reset_to_default and
   * settings_alerts_title_lay lookups. A root that is not a RelativeLayout therefore fails with a
   * ClassCastException only if the first eight IDs were all found; otherwise the missing-ID error
   * comes first.
   */
  @NonNull
  public static UiV4SettingsAlertsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.alerts_lay;
      RelativeLayout alertsLay = ViewBindings.findChildViewById(rootView, id);
      if (alertsLay == null) {
        break missingId;
      }

      id = R.id.alerts_recycler_view;
      RecyclerView alertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alertsRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_filtering_enabled_lay;
      RelativeLayout contentFilteringEnabledLay = ViewBindings.findChildViewById(rootView, id);
      if (contentFilteringEnabledLay == null) {
        break missingId;
      }

      id = R.id.content_filtering_lay;
      LinearLayout contentFilteringLay = ViewBindings.findChildViewById(rootView, id);
      if (contentFilteringLay == null) {
        break missingId;
      }

      id = R.id.content_filtering_title_back_img;
      ImageView contentFilteringTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (contentFilteringTitleBackImg == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is camel case, so a missing view is reported under the
      // entry name labelForPushSwitch.
      id = R.id.labelForPushSwitch;
      TextView labelForPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (labelForPushSwitch == null) {
        break missingId;
      }

      id = R.id.push_switch;
      SwitchButton pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.reset_to_default;
      TextView resetToDefault = ViewBindings.findChildViewById(rootView, id);
      if (resetToDefault == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; there is no lookup or null check for this field.
      RelativeLayout settingAlertsParentLay = (RelativeLayout) rootView;

      id = R.id.settings_alerts_title_lay;
      RelativeLayout settingsAlertsTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlertsTitleLay == null) {
        break missingId;
      }

      return new UiV4SettingsAlertsBinding((RelativeLayout) rootView, alertsLay, alertsRecyclerView,
          contentFilteringEnabledLay, contentFilteringLay, contentFilteringTitleBackImg,
          labelForPushSwitch, pushSwitch, resetToDefault, settingAlertsParentLay,
          settingsAlertsTitleLay);
    }
    // For example, if push_switch is absent, id still holds R.id.push_switch from its last
    // assignment, and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
