/*
 * Binds popup_delete_notification_alert, a CardView with a title, a message and two TextView
 * actions. inflate builds the tree and delegates to bind. bind looks up the four children by id
 * and throws with the first missing id; otherwise it passes them, with the cast root, to the
 * private constructor. Its fields and lookup order match PopupBasicAlertSettingsBinding, though it
 * inflates its own layout.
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

public final class PopupDeleteNotificationAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertMsgTxt;

  /**
   * A TextView, not a Button; bind accepts any TextView subclass under alert_negative_btn.
   */
  @NonNull
  public final TextView alertNegativeBtn;

  @NonNull
  public final TextView alertPositiveBtn;

  @NonNull
  public final TextView title;

  private PopupDeleteNotificationAlertBinding(@NonNull CardView rootView,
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
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static PopupDeleteNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_delete_notification_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteNotificationAlertBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Checks run in the order alert_msg_txt, alert_negative_btn, alert_positive_btn, title, and
    // the first absent one decides the message. A layout missing both action views reports
    // alert_negative_btn.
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

      return new PopupDeleteNotificationAlertBinding((CardView) rootView, alertMsgTxt,
          alertNegativeBtn, alertPositiveBtn, title);
    }
    // The message includes the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
