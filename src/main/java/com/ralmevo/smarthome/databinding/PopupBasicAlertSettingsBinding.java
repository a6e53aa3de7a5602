/*
 * Binds the popup_basic_alert_settings layout, a CardView holding a title, a message and two
 * actions that are plain TextViews rather than Buttons. inflate creates the tree and delegates to
 * bind. bind finds the four children by id, throws with the first missing id, and otherwise stores
 * them through the private constructor. getRoot returns the CardView, and the public fields give
 * direct access to its children.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class PopupBasicAlertSettingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertMsgTxt;

  /**
   * Typed as TextView, not Button, so bind accepts any TextView under this id.
   */
  @NonNull
  public final TextView alertNegativeBtn;

  @NonNull
  public final TextView alertPositiveBtn;

  @NonNull
  public final TextView title;

  private PopupBasicAlertSettingsBinding(@NonNull CardView rootView,
      @NonNull TextView alertMsgTxt, @NonNull TextView alertNegativeBtn,
      @NonNull TextView alertPositiveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertMsgTxt = alertMsgTxt;
    this.alertNegativeBtn = alertNegativeBtn;
    this.alertPositiveBtn = alertPositiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the returned root gets no layout params from a
   * parent.
   */
  @NonNull
  public static PopupBasicAlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBasicAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_basic_alert_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBasicAlertSettingsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups happen in field order. A layout lacking alert_positive_btn reports that id even if
    // title is also missing, because the break comes first.
    missingId: {
      id = R.id.alert_msg_txt;
      TextView alertMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertMsgTxt == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root throws ClassCastException
      // at this point.
      return new PopupBasicAlertSettingsBinding((CardView) rootView, alertMsgTxt, alertNegativeBtn,
          alertPositiveBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
