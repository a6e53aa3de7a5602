/*
 * Exposes the views of popup_basic_alert_with_scroll, a CardView alert whose content includes a
 * ScrollView, as typed final fields. inflate builds the tree and passes it to bind. bind resolves
 * seven children by id, in the same order as the constructor parameters, and either constructs the
 * binding or throws, naming the first id it could not find. Apart from those references a binding
 * keeps no state, and each one belongs to the single tree it was bound to.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class PopupBasicAlertWithScrollBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertMsgTxt;

  @NonNull
  public final Button alertNegativeBtn;

  @NonNull
  public final Button alertPositiveBtn;

  @NonNull
  public final View alertView;

  @NonNull
  public final LinearLayout overallLay;

  /**
   * Bound to the ScrollView whose id is scrolledContent; a view of another class under that id
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ScrollView scrolledContent;

  @NonNull
  public final TextView title;

  private PopupBasicAlertWithScrollBinding(@NonNull CardView rootView,
      @NonNull TextView alertMsgTxt, @NonNull Button alertNegativeBtn,
      @NonNull Button alertPositiveBtn, @NonNull View alertView, @NonNull LinearLayout overallLay,
      @NonNull ScrollView scrolledContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertMsgTxt = alertMsgTxt;
    this.alertNegativeBtn = alertNegativeBtn;
    this.alertPositiveBtn = alertPositiveBtn;
    this.alertView = alertView;
    this.overallLay = overallLay;
    this.scrolledContent = scrolledContent;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach, so getRoot() comes back detached for the caller
   * to place.
   */
  @NonNull
  public static PopupBasicAlertWithScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBasicAlertWithScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the CardView root itself, which bind needs;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.popup_basic_alert_with_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBasicAlertWithScrollBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // All seven lookups share one exit: success returns inside the block, and a break reaches the
    // throw with id naming the failing lookup. If only scrolledContent is missing, the first five
    // checks pass and the message reports that id.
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

      id = R.id.scrolledContent;
      ScrollView scrolledContent = ViewBindings.findChildViewById(rootView, id);
      if (scrolledContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupBasicAlertWithScrollBinding((CardView) rootView, alertMsgTxt, alertNegativeBtn,
          alertPositiveBtn, alertView, overallLay, scrolledContent, title);
    }
    // The message carries the full resource name of the missing id, so the failing layout entry
    // can be identified from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
