/*
 * Gives typed access to the views of the popup_basic_alert layout, whose root is a CardView.
 * Inflating builds the tree and passes it to bind. bind resolves six children by id in a fixed
 * order and builds the binding only if all of them are present; otherwise it throws, naming the
 * first absent id. The fields are final and set once, so a binding stays tied to the single view
 * tree it was made from.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class PopupBasicAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertMsgTxt;

  @NonNull
  public final Button alertNegativeBtn;

  @NonNull
  public final Button alertPositiveBtn;

  /**
   * Declared as plain View, so any widget class under alert_view satisfies the lookup; callers get
   * no type-specific methods from it.
   */
  @NonNull
  public final View alertView;

  @NonNull
  public final LinearLayout overallLay;

  @NonNull
  public final TextView title;

  private PopupBasicAlertBinding(@NonNull CardView rootView, @NonNull TextView alertMsgTxt,
      @NonNull Button alertNegativeBtn, @NonNull Button alertPositiveBtn, @NonNull View alertView,
      @NonNull LinearLayout overallLay, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertMsgTxt = alertMsgTxt;
    this.alertNegativeBtn = alertNegativeBtn;
    this.alertPositiveBtn = alertPositiveBtn;
    this.alertView = alertView;
    this.overallLay = overallLay;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBasicAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout params during inflation; attaching happens afterwards
   * through addView, so attachToParent true with a null parent fails there.
   */
  @NonNull
  public static PopupBasicAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_basic_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBasicAlertBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside the block, so falling out of it means a lookup returned null.
    // For example, if alert_view and title are both missing, the check stops at alert_view because
    // it comes first.
    missingId: {
      id = R.id.alert_msg_txt;
      TextView alertMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertMsgTxt == null) {
        break missingId;
      }

      id = R.id.alert_negative_btn;
      Button alertNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertNegativeBtn == null) {
        break missingId;
      }

      id = R.id.alert_positive_btn;
      Button alertPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertPositiveBtn == null) {
        break missingId;
      }

      id = R.id.alert_view;
      View alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.overall_lay;
      LinearLayout overallLay = ViewBindings.findChildViewById(rootView, id);
      if (overallLay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a CardView fails
      // with ClassCastException rather than the missing-view message.
      return new PopupBasicAlertBinding((CardView) rootView, alertMsgTxt, alertNegativeBtn,
          alertPositiveBtn, alertView, overallLay, title);
    }
    // Builds the message from the resource name of the id left in place by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
