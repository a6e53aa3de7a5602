/*
 * Binds the v5_thing_list layout to typed view references. inflate builds the view tree and hands
 * its root to bind. bind finds each required view by id in a fixed order, wraps the view at
 * R.id.footer_lay in a V5UiGeneralFooterBinding, and passes all of them to the private
 * constructor. The first missing view aborts with a NullPointerException naming its resource, and
 * the root must be a RelativeLayout. The root is exposed both through getRoot and as
 * thingsParentLay.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class V5ThingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final LinearLayout btnLay;

  /**
   * A nested binding for the footer, not a raw View; the footer's child views are reached through
   * it.
   */
  @NonNull
  public final V5UiGeneralFooterBinding footerLay;

  @NonNull
  public final RelativeLayout spinerRelat;

  @NonNull
  public final ImageView spinnerDropDownImg;

  @NonNull
  public final TextView thingsCountTxt;

  @NonNull
  public final RelativeLayout thingsParentLay;

  @NonNull
  public final RecyclerView thingsRecyclerView;

  @NonNull
  public final RelativeLayout thingsTitleLay;

  @NonNull
  public final Spinner typeList;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private V5ThingListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImg,
      @NonNull LinearLayout btnLay, @NonNull V5UiGeneralFooterBinding footerLay,
      @NonNull RelativeLayout spinerRelat, @NonNull ImageView spinnerDropDownImg,
      @NonNull TextView thingsCountTxt, @NonNull RelativeLayout thingsParentLay,
      @NonNull RecyclerView thingsRecyclerView, @NonNull RelativeLayout thingsTitleLay,
      @NonNull Spinner typeList) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.btnLay = btnLay;
    this.footerLay = footerLay;
    this.spinerRelat = spinerRelat;
    this.spinnerDropDownImg = spinnerDropDownImg;
    this.thingsCountTxt = thingsCountTxt;
    this.thingsParentLay = thingsParentLay;
    this.thingsRecyclerView = thingsRecyclerView;
    this.thingsTitleLay = thingsTitleLay;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V5ThingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V5ThingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only informs the layout params, and the
    // attach step follows.
    View root = inflater.inflate(R.layout.v5_thing_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V5ThingListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it at the first id not found. For example,
      // if type_list is the only missing view, every earlier check passes and id ends as
      // R.id.type_list.
      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.footer_lay;
      View footerLay = ViewBindings.findChildViewById(rootView, id);
      if (footerLay == null) {
        break missingId;
      }
      // This wrap runs before the remaining lookups, so any failure inside
      // V5UiGeneralFooterBinding.bind surfaces ahead of the checks for the views below.
      V5UiGeneralFooterBinding binding_footerLay = V5UiGeneralFooterBinding.bind(footerLay);

      id = R.id.spiner_relat;
      RelativeLayout spinerRelat = ViewBindings.findChildViewById(rootView, id);
      if (spinerRelat == null) {
        break missingId;
      }

      id = R.id.spinner_drop_down_img;
      ImageView spinnerDropDownImg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownImg == null) {
        break missingId;
      }

      id = R.id.things_count_txt;
      TextView thingsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (thingsCountTxt == null) {
        break missingId;
      }

      // This is the root itself rather than a child lookup, so it cannot be missing; a root of
      // another type makes the cast throw ClassCastException.
      RelativeLayout thingsParentLay = (RelativeLayout) rootView;

      id = R.id.things_recycler_view;
      RecyclerView thingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.things_title_lay;
      RelativeLayout thingsTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (thingsTitleLay == null) {
        break missingId;
      }

      id = R.id.type_list;
      Spinner typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      return new V5ThingListBinding((RelativeLayout) rootView, addImg, btnLay, binding_footerLay,
          spinerRelat, spinnerDropDownImg, thingsCountTxt, thingsParentLay, thingsRecyclerView,
          thingsTitleLay, typeList);
    }
    // Reached only through a break. The failing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
