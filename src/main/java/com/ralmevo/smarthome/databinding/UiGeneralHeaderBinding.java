/*
 * Wraps the inflated title bar in typed references to its seven children. inflate() creates the
 * view from the layout and passes it to bind(). bind() looks up each child by id in a fixed order
 * and throws NullPointerException naming the first one not found, so no binding is ever built with
 * a missing view. getRoot() hands back the view that bind() received, cast to RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

/**
 * Binds the ui_general_header layout, the title bar included as {@code header} by several screens.
 * Its root is the included view, so callers pass the include's view to bind().
 */
public final class UiGeneralHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelLayLeft;

  @NonNull
  public final LinearLayout editLay;

  @NonNull
  public final ImageView headerLeftImg;

  @NonNull
  public final RelativeLayout headerLeftImgLay;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final LinearLayout saveLay;

  @NonNull
  public final TextView saveTxt;

  /**
   * Private, so instances come only from bind(), after every lookup has found its view.
   */
  private UiGeneralHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelLayLeft, @NonNull LinearLayout editLay,
      @NonNull ImageView headerLeftImg, @NonNull RelativeLayout headerLeftImgLay,
      @NonNull TextView headerTxt, @NonNull LinearLayout saveLay, @NonNull TextView saveTxt) {
    this.rootView = rootView;
    this.cancelLayLeft = cancelLayLeft;
    this.editLay = editLay;
    this.headerLeftImg = headerLeftImg;
    this.headerLeftImgLay = headerLeftImgLay;
    this.headerTxt = headerTxt;
    this.saveLay = saveLay;
    this.saveTxt = saveTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGeneralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's XML layout parameters are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGeneralHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and the add happens below
    // when asked. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ui_general_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGeneralHeaderBinding bind(@NonNull View rootView) {
    // A break lands at the throw with id set to the lookup that returned null.
    int id;
    missingId: {
      id = R.id.cancel_lay_left;
      // findChildViewById searches below rootView, not rootView itself. The first null stops the
      // lookups, so later ids are not checked.
      LinearLayout cancelLayLeft = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayLeft == null) {
        break missingId;
      }

      id = R.id.edit_lay;
      LinearLayout editLay = ViewBindings.findChildViewById(rootView, id);
      if (editLay == null) {
        break missingId;
      }

      id = R.id.header_left_img;
      ImageView headerLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftImg == null) {
        break missingId;
      }

      id = R.id.header_left_img_lay;
      RelativeLayout headerLeftImgLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftImgLay == null) {
        break missingId;
      }

      id = R.id.header_txt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.save_lay;
      LinearLayout saveLay = ViewBindings.findChildViewById(rootView, id);
      if (saveLay == null) {
        break missingId;
      }

      id = R.id.save_txt;
      TextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all seven
      // lookups have passed.
      return new UiGeneralHeaderBinding((RelativeLayout) rootView, cancelLayLeft, editLay,
          headerLeftImg, headerLeftImgLay, headerTxt, saveLay, saveTxt);
    }
    // getResourceName gives package:type/entry, so a missing save_txt reads "Missing required view
    // with ID: com.ralmevo.smarthome:id/save_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
