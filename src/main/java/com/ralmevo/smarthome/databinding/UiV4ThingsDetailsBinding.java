/*
 * Binds the ui_v4_things_details layout: it finds every required child by id and holds a typed
 * reference to each one in public final fields. inflate creates the view tree and calls bind; bind
 * can also be called on an existing tree, and it is the only path to the private constructor. The
 * lookups run in the same order as the fields are declared. The first one that finds nothing stops
 * the process, and a NullPointerException naming that id is thrown, so every field of a returned
 * instance is set. The root must be a RelativeLayout, and it is stored both as rootView and as
 * thingsDetailsParentLay. No state is shared between instances; each bind call builds a new object
 * from the tree it is given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class UiV4ThingsDetailsBinding implements ViewBinding {
  /**
   * Holds the same object as thingsDetailsParentLay; bind passes the cast root in both positions.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner authTypeSpinner;

  @NonNull
  public final TextView bandTxt;

  @NonNull
  public final TextView channelTxt;

  @NonNull
  public final LinearLayout downUpLay;

  @NonNull
  public final LinearLayout downloadedLay;

  @NonNull
  public final TextView downloadedUnit;

  @NonNull
  public final TextView downloadedValue;

  @NonNull
  public final LinearLayout interfaceProtocolLay;

  @NonNull
  public final TextView ipAddressTitle;

  @NonNull
  public final TextView ipAddressTxt;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup; the same holds for
   * macAddressView, modelLine, protocolLine, routerView and vendorLine, whose lookups can fail
   * only when the id is absent.
   */
  @NonNull
  public final View ipAddressView;

  @NonNull
  public final TextView macAddressTitle;

  @NonNull
  public final TextView macAddressTxt;

  @NonNull
  public final View macAddressView;

  @NonNull
  public final View modelLine;

  @NonNull
  public final TextView modelTitle;

  @NonNull
  public final TextView modelTxt;

  @NonNull
  public final View protocolLine;

  @NonNull
  public final TextView routerName;

  @NonNull
  public final TextView routerTitle;

  @NonNull
  public final View routerView;

  @NonNull
  public final LinearLayout signalStrengthLay;

  @NonNull
  public final TextView signalStrengthTxt;

  @NonNull
  public final TextView signalTitle;

  @NonNull
  public final ImageView spinnerDropDownImg;

  /**
   * Not found by id: bind stores the layout root itself here.
   */
  @NonNull
  public final RelativeLayout thingsDetailsParentLay;

  @NonNull
  public final RelativeLayout thingsDetailsTitleLay;

  @NonNull
  public final TextView thingsDetailsTxt;

  @NonNull
  public final LinearLayout uploadedLay;

  @NonNull
  public final TextView uploadedUnit;

  @NonNull
  public final TextView uploadedValue;

  @NonNull
  public final View vendorLine;

  @NonNull
  public final TextView vendorTitle;

  @NonNull
  public final TextView vendorTxt;

  @NonNull
  public final TextView wifiinterfaceProtocolTxt;

  /**
   * Takes every reference as given with no null check; the non-null annotations rely on bind, the
   * only caller, having verified each lookup first.
   */
  private UiV4ThingsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Spinner authTypeSpinner,
      @NonNull TextView bandTxt, @NonNull TextView channelTxt, @NonNull LinearLayout downUpLay,
      @NonNull LinearLayout downloadedLay, @NonNull TextView downloadedUnit,
      @NonNull TextView downloadedValue, @NonNull LinearLayout interfaceProtocolLay,
      @NonNull TextView ipAddressTitle, @NonNull TextView ipAddressTxt, @NonNull View ipAddressView,
      @NonNull TextView macAddressTitle, @NonNull TextView macAddressTxt,
      @NonNull View macAddressView, @NonNull View modelLine, @NonNull TextView modelTitle,
      @NonNull TextView modelTxt, @NonNull View protocolLine, @NonNull TextView routerName,
      @NonNull TextView routerTitle, @NonNull View routerView,
      @NonNull LinearLayout signalStrengthLay, @NonNull TextView signalStrengthTxt,
      @NonNull TextView signalTitle, @NonNull ImageView spinnerDropDownImg,
      @NonNull RelativeLayout thingsDetailsParentLay, @NonNull RelativeLayout thingsDetailsTitleLay,
      @NonNull TextView thingsDetailsTxt, @NonNull LinearLayout uploadedLay,
      @NonNull TextView uploadedUnit, @NonNull TextView uploadedValue, @NonNull View vendorLine,
      @NonNull TextView vendorTitle, @NonNull TextView vendorTxt,
      @NonNull TextView wifiinterfaceProtocolTxt) {
    this.rootView = rootView;
    this.authTypeSpinner = authTypeSpinner;
    this.bandTxt = bandTxt;
    this.channelTxt = channelTxt;
    this.downUpLay = downUpLay;
    this.downloadedLay = downloadedLay;
    this.downloadedUnit = downloadedUnit;
    this.downloadedValue = downloadedValue;
    this.interfaceProtocolLay = interfaceProtocolLay;
    this.ipAddressTitle = ipAddressTitle;
    this.ipAddressTxt = ipAddressTxt;
    this.ipAddressView = ipAddressView;
    this.macAddressTitle = macAddressTitle;
    this.macAddressTxt = macAddressTxt;
    this.macAddressView = macAddressView;
    this.modelLine = modelLine;
    this.modelTitle = modelTitle;
    this.modelTxt = modelTxt;
    this.protocolLine = protocolLine;
    this.routerName = routerName;
    this.routerTitle = routerTitle;
    this.routerView = routerView;
    this.signalStrengthLay = signalStrengthLay;
    this.signalStrengthTxt = signalStrengthTxt;
    this.signalTitle = signalTitle;
    this.spinnerDropDownImg = spinnerDropDownImg;
    this.thingsDetailsParentLay = thingsDetailsParentLay;
    this.thingsDetailsTitleLay = thingsDetailsTitleLay;
    this.thingsDetailsTxt = thingsDetailsTxt;
    this.uploadedLay = uploadedLay;
    this.uploadedUnit = uploadedUnit;
    this.uploadedValue = uploadedValue;
    this.vendorLine = vendorLine;
    this.vendorTitle = vendorTitle;
    this.vendorTxt = vendorTxt;
    this.wifiinterfaceProtocolTxt = wifiinterfaceProtocolTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout the binding wraps; it is the same instance as
    // thingsDetailsParentLay.
    return rootView;
  }

  @NonNull
  public static UiV4ThingsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout parameters from a container and
    // is left detached; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiV4ThingsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, so layout parameters can be
    // computed for it; the actual attach, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.ui_v4_things_details, parent, false);
    // A true attachToParent dereferences parent, so callers that ask for attachment must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if bind throws, the root stays attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static UiV4ThingsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view leaves the block and is reported by id.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the error
    // code after it; on success the return inside the block exits the method.
    missingId: {
      id = R.id.auth_type_spinner;
      // Each lookup assigns to a generically typed local, so a view with the right id but an
      // incompatible class throws ClassCastException at this assignment rather than reaching the
      // missing-id path.
      Spinner authTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (authTypeSpinner == null) {
        break missingId;
      }

      id = R.id.band_txt;
      TextView bandTxt = ViewBindings.findChildViewById(rootView, id);
      if (bandTxt == null) {
        break missingId;
      }

      id = R.id.channel_txt;
      TextView channelTxt = ViewBindings.findChildViewById(rootView, id);
      if (channelTxt == null) {
        break missingId;
      }

      id = R.id.down_up_lay;
      LinearLayout downUpLay = ViewBindings.findChildViewById(rootView, id);
      if (downUpLay == null) {
        break missingId;
      }

      id = R.id.downloaded_lay;
      LinearLayout downloadedLay = ViewBindings.findChildViewById(rootView, id);
      if (downloadedLay == null) {
        break missingId;
      }

      id = R.id.downloaded_unit;
      TextView downloadedUnit = ViewBindings.findChildViewById(rootView, id);
      if (downloadedUnit == null) {
        break missingId;
      }

      id = R.id.downloaded_value;
      TextView downloadedValue = ViewBindings.findChildViewById(rootView, id);
      if (downloadedValue == null) {
        break missingId;
      }

      id = R.id.interface_protocol_lay;
      LinearLayout interfaceProtocolLay = ViewBindings.findChildViewById(rootView, id);
      if (interfaceProtocolLay == null) {
        break missingId;
      }

      id = R.id.ip_address_title;
      TextView ipAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressTitle == null) {
        break missingId;
      }

      id = R.id.ip_address_txt;
      TextView ipAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressTxt == null) {
        break missingId;
      }

      id = R.id.ip_address_view;
      // A View-typed local accepts whatever class the layout uses for this id; only absence is
      // checked.
      View ipAddressView = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressView == null) {
        break missingId;
      }

      id = R.id.mac_address_title;
      TextView macAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (macAddressTitle == null) {
        break missingId;
      }

      id = R.id.mac_address_txt;
      TextView macAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (macAddressTxt == null) {
        break missingId;
      }

      id = R.id.mac_address_view;
      View macAddressView = ViewBindings.findChildViewById(rootView, id);
      if (macAddressView == null) {
        break missingId;
      }

      id = R.id.model_line;
      View modelLine = ViewBindings.findChildViewById(rootView, id);
      if (modelLine == null) {
        break missingId;
      }

      id = R.id.model_title;
      TextView modelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelTitle == null) {
        break missingId;
      }

      id = R.id.model_txt;
      TextView modelTxt = ViewBindings.findChildViewById(rootView, id);
      if (modelTxt == null) {
        break missingId;
      }

      id = R.id.protocol_line;
      View protocolLine = ViewBindings.findChildViewById(rootView, id);
      if (protocolLine == null) {
        break missingId;
      }

      id = R.id.router_name;
      TextView routerName = ViewBindings.findChildViewById(rootView, id);
      if (routerName == null) {
        break missingId;
      }

      id = R.id.router_title;
      TextView routerTitle = ViewBindings.findChildViewById(rootView, id);
      if (routerTitle == null) {
        break missingId;
      }

      id = R.id.router_view;
      View routerView = ViewBindings.findChildViewById(rootView, id);
      if (routerView == null) {
        break missingId;
      }

      id = R.id.signal_strength_lay;
      LinearLayout signalStrengthLay = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthLay == null) {
        break missingId;
      }

      id = R.id.signal_strength_txt;
      TextView signalStrengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthTxt == null) {
        break missingId;
      }

      id = R.id.signal_title;
      TextView signalTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalTitle == null) {
        break missingId;
      }

      id = R.id.spinner_drop_down_img;
      ImageView spinnerDropDownImg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownImg == null) {
        break missingId;
      }

      // The root goes in with no lookup, and id is left as spinner_drop_down_img, which was just
      // found. If the root is not a RelativeLayout the cast throws ClassCastException, and the ids
      // after this point are never checked.
      RelativeLayout thingsDetailsParentLay = (RelativeLayout) rootView;

      id = R.id.things_details_title_lay;
      RelativeLayout thingsDetailsTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (thingsDetailsTitleLay == null) {
        break missingId;
      }

      id = R.id.things_details_txt;
      TextView thingsDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (thingsDetailsTxt == null) {
        break missingId;
      }

      id = R.id.uploaded_lay;
      LinearLayout uploadedLay = ViewBindings.findChildViewById(rootView, id);
      if (uploadedLay == null) {
        break missingId;
      }

      id = R.id.uploaded_unit;
      TextView uploadedUnit = ViewBindings.findChildViewById(rootView, id);
      if (uploadedUnit == null) {
        break missingId;
      }

      id = R.id.uploaded_value;
      TextView uploadedValue = ViewBindings.findChildViewById(rootView, id);
      if (uploadedValue == null) {
        break missingId;
      }

      id = R.id.vendor_line;
      View vendorLine = ViewBindings.findChildViewById(rootView, id);
      if (vendorLine == null) {
        break missingId;
      }

      id = R.id.vendor_title;
      TextView vendorTitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorTitle == null) {
        break missingId;
      }

      id = R.id.vendor_txt;
      TextView vendorTxt = ViewBindings.findChildViewById(rootView, id);
      if (vendorTxt == null) {
        break missingId;
      }

      id = R.id.wifiinterface_protocol_txt;
      TextView wifiinterfaceProtocolTxt = ViewBindings.findChildViewById(rootView, id);
      if (wifiinterfaceProtocolTxt == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups succeeded. The second cast of rootView yields
      // the same object already stored as thingsDetailsParentLay, so the root field and that
      // public field are always one view.
      return new UiV4ThingsDetailsBinding((RelativeLayout) rootView, authTypeSpinner, bandTxt,
          channelTxt, downUpLay, downloadedLay, downloadedUnit, downloadedValue,
          interfaceProtocolLay, ipAddressTitle, ipAddressTxt, ipAddressView, macAddressTitle,
          macAddressTxt, macAddressView, modelLine, modelTitle, modelTxt, protocolLine, routerName,
          routerTitle, routerView, signalStrengthLay, signalStrengthTxt, signalTitle,
          spinnerDropDownImg, thingsDetailsParentLay, thingsDetailsTitleLay, thingsDetailsTxt,
          uploadedLay, uploadedUnit, uploadedValue, vendorLine, vendorTitle, vendorTxt,
          wifiinterfaceProtocolTxt);
    }
    // id holds the lookup that failed; for example, if vendor_txt were the first absent view, the
    // resolved name would end in id/vendor_txt. Any ids after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so no caller ever gets a partly bound instance;
    // because the lookups follow field order, a layout missing both band_txt and vendor_txt
    // reports only band_txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
