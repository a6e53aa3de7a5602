/*
 * Binds popup_debug_alert, a CardView alert whose message field is an editable EditText rather
 * than a TextView. inflate creates the tree and hands it to bind, which finds the six children by
 * id in order and only then calls the private constructor. A missing child ends in a
 * NullPointerException that names its id. The binding keeps only these final references, all
 * non-null after construction.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class PopupDebugAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * An EditText under alert_msg_txt, so the user can edit its text, unlike alertMsgTxt in
   * PopupBasicAlertBinding, which is a TextView.
   */
  @NonNull
  public final EditText alertMsgTxt;

  @NonNull
  public final Button alertNegativeBtn;

  @NonNull
  public final Button alertPositiveBtn;

  /**
   * Typed only as View; bind accepts any view class under alert_view.
   */
  @NonNull
  public final View alertView;

  @NonNull
  public final LinearLayout overallLay;

  @NonNull
  public final TextView title;

  private PopupDebugAlertBinding(@NonNull CardView rootView, @NonNull EditText alertMsgTxt,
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
  public static PopupDebugAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the code calls parent.addView directly
   * after inflating.
   */
  @NonNull
  public static PopupDebugAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_debug_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDebugAlertBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The label marks one shared failure exit. For example, if alert_negative_btn is missing, the
    // first check passes, the second breaks, and the message names alert_negative_btn.
    missingId: {
      id = R.id.alert_msg_txt;
      // The EditText type is inferred from this variable, so a plain TextView under this id fails
      // here with ClassCastException rather than returning null.
      EditText alertMsgTxt = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast runs after all lookups, so a root that is not a CardView is only detected
      // once every child has been found.
      return new PopupDebugAlertBinding((CardView) rootView, alertMsgTxt, alertNegativeBtn,
          alertPositiveBtn, alertView, overallLay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
