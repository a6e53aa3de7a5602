/*
 * Inflates or binds the activity_chat_bot layout and keeps its header layout, the root and a
 * WebView in final fields. bind finds the header and the WebView under the root and builds the
 * binding only if both exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class ActivityChatBotBinding implements ViewBinding {
  /**
   * The root returned by getRoot; aboutTermsParentLay holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutTermsHeaderBgLay;

  @NonNull
  public final RelativeLayout aboutTermsParentLay;

  @NonNull
  public final WebView webView;

  private ActivityChatBotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutTermsHeaderBgLay, @NonNull RelativeLayout aboutTermsParentLay,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.aboutTermsHeaderBgLay = aboutTermsHeaderBgLay;
    this.aboutTermsParentLay = aboutTermsParentLay;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw with id still set to that lookup's id. For example,
    // when only the WebView is absent, the header is found, id becomes R.id.web_view and that name
    // is reported.
    missingId: {
      id = R.id.about_terms_header_bg_lay;
      RelativeLayout aboutTermsHeaderBgLay = ViewBindings.findChildViewById(rootView, id);
      if (aboutTermsHeaderBgLay == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id, so it needs no null check, but it fails
      // with ClassCastException unless the root is a RelativeLayout.
      RelativeLayout aboutTermsParentLay = (RelativeLayout) rootView;

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityChatBotBinding((RelativeLayout) rootView, aboutTermsHeaderBgLay,
          aboutTermsParentLay, webView);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
