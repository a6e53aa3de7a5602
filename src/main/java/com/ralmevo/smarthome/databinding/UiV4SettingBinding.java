/*
 * Gives typed, final access to the views of the ui_v4_setting layout, so callers do not need
 * repeated findViewById calls. Callers either use an inflate overload, which inflates the layout
 * and hands the root to bind, or call bind directly on a view tree they already hold. bind
 * resolves every child ID in a fixed order, wraps the footer in its own nested binding, and passes
 * the results to the private constructor, so a binding exists only when every lookup succeeded.
 * The first ID that is not found ends the lookup and is reported in a NullPointerException.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Instances cannot change: every field is final and set once by the private constructor, so an
 * instance can only come from bind, either directly or through inflate.
 */
public final class UiV4SettingBinding implements ViewBinding {
  /**
   * The layout's top view. The same object is also exposed as settingsParentLay, because bind
   * reuses the root for that field rather than looking it up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutLay;

  @NonNull
  public final RelativeLayout alertsLay;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final RelativeLayout contactLay;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final View contactView2;

  @NonNull
  public final SwitchButton enablePassCodeSwitchCompat;

  @NonNull
  public final SwitchButton enableTouchIdSwitchCompat;

  /**
   * Unlike the other fields, this holds a binding, not a view. bind finds the footer view by ID
   * and wraps it with V5UiGeneralFooterBinding.bind, so the footer's children are reached through
   * this object.
   */
  @NonNull
  public final V5UiGeneralFooterBinding footerLay;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView homeWifiImg;

  @NonNull
  public final RelativeLayout languageLay;

  @NonNull
  public final RelativeLayout ppLay;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout securityLay;

  @NonNull
  public final RelativeLayout setPasscodeLay;

  @NonNull
  public final View setPasscodeView2;

  @NonNull
  public final ImageView settingsAlImg;

  @NonNull
  public final TextView settingsAlTxt;

  @NonNull
  public final ImageView settingsAlexaImg;

  @NonNull
  public final TextView settingsAlexaTxt;

  @NonNull
  public final ImageView settingsAuImg;

  @NonNull
  public final TextView settingsAuTxt;

  @NonNull
  public final TextView settingsEmailidTxt;

  @NonNull
  public final RelativeLayout settingsHeaderBgLay;

  @NonNull
  public final LinearLayout settingsLay;

  @NonNull
  public final ImageView settingsLnImg;

  @NonNull
  public final TextView settingsLnTxt;

  @NonNull
  public final Button settingsLogoutBtn;

  /**
   * Same instance as the root returned by getRoot, because bind casts the root view into this
   * field instead of searching for it by ID.
   */
  @NonNull
  public final RelativeLayout settingsParentLay;

  @NonNull
  public final ImageView settingsPpImg;

  @NonNull
  public final TextView settingsPpTxt;

  @NonNull
  public final ImageView settingsSpImg;

  @NonNull
  public final TextView settingsSpTxt;

  @NonNull
  public final ImageView settingsTcImg;

  @NonNull
  public final TextView settingsTcTxt;

  @NonNull
  public final TextView settingsTitleText;

  @NonNull
  public final RelativeLayout termsConLay;

  @NonNull
  public final RelativeLayout thingsToTryLay;

  @NonNull
  public final RelativeLayout touchIdLay;

  @NonNull
  public final View touchIdView2;

  @NonNull
  public final View tttView2;

  @NonNull
  public final RelativeLayout userEmailLay;

  /**
   * Only stores its arguments, since all lookups and null checks happen in bind before this is
   * called. Several parameters share a type, so the order bind passes them in must match this
   * order or fields get swapped silently. It is private so no binding can be built from views that
   * were never checked.
   */
  private UiV4SettingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aboutLay,
      @NonNull RelativeLayout alertsLay, @NonNull ImageView contactImg,
      @NonNull RelativeLayout contactLay, @NonNull TextView contactTxt,
      @NonNull View contactView2, @NonNull SwitchButton enablePassCodeSwitchCompat,
      @NonNull SwitchButton enableTouchIdSwitchCompat, @NonNull V5UiGeneralFooterBinding footerLay,
      @NonNull LinearLayout headerLayout, @NonNull ImageView homeWifiImg,
      @NonNull RelativeLayout languageLay, @NonNull RelativeLayout ppLay,
      @NonNull ScrollView scrollView, @NonNull LinearLayout securityLay,
      @NonNull RelativeLayout setPasscodeLay, @NonNull View setPasscodeView2,
      @NonNull ImageView settingsAlImg, @NonNull TextView settingsAlTxt,
      @NonNull ImageView settingsAlexaImg, @NonNull TextView settingsAlexaTxt,
      @NonNull ImageView settingsAuImg, @NonNull TextView settingsAuTxt,
      @NonNull TextView settingsEmailidTxt, @NonNull RelativeLayout settingsHeaderBgLay,
      @NonNull LinearLayout settingsLay, @NonNull ImageView settingsLnImg,
      @NonNull TextView settingsLnTxt, @NonNull Button settingsLogoutBtn,
      @NonNull RelativeLayout settingsParentLay, @NonNull ImageView settingsPpImg,
      @NonNull TextView settingsPpTxt, @NonNull ImageView settingsSpImg,
      @NonNull TextView settingsSpTxt, @NonNull ImageView settingsTcImg,
      @NonNull TextView settingsTcTxt, @NonNull TextView settingsTitleText,
      @NonNull RelativeLayout termsConLay, @NonNull RelativeLayout thingsToTryLay,
      @NonNull RelativeLayout touchIdLay, @NonNull View touchIdView2, @NonNull View tttView2,
      @NonNull RelativeLayout userEmailLay) {
    this.rootView = rootView;
    this.aboutLay = aboutLay;
    this.alertsLay = alertsLay;
    this.contactImg = contactImg;
    this.contactLay = contactLay;
    this.contactTxt = contactTxt;
    this.contactView2 = contactView2;
    this.enablePassCodeSwitchCompat = enablePassCodeSwitchCompat;
    this.enableTouchIdSwitchCompat = enableTouchIdSwitchCompat;
    this.footerLay = footerLay;
    this.headerLayout = headerLayout;
    this.homeWifiImg = homeWifiImg;
    this.languageLay = languageLay;
    this.ppLay = ppLay;
    this.scrollView = scrollView;
    this.securityLay = securityLay;
    this.setPasscodeLay = setPasscodeLay;
    this.setPasscodeView2 = setPasscodeView2;
    this.settingsAlImg = settingsAlImg;
    this.settingsAlTxt = settingsAlTxt;
    this.settingsAlexaImg = settingsAlexaImg;
    this.settingsAlexaTxt = settingsAlexaTxt;
    this.settingsAuImg = settingsAuImg;
    this.settingsAuTxt = settingsAuTxt;
    this.settingsEmailidTxt = settingsEmailidTxt;
    this.settingsHeaderBgLay = settingsHeaderBgLay;
    this.settingsLay = settingsLay;
    this.settingsLnImg = settingsLnImg;
    this.settingsLnTxt = settingsLnTxt;
    this.settingsLogoutBtn = settingsLogoutBtn;
    this.settingsParentLay = settingsParentLay;
    this.settingsPpImg = settingsPpImg;
    this.settingsPpTxt = settingsPpTxt;
    this.settingsSpImg = settingsSpImg;
    this.settingsSpTxt = settingsSpTxt;
    this.settingsTcImg = settingsTcImg;
    this.settingsTcTxt = settingsTcTxt;
    this.settingsTitleText = settingsTitleText;
    this.termsConLay = termsConLay;
    this.thingsToTryLay = thingsToTryLay;
    this.touchIdLay = touchIdLay;
    this.touchIdView2 = touchIdView2;
    this.tttView2 = tttView2;
    this.userEmailLay = userEmailLay;
  }

  /**
   * Declared as RelativeLayout, which is narrower than ViewBinding's View, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static UiV4SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply the parent whose layout params the root should use, and optionally attach
   * to it. When attachToParent is true, parent must be non-null, because parent.addView is called
   * on it.
   */
  @NonNull
  public static UiV4SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params.
    // Attachment, if wanted, happens separately just below.
    View root = inflater.inflate(R.layout.ui_v4_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView has run, the inflated view stays attached to the parent even
    // though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout holding all the required IDs, for example
   * one inflated elsewhere. IDs are checked in the order written, and the first missing one stops
   * the search, so only that one is reported even if several are absent. A root that is not a
   * RelativeLayout fails with a ClassCastException at the root cast, but only after every lookup
   * before that cast has succeeded.
   */
  @NonNull
  public static UiV4SettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    // This labeled block can only end in one of two ways: it returns the new binding, or it breaks
    // out to the code after it, which raises the error.
    missingId: {
      // id is assigned before each lookup so that, at any break, it still names the view that was
      // not found. For example, if about_lay is absent, the block exits here with id equal to
      // R.id.about_lay.
      id = R.id.about_lay;
      RelativeLayout aboutLay = ViewBindings.findChildViewById(rootView, id);
      if (aboutLay == null) {
        break missingId;
      }

      id = R.id.alerts_lay;
      RelativeLayout alertsLay = ViewBindings.findChildViewById(rootView, id);
      if (alertsLay == null) {
        break missingId;
      }

      id = R.id.contact_img;
      ImageView contactImg = ViewBindings.findChildViewById(rootView, id);
      if (contactImg == null) {
        break missingId;
      }

      id = R.id.contact_lay;
      RelativeLayout contactLay = ViewBindings.findChildViewById(rootView, id);
      if (contactLay == null) {
        break missingId;
      }

      id = R.id.contact_txt;
      TextView contactTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactTxt == null) {
        break missingId;
      }

      id = R.id.contact_view2;
      View contactView2 = ViewBindings.findChildViewById(rootView, id);
      if (contactView2 == null) {
        break missingId;
      }

      id = R.id.enable_pass_code_switch_compat;
      SwitchButton enablePassCodeSwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (enablePassCodeSwitchCompat == null) {
        break missingId;
      }

      id = R.id.enable_touch_id_switch_compat;
      SwitchButton enableTouchIdSwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (enableTouchIdSwitchCompat == null) {
        break missingId;
      }

      // The footer is found as a plain View, because only its nested binding needs its children. A
      // missing footer is reported here under footer_lay before any attempt to bind it.
      id = R.id.footer_lay;
      View footerLay = ViewBindings.findChildViewById(rootView, id);
      if (footerLay == null) {
        break missingId;
      }
      // Runs in sequence, before header_layout and the later IDs are checked. The constructor
      // receives this wrapper object, not the raw footer view.
      V5UiGeneralFooterBinding binding_footerLay = V5UiGeneralFooterBinding.bind(footerLay);

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.home_wifi_img;
      ImageView homeWifiImg = ViewBindings.findChildViewById(rootView, id);
      if (homeWifiImg == null) {
        break missingId;
      }

      id = R.id.language_lay;
      RelativeLayout languageLay = ViewBindings.findChildViewById(rootView, id);
      if (languageLay == null) {
        break missingId;
      }

      id = R.id.pp_lay;
      RelativeLayout ppLay = ViewBindings.findChildViewById(rootView, id);
      if (ppLay == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.security_lay;
      LinearLayout securityLay = ViewBindings.findChildViewById(rootView, id);
      if (securityLay == null) {
        break missingId;
      }

      id = R.id.set_passcode_lay;
      RelativeLayout setPasscodeLay = ViewBindings.findChildViewById(rootView, id);
      if (setPasscodeLay == null) {
        break missingId;
      }

      id = R.id.set_passcode_view2;
      View setPasscodeView2 = ViewBindings.findChildViewById(rootView, id);
      if (setPasscodeView2 == null) {
        break missingId;
      }

      id = R.id.settings_al_img;
      ImageView settingsAlImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlImg == null) {
        break missingId;
      }

      id = R.id.settings_al_txt;
      TextView settingsAlTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlTxt == null) {
        break missingId;
      }

      id = R.id.settings_alexa_img;
      ImageView settingsAlexaImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlexaImg == null) {
        break missingId;
      }

      id = R.id.settings_alexa_txt;
      TextView settingsAlexaTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlexaTxt == null) {
        break missingId;
      }

      id = R.id.settings_au_img;
      ImageView settingsAuImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsAuImg == null) {
        break missingId;
      }

      id = R.id.settings_au_txt;
      TextView settingsAuTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsAuTxt == null) {
        break missingId;
      }

      id = R.id.settings_emailid_txt;
      TextView settingsEmailidTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailidTxt == null) {
        break missingId;
      }

      id = R.id.settings_header_bg_lay;
      RelativeLayout settingsHeaderBgLay = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeaderBgLay == null) {
        break missingId;
      }

      id = R.id.settings_lay;
      LinearLayout settingsLay = ViewBindings.findChildViewById(rootView, id);
      if (settingsLay == null) {
        break missingId;
      }

      id = R.id.settings_ln_img;
      ImageView settingsLnImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsLnImg == null) {
        break missingId;
      }

      id = R.id.settings_ln_txt;
      TextView settingsLnTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsLnTxt == null) {
        break missingId;
      }

      id = R.id.settings_logout_btn;
      Button settingsLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogoutBtn == null) {
        break missingId;
      }

      // This field is the root itself, so there is no ID lookup and no null check here. The cast
      // requires the root to be a RelativeLayout.
      RelativeLayout settingsParentLay = (RelativeLayout) rootView;

      id = R.id.settings_pp_img;
      ImageView settingsPpImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsPpImg == null) {
        break missingId;
      }

      id = R.id.settings_pp_txt;
      TextView settingsPpTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsPpTxt == null) {
        break missingId;
      }

      id = R.id.settings_sp_img;
      ImageView settingsSpImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsSpImg == null) {
        break missingId;
      }

      id = R.id.settings_sp_txt;
      TextView settingsSpTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsSpTxt == null) {
        break missingId;
      }

      id = R.id.settings_tc_img;
      ImageView settingsTcImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsTcImg == null) {
        break missingId;
      }

      id = R.id.settings_tc_txt;
      TextView settingsTcTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsTcTxt == null) {
        break missingId;
      }

      id = R.id.settings_title_text;
      TextView settingsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleText == null) {
        break missingId;
      }

      id = R.id.terms_con_lay;
      RelativeLayout termsConLay = ViewBindings.findChildViewById(rootView, id);
      if (termsConLay == null) {
        break missingId;
      }

      id = R.id.things_to_try_lay;
      RelativeLayout thingsToTryLay = ViewBindings.findChildViewById(rootView, id);
      if (thingsToTryLay == null) {
        break missingId;
      }

      id = R.id.touch_id_lay;
      RelativeLayout touchIdLay = ViewBindings.findChildViewById(rootView, id);
      if (touchIdLay == null) {
        break missingId;
      }

      id = R.id.touch_id_view2;
      View touchIdView2 = ViewBindings.findChildViewById(rootView, id);
      if (touchIdView2 == null) {
        break missingId;
      }

      id = R.id.ttt_view2;
      View tttView2 = ViewBindings.findChildViewById(rootView, id);
      if (tttView2 == null) {
        break missingId;
      }

      id = R.id.user_email_lay;
      RelativeLayout userEmailLay = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLay == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. Arguments follow the
      // constructor's parameter order, and the root is passed both as the root and again as
      // settingsParentLay.
      return new UiV4SettingBinding((RelativeLayout) rootView, aboutLay, alertsLay, contactImg,
          contactLay, contactTxt, contactView2, enablePassCodeSwitchCompat,
          enableTouchIdSwitchCompat, binding_footerLay, headerLayout, homeWifiImg, languageLay,
          ppLay, scrollView, securityLay, setPasscodeLay, setPasscodeView2, settingsAlImg,
          settingsAlTxt, settingsAlexaImg, settingsAlexaTxt, settingsAuImg, settingsAuTxt,
          settingsEmailidTxt, settingsHeaderBgLay, settingsLay, settingsLnImg, settingsLnTxt,
          settingsLogoutBtn, settingsParentLay, settingsPpImg, settingsPpTxt, settingsSpImg,
          settingsSpTxt, settingsTcImg, settingsTcTxt, settingsTitleText, termsConLay,
          thingsToTryLay, touchIdLay, touchIdView2, tttView2, userEmailLay);
    }
    // Turns the numeric ID left in id into its resource name. For example, when contact_txt was
    // the first view not found, the name ends in id/contact_txt, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes binding fail here with this exception, so no field declared non-null is
    // ever left holding null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
