/*
 * Fills the splash screen's six view fields from the layout and clears them again on unbind. A
 * missing view, or one of the wrong type, makes binding fail with the field name in the message.
 */
package com.ralmevo.smarthome.v5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmevo.smarthome.R;

public class V5SplashScreen_ViewBinding implements Unbinder {
  private V5SplashScreen target;

  public V5SplashScreen_ViewBinding(V5SplashScreen target) {
    // With no view given, the lookup starts at the window's decor view, so it searches the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public V5SplashScreen_ViewBinding(V5SplashScreen target, View source) {
    this.target = target;

    target.LetsGetButton = Utils.findRequiredViewAsType(source, R.id.let_get_btn, "field 'LetsGetButton'", Button.class);
    target.appLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'appLogo'", ImageView.class);
    target.back_color = Utils.findRequiredViewAsType(source, R.id.back_color, "field 'back_color'", ImageView.class);
    target.tmTxt = Utils.findRequiredViewAsType(source, R.id.tm_txt, "field 'tmTxt'", TextView.class);
    target.iqTxt = Utils.findRequiredViewAsType(source, R.id.iq_txt, "field 'iqTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    V5SplashScreen target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LetsGetButton = null;
    target.appLogo = null;
    target.back_color = null;
    target.tmTxt = null;
    target.iqTxt = null;
    target.title = null;
  }
}
