/*
 * Binds the views of the ui_v4_device_priority_on layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Either inflate method builds the view tree from
 * the layout resource and passes its root to bind. bind looks up each required child by id in a
 * fixed order and hands them all to the private constructor. The first child it cannot find stops
 * the lookups, and bind then throws a NullPointerException naming that id, so an instance exists
 * only when every field is non-null. The root RelativeLayout is held twice: as rootView for
 * getRoot and as devicePriorityParentLay.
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

public final class UiV4DevicePriorityOnBinding implements ViewBinding {
  /**
   * Holds the same object as devicePriorityParentLay; it stays private and is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addDeviceLay;

  @NonNull
  public final TextView addDevicetxt;

  @NonNull
  public final TextView addPeopleTitle;

  @NonNull
  public final RecyclerView allDeviceAddListRecyclerView;

  @NonNull
  public final ImageView alwaysOnImg;

  @NonNull
  public final RelativeLayout alwaysOnLay;

  @NonNull
  public final RelativeLayout deviceCardview;

  @NonNull
  public final LinearLayout devicePriorAddDeviceBtn;

  @NonNull
  public final TextView devicePriorAlwaysText;

  @NonNull
  public final TextView devicePriorCancelTxt;

  @NonNull
  public final TextView devicePriorDoneTxt;

  @NonNull
  public final TextView devicePriorDurationValueText;

  @NonNull
  public final TextView devicePriorSetDurationText;

  @NonNull
  public final TextView devicePriorTitleText;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout devicePriorityParentLay;

  @NonNull
  public final RecyclerView devicePriorityRecyclerView;

  @NonNull
  public final RelativeLayout devicePriorityTitleLay;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final RelativeLayout durationNewLay;

  @NonNull
  public final RelativeLayout durationNewLayRl;

  @NonNull
  public final TextView durationNewTxt;

  @NonNull
  public final ImageView durationTickImg;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final ImageView mapImg;

  @NonNull
  public final TextView satelliteDetailsManuallyTxt;

  @NonNull
  public final RelativeLayout setDurationLay;

  @NonNull
  public final ImageView startDateImg;

  /**
   * Private, so instances come only from bind, which has already found each child view; the
   * constructor only stores references and does no lookups.
   */
  private UiV4DevicePriorityOnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addDeviceLay, @NonNull TextView addDevicetxt,
      @NonNull TextView addPeopleTitle, @NonNull RecyclerView allDeviceAddListRecyclerView,
      @NonNull ImageView alwaysOnImg, @NonNull RelativeLayout alwaysOnLay,
      @NonNull RelativeLayout deviceCardview, @NonNull LinearLayout devicePriorAddDeviceBtn,
      @NonNull TextView devicePriorAlwaysText, @NonNull TextView devicePriorCancelTxt,
      @NonNull TextView devicePriorDoneTxt, @NonNull TextView devicePriorDurationValueText,
      @NonNull TextView devicePriorSetDurationText, @NonNull TextView devicePriorTitleText,
      @NonNull RelativeLayout devicePriorityParentLay,
      @NonNull RecyclerView devicePriorityRecyclerView,
      @NonNull RelativeLayout devicePriorityTitleLay, @NonNull TextView durationLabel,
      @NonNull RelativeLayout durationNewLay, @NonNull RelativeLayout durationNewLayRl,
      @NonNull TextView durationNewTxt, @NonNull ImageView durationTickImg,
      @NonNull TextView durationTitle, @NonNull ImageView mapImg,
      @NonNull TextView satelliteDetailsManuallyTxt, @NonNull RelativeLayout setDurationLay,
      @NonNull ImageView startDateImg) {
    this.rootView = rootView;
    this.addDeviceLay = addDeviceLay;
    this.addDevicetxt = addDevicetxt;
    this.addPeopleTitle = addPeopleTitle;
    this.allDeviceAddListRecyclerView = allDeviceAddListRecyclerView;
    this.alwaysOnImg = alwaysOnImg;
    this.alwaysOnLay = alwaysOnLay;
    this.deviceCardview = deviceCardview;
    this.devicePriorAddDeviceBtn = devicePriorAddDeviceBtn;
    this.devicePriorAlwaysText = devicePriorAlwaysText;
    this.devicePriorCancelTxt = devicePriorCancelTxt;
    this.devicePriorDoneTxt = devicePriorDoneTxt;
    this.devicePriorDurationValueText = devicePriorDurationValueText;
    this.devicePriorSetDurationText = devicePriorSetDurationText;
    this.devicePriorTitleText = devicePriorTitleText;
    this.devicePriorityParentLay = devicePriorityParentLay;
    this.devicePriorityRecyclerView = devicePriorityRecyclerView;
    this.devicePriorityTitleLay = devicePriorityTitleLay;
    this.durationLabel = durationLabel;
    this.durationNewLay = durationNewLay;
    this.durationNewLayRl = durationNewLayRl;
    this.durationNewTxt = durationNewTxt;
    this.durationTickImg = durationTickImg;
    this.durationTitle = durationTitle;
    this.mapImg = mapImg;
    this.satelliteDetailsManuallyTxt = satelliteDetailsManuallyTxt;
    this.setDurationLay = setDurationLay;
    this.startDateImg = startDateImg;
  }

  /**
   * bind casts the view it is given and stores it here, so this returns that same view rather than
   * a new one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static UiV4DevicePriorityOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's LayoutParams from the layout's
   * attributes, while adding the root stays a separate, optional step.
   */
  @NonNull
  public static UiV4DevicePriorityOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent rather than the layout's own root, and bind casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.ui_v4_device_priority_on, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast below throws ClassCastException. Only one
   * missing id is reported per call. For example, if always_on_img is absent, the four earlier
   * lookups succeed, id is left at R.id.always_on_img, and the later views are never searched,
   * even if some are also absent.
   */
  @NonNull
  public static UiV4DevicePriorityOnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    missingId: {
      id = R.id.add_device_lay;
      // findChildViewById returns null instead of throwing when no matching view exists beneath
      // rootView, and each break test depends on that null.
      RelativeLayout addDeviceLay = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceLay == null) {
        break missingId;
      }

      id = R.id.addDevicetxt;
      TextView addDevicetxt = ViewBindings.findChildViewById(rootView, id);
      if (addDevicetxt == null) {
        break missingId;
      }

      id = R.id.add_people_title;
      TextView addPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (addPeopleTitle == null) {
        break missingId;
      }

      id = R.id.all_device_add_list_recycler_view;
      RecyclerView allDeviceAddListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allDeviceAddListRecyclerView == null) {
        break missingId;
      }

      id = R.id.always_on_img;
      ImageView alwaysOnImg = ViewBindings.findChildViewById(rootView, id);
      if (alwaysOnImg == null) {
        break missingId;
      }

      id = R.id.always_on_lay;
      RelativeLayout alwaysOnLay = ViewBindings.findChildViewById(rootView, id);
      if (alwaysOnLay == null) {
        break missingId;
      }

      id = R.id.device_cardview;
      RelativeLayout deviceCardview = ViewBindings.findChildViewById(rootView, id);
      if (deviceCardview == null) {
        break missingId;
      }

      id = R.id.device_prior_add_device_btn;
      LinearLayout devicePriorAddDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePriorAddDeviceBtn == null) {
        break missingId;
      }

      id = R.id.device_prior_always_text;
      TextView devicePriorAlwaysText = ViewBindings.findChildViewById(rootView, id);
      if (devicePriorAlwaysText == null) {
        break missingId;
      }

      id = R.id.device_prior_cancel_txt;
      TextView devicePriorCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (devicePriorCancelTxt == null) {
        break missingId;
      }

      id = R.id.device_prior_done_txt;
      TextView devicePriorDoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (devicePriorDoneTxt == null) {
        break missingId;
      }

      id = R.id.device_prior_duration_value_text;
      TextView devicePriorDurationValueText = ViewBindings.findChildViewById(rootView, id);
      if (devicePriorDurationValueText == null) {
        break missingId;
      }

      id = R.id.device_prior_set_duration_text;
      TextView devicePriorSetDurationText = ViewBindings.findChildViewById(rootView, id);
      if (devicePriorSetDurationText == null) {
        break missingId;
      }

      id = R.id.device_prior_title_text;
      TextView devicePriorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (devicePriorTitleText == null) {
        break missingId;
      }

      // No id check: findChildViewById searches the root's children, not the root itself, so the
      // root is taken by cast. No break follows this step, so id can only be reported for a child
      // lookup.
      RelativeLayout devicePriorityParentLay = (RelativeLayout) rootView;

      id = R.id.device_priority_recycler_view;
      RecyclerView devicePriorityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicePriorityRecyclerView == null) {
        break missingId;
      }

      id = R.id.device_priority_title_lay;
      RelativeLayout devicePriorityTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (devicePriorityTitleLay == null) {
        break missingId;
      }

      id = R.id.duration_label;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.duration_new_lay;
      RelativeLayout durationNewLay = ViewBindings.findChildViewById(rootView, id);
      if (durationNewLay == null) {
        break missingId;
      }

      id = R.id.duration_new_lay_rl;
      RelativeLayout durationNewLayRl = ViewBindings.findChildViewById(rootView, id);
      if (durationNewLayRl == null) {
        break missingId;
      }

      id = R.id.duration_new_txt;
      TextView durationNewTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationNewTxt == null) {
        break missingId;
      }

      id = R.id.duration_tick_img;
      ImageView durationTickImg = ViewBindings.findChildViewById(rootView, id);
      if (durationTickImg == null) {
        break missingId;
      }

      id = R.id.duration_title;
      TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.mapImg;
      ImageView mapImg = ViewBindings.findChildViewById(rootView, id);
      if (mapImg == null) {
        break missingId;
      }

      id = R.id.satellite_details_manually_txt;
      TextView satelliteDetailsManuallyTxt = ViewBindings.findChildViewById(rootView, id);
      if (satelliteDetailsManuallyTxt == null) {
        break missingId;
      }

      id = R.id.set_duration_lay;
      RelativeLayout setDurationLay = ViewBindings.findChildViewById(rootView, id);
      if (setDurationLay == null) {
        break missingId;
      }

      id = R.id.start_date_img;
      ImageView startDateImg = ViewBindings.findChildViewById(rootView, id);
      if (startDateImg == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. rootView is cast again and passed next
      // to devicePriorityParentLay, so both parameters receive the same object.
      return new UiV4DevicePriorityOnBinding((RelativeLayout) rootView, addDeviceLay, addDevicetxt,
          addPeopleTitle, allDeviceAddListRecyclerView, alwaysOnImg, alwaysOnLay, deviceCardview,
          devicePriorAddDeviceBtn, devicePriorAlwaysText, devicePriorCancelTxt, devicePriorDoneTxt,
          devicePriorDurationValueText, devicePriorSetDurationText, devicePriorTitleText,
          devicePriorityParentLay, devicePriorityRecyclerView, devicePriorityTitleLay,
          durationLabel, durationNewLay, durationNewLayRl, durationNewTxt, durationTickImg,
          durationTitle, mapImg, satelliteDetailsManuallyTxt, setDurationLay, startDateImg);
    }
    // getResourceName returns the package:type/entry form. For example, a missing mapImg is
    // reported as "com.ralmevo.smarthome:id/mapImg".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, keeps every public field
    // non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
