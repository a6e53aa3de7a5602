/*
 * On construction, each required view is looked up in source, cast to its expected type and stored
 * in a field of BasicPCEditPeople. Seven of those views also get a debouncing click listener that
 * forwards to the same target.onClick, which tells them apart by view id. The one-argument
 * constructor binds against the activity's decor view, so the content view must already be set.
 * unbind undoes all of this exactly once: it clears the target's fields and the listeners, and a
 * second call throws.
 */
package com.ralmevo.smarthome.v4.ui.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmevo.smarthome.R;

/**
 * Binds BasicPCEditPeople's views and sends clicks on done, cancel, add, the avatar frame, delete,
 * the avatar and the camera overlay to target.onClick.
 */
public class BasicPCEditPeople_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what unbind checks to refuse a second call.
   */
  private BasicPCEditPeople target;

  /**
   * Held only so unbind can remove these views' click listeners.
   */
  private View view7f090259;

  private View view7f090256;

  private View view7f090255;

  private View view7f09025d;

  private View view7f090258;

  private View view7f090253;

  private View view7f09012c;

  public BasicPCEditPeople_ViewBinding(BasicPCEditPeople target) {
    // Searching the whole window finds views from the activity's layout; calling this before
    // setContentView makes every required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public BasicPCEditPeople_ViewBinding(final BasicPCEditPeople target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; a missing id or a view of another type throws, and the message
    // names the field.
    target.mAllDevicesAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_device_add_list_recycler_view, "field 'mAllDevicesAddRecyclerView'", RecyclerView.class);
    target.mAllDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_device_list_recycler_view, "field 'mAllDevicesRecyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup says which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.camera_new_blue_icon_overlay, "field 'camera_new_blue_icon_overlay' and method 'onClick'");
    // The view found just above is checked against ImageView before it is stored.
    target.camera_new_blue_icon_overlay = Utils.castView(view, R.id.camera_new_blue_icon_overlay, "field 'camera_new_blue_icon_overlay'", ImageView.class);
    // Kept only for unbind.
    view7f090259 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound control calls this one method, so onClick must switch on the view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'delete_btn' and method 'onClick'");
    target.delete_btn = Utils.castView(view, R.id.delete_btn, "field 'delete_btn'", LinearLayout.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_title_done_txt, "field 'edit_title_done_txt' and method 'onClick'");
    target.edit_title_done_txt = Utils.castView(view, R.id.edit_title_done_txt, "field 'edit_title_done_txt'", TextView.class);
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are only looked up and cast, and nothing is kept for unbind.
    target.scroll_1 = Utils.findRequiredViewAsType(source, R.id.scroll_1, "field 'scroll_1'", ScrollView.class);
    target.mAddDeviceTxt = Utils.findRequiredViewAsType(source, R.id.add_device_txt, "field 'mAddDeviceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_new_lt, "field 'mAddLay' and method 'onClick'");
    target.mAddLay = Utils.castView(view, R.id.add_new_lt, "field 'mAddLay'", LinearLayout.class);
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAddDeviceOverlay = Utils.findRequiredViewAsType(source, R.id.add_device_lay, "field 'mAddDeviceOverlay'", RelativeLayout.class);
    target.mEditTitleLay = Utils.findRequiredViewAsType(source, R.id.edit_title_lay, "field 'mEditTitleLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.user_profile_img, "field 'mAvatarImg' and method 'onClick'");
    target.mAvatarImg = Utils.castView(view, R.id.user_profile_img, "field 'mAvatarImg'", ImageView.class);
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mParentLay = Utils.findRequiredViewAsType(source, R.id.parent_lt, "field 'mParentLay'", RelativeLayout.class);
    // The last field binding; the two views below are found only to attach clicks.
    target.mUserFirstName = Utils.findRequiredViewAsType(source, R.id.user_first_name, "field 'mUserFirstName'", EditText.class);
    // Only click sources; no field on the target holds these views. The avatar frame is the
    // number 2131296556 in the target's @OnClick.
    view = Utils.findRequiredView(source, R.id.edit_title_cancel_txt, "method 'onClick'");
    // Kept only for unbind.
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_lay, "method 'onClick'");
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of unbind can still reach the
    // activity.
    BasicPCEditPeople target = this.target;
    // A second call fails loudly rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the binding already counts as released.
    this.target = null;

    // After this the activity's bound fields are null, so its code must not touch them once unbind
    // has run.
    target.mAllDevicesAddRecyclerView = null;
    target.mAllDevicesRecyclerView = null;
    target.camera_new_blue_icon_overlay = null;
    target.delete_btn = null;
    target.edit_title_done_txt = null;
    target.scroll_1 = null;
    target.mAddDeviceTxt = null;
    target.mAddLay = null;
    target.mAddDeviceOverlay = null;
    target.mEditTitleLay = null;
    target.mAvatarImg = null;
    target.mParentLay = null;
    target.mUserFirstName = null;

    // Listeners are removed so the views no longer call into the unbound target.
    view7f090259.setOnClickListener(null);
    // Dropping the reference lets the view be released with the activity.
    view7f090259 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
  }
}
