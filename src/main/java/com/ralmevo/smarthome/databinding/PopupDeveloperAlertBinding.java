/*
 * Binds popup_developer_alert, a RelativeLayout popup with two TextView actions, a LinearLayout
 * container and four RadioButtons. inflate creates the tree and hands it to bind. bind finds seven
 * children by id in declaration order and throws, naming the first missing one; only when all are
 * found does it cast the root and call the private constructor. The binding stores references
 * only, so the checked state of the radio buttons lives in the views themselves.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class PopupDeveloperAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertNegativeBtn;

  @NonNull
  public final TextView alertPositiveBtn;

  /**
   * Each RadioButton is a separate field; this class does no grouping of them and does not enforce
   * a single selection.
   */
  @NonNull
  public final RadioButton devFuncRadioBtn;

  @NonNull
  public final LinearLayout devModeChangeLay;

  @NonNull
  public final RadioButton developmentRadioBtn;

  @NonNull
  public final RadioButton productionRadioBtn;

  @NonNull
  public final RadioButton stageRadioBtn;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument for
   * null.
   */
  private PopupDeveloperAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertNegativeBtn, @NonNull TextView alertPositiveBtn,
      @NonNull RadioButton devFuncRadioBtn, @NonNull LinearLayout devModeChangeLay,
      @NonNull RadioButton developmentRadioBtn, @NonNull RadioButton productionRadioBtn,
      @NonNull RadioButton stageRadioBtn) {
    this.rootView = rootView;
    this.alertNegativeBtn = alertNegativeBtn;
    this.alertPositiveBtn = alertPositiveBtn;
    this.devFuncRadioBtn = devFuncRadioBtn;
    this.devModeChangeLay = devModeChangeLay;
    this.developmentRadioBtn = developmentRadioBtn;
    this.productionRadioBtn = productionRadioBtn;
    this.stageRadioBtn = stageRadioBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeveloperAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it. The inflater gets false so that it returns the RelativeLayout root that bind expects.
   */
  @NonNull
  public static PopupDeveloperAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_developer_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeveloperAlertBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside the label, so the code after it runs only after a break. With
    // dev_func_radio_btn missing, the first two lookups succeed, the third breaks, and id names
    // dev_func_radio_btn even if later radio buttons are also missing.
    missingId: {
      id = R.id.alert_negative_btn;
      TextView alertNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertNegativeBtn == null) {
        break missingId;
      }

      id = R.id.alert_positive_btn;
      TextView alertPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dev_func_radio_btn;
      RadioButton devFuncRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (devFuncRadioBtn == null) {
        break missingId;
      }

      id = R.id.dev_mode_change_lay;
      LinearLayout devModeChangeLay = ViewBindings.findChildViewById(rootView, id);
      if (devModeChangeLay == null) {
        break missingId;
      }

      id = R.id.development_radio_btn;
      RadioButton developmentRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (developmentRadioBtn == null) {
        break missingId;
      }

      id = R.id.production_radio_btn;
      RadioButton productionRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (productionRadioBtn == null) {
        break missingId;
      }

      id = R.id.stage_radio_btn;
      RadioButton stageRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (stageRadioBtn == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root class;
      // that check happens only once all seven children have been found.
      return new PopupDeveloperAlertBinding((RelativeLayout) rootView, alertNegativeBtn,
          alertPositiveBtn, devFuncRadioBtn, devModeChangeLay, developmentRadioBtn,
          productionRadioBtn, stageRadioBtn);
    }
    // id is the last value assigned before the break, so it names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
