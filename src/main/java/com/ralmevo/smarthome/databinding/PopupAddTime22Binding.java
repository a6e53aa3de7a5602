/*
 * Holds typed references to the views of the popup_add_time_22 layout so callers can reach them as
 * fields instead of repeating id lookups. Either inflate overload builds the layout and hands the
 * new tree to bind. bind looks up each required child by id, fails on the first one that is
 * absent, and only then calls the private constructor. The root is a LinearLayout and is also
 * exposed as rootLay, so both names point to the same object. Instances keep no other state, and
 * each field is set once at construction.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class PopupAddTime22Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills rootLay with this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addTimeBtn;

  @NonNull
  public final TextView alertMsgTxt;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ImageView closeBtnShare;

  @NonNull
  public final android.widget.Spinner encryptionTypeSpinner;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final ImageView spinnerDropDownImg;

  @NonNull
  public final RelativeLayout spinnerLay;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before it gets here.
   */
  private PopupAddTime22Binding(@NonNull LinearLayout rootView, @NonNull Button addTimeBtn,
      @NonNull TextView alertMsgTxt, @NonNull TextView cancelTxt, @NonNull ImageView closeBtnShare,
      @NonNull android.widget.Spinner encryptionTypeSpinner, @NonNull LinearLayout rootLay,
      @NonNull ImageView spinnerDropDownImg, @NonNull RelativeLayout spinnerLay,
      @NonNull TextView timeTxt, @NonNull TextView title) {
    this.rootView = rootView;
    this.addTimeBtn = addTimeBtn;
    this.alertMsgTxt = alertMsgTxt;
    this.cancelTxt = cancelTxt;
    this.closeBtnShare = closeBtnShare;
    this.encryptionTypeSpinner = encryptionTypeSpinner;
    this.rootLay = rootLay;
    this.spinnerDropDownImg = spinnerDropDownImg;
    this.spinnerLay = spinnerLay;
    this.timeTxt = timeTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static PopupAddTime22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddTime22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent; a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.popup_add_time_22, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddTime22Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside the labeled block, so reaching the code after it means some
    // lookup returned null. Lookups run in this order, so if both cancel_txt and title are absent,
    // the message names cancel_txt.
    missingId: {
      id = R.id.add_time_btn;
      Button addTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTimeBtn == null) {
        break missingId;
      }

      id = R.id.alert_msg_txt;
      TextView alertMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertMsgTxt == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.close_btn_share;
      ImageView closeBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnShare == null) {
        break missingId;
      }

      id = R.id.encryption_type_spinner;
      // The view type is inferred from this variable, so a view of another class under this id
      // fails with ClassCastException rather than null.
      android.widget.Spinner encryptionTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (encryptionTypeSpinner == null) {
        break missingId;
      }

      // The root is taken as rootLay by a cast; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups.
      LinearLayout rootLay = (LinearLayout) rootView;

      id = R.id.spinner_drop_down_img;
      ImageView spinnerDropDownImg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownImg == null) {
        break missingId;
      }

      id = R.id.spinner_lay;
      RelativeLayout spinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLay == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupAddTime22Binding((LinearLayout) rootView, addTimeBtn, alertMsgTxt, cancelTxt,
          closeBtnShare, encryptionTypeSpinner, rootLay, spinnerDropDownImg, spinnerLay, timeTxt,
          title);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
