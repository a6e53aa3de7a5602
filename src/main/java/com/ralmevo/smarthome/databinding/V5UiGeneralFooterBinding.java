/*
 * bind() looks up no children: it checks the view for null and casts it to LinearLayout, which
 * getRoot() then returns. inflate() creates the view from the layout and passes it through bind().
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevo.smarthome.R;

/**
 * Binds the v5_ui_general_footer layout, the bottom bar included as {@code footer_lay}. No caller
 * reads its children, so it holds only the root.
 */
public final class V5UiGeneralFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private V5UiGeneralFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V5UiGeneralFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V5UiGeneralFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true; a null parent in
    // that case throws NullPointerException.
    View root = inflater.inflate(R.layout.v5_ui_general_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V5UiGeneralFooterBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument ends here with the message rootView
    // instead of failing in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new V5UiGeneralFooterBinding((LinearLayout) rootView);
  }
}
