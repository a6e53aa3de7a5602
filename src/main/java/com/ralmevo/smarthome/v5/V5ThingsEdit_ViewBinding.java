/*
 * Connects the edit screen's layout to its fields and click handling. Eleven views are looked up
 * and cast into fields. Two views, the title done button and the header left image, forward clicks
 * to the screen's onClick through a debouncing listener. unbind nulls the fields and detaches both
 * listeners, and it may run only once.
 */
package com.ralmevo.smarthome.v5;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmevo.smarthome.R;

public class V5ThingsEdit_ViewBinding implements Unbinder {
  private V5ThingsEdit target;

  /**
   * Held so unbind can remove the done button's click listener.
   */
  private View view7f0902d0;

  /**
   * Held only for the header image's listener; that view has no field on the screen.
   */
  private View view7f090329;

  public V5ThingsEdit_ViewBinding(V5ThingsEdit target) {
    this(target, target.getWindow().getDecorView());
  }

  public V5ThingsEdit_ViewBinding(final V5ThingsEdit target, View source) {
    this.target = target;

    View view;
    target.mFamilyComputerParentLay = Utils.findRequiredViewAsType(source, R.id.family_computer_parent_lay, "field 'mFamilyComputerParentLay'", RelativeLayout.class);
    target.mFamilyComputerTitleLay = Utils.findRequiredViewAsType(source, R.id.family_computer_title_lay, "field 'mFamilyComputerTitleLay'", RelativeLayout.class);
    // One lookup serves both the field and the click binding, so a failed lookup names both in its
    // message; the cast then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.family_computer_title_done_txt, "field 'mFamilyComputerTitleDoneTxt' and method 'onClick'");
    target.mFamilyComputerTitleDoneTxt = Utils.castView(view, R.id.family_computer_title_done_txt, "field 'mFamilyComputerTitleDoneTxt'", Button.class);
    view7f0902d0 = view;
    // The debouncing listener drops clicks that follow one another too quickly. onClick receives
    // the clicked view, which lets one handler serve both bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFamilyComputerAddPeopleRecyclerView = Utils.findRequiredViewAsType(source, R.id.family_computer_add_people_recycler_view, "field 'mFamilyComputerAddPeopleRecyclerView'", RecyclerView.class);
    target.mFamilyComputerAddPlaceRecyclerView = Utils.findRequiredViewAsType(source, R.id.family_computer_add_place_recycler_view, "field 'mFamilyComputerAddPlaceRecyclerView'", RecyclerView.class);
    target.mDeviceName2 = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'mDeviceName2'", EditText.class);
    target.mDevicesEditImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDevicesEditImg'", ImageView.class);
    target.familyComputerAddPlaceLabel = Utils.findRequiredViewAsType(source, R.id.family_computer_add_place_label, "field 'familyComputerAddPlaceLabel'", TextView.class);
    target.familyComputerAddPeopleLabel = Utils.findRequiredViewAsType(source, R.id.family_computer_add_people_label, "field 'familyComputerAddPeopleLabel'", TextView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.family_computer_img_two_lay, "field 'imgBackground'", RelativeLayout.class);
    target.family_computer_img_card_two_lay = Utils.findRequiredViewAsType(source, R.id.family_computer_img_card_two_lay, "field 'family_computer_img_card_two_lay'", RelativeLayout.class);
    // Only the click is bound here, so the failure message names just the method.
    view = Utils.findRequiredView(source, R.id.header_left_img, "method 'onClick'");
    view7f090329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    V5ThingsEdit target = this.target;
    // The target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFamilyComputerParentLay = null;
    target.mFamilyComputerTitleLay = null;
    target.mFamilyComputerTitleDoneTxt = null;
    target.mFamilyComputerAddPeopleRecyclerView = null;
    target.mFamilyComputerAddPlaceRecyclerView = null;
    target.mDeviceName2 = null;
    target.mDevicesEditImg = null;
    target.familyComputerAddPlaceLabel = null;
    target.familyComputerAddPeopleLabel = null;
    target.imgBackground = null;
    target.family_computer_img_card_two_lay = null;

    // The listeners hold the screen through the captured target, so detaching them breaks the
    // views' references back to it.
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
    view7f090329.setOnClickListener(null);
    view7f090329 = null;
  }
}
