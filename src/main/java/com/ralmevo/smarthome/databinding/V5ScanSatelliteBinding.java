/*
 * Binds the v5_scan_satellite layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and hands all
 * of them to the private constructor. The public final fields then expose those views to the
 * caller, including the ZXing scanner view and the card that holds it. The first absent view stops
 * binding with a NullPointerException naming its resource, and the root itself must be a
 * RelativeLayout.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Holds only final view references that are set once in the constructor; nothing in this class
 * reads or changes the views after binding.
 */
public final class V5ScanSatelliteBinding implements ViewBinding {
  /**
   * The same object as scanSatelliteParentLay, because bind passes the cast root for both; getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView satePlacementGuideTxt;

  @NonNull
  public final TextView scanGhzTxt;

  @NonNull
  public final ImageView scanSatelliteBackBtn;

  @NonNull
  public final TextView scanSatelliteBarcodeTxt;

  @NonNull
  public final ImageView scanSatelliteCloseBtn;

  @NonNull
  public final TextView scanSatelliteDescTxt;

  @NonNull
  public final Button scanSatelliteIssueBtn;

  @NonNull
  public final RelativeLayout scanSatelliteParentLay;

  /**
   * This binding only holds the scanner reference and never starts or stops the camera scanning.
   */
  @NonNull
  public final ZXingScannerView scanSatelliteScanView;

  @NonNull
  public final CardView scanSatelliteScannerLay;

  @NonNull
  public final TextView scanSatelliteStepTxt;

  @NonNull
  public final RelativeLayout scanSatelliteTitleLay;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * null-checked there.
   */
  private V5ScanSatelliteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView satePlacementGuideTxt, @NonNull TextView scanGhzTxt,
      @NonNull ImageView scanSatelliteBackBtn, @NonNull TextView scanSatelliteBarcodeTxt,
      @NonNull ImageView scanSatelliteCloseBtn, @NonNull TextView scanSatelliteDescTxt,
      @NonNull Button scanSatelliteIssueBtn, @NonNull RelativeLayout scanSatelliteParentLay,
      @NonNull ZXingScannerView scanSatelliteScanView, @NonNull CardView scanSatelliteScannerLay,
      @NonNull TextView scanSatelliteStepTxt, @NonNull RelativeLayout scanSatelliteTitleLay) {
    this.rootView = rootView;
    this.satePlacementGuideTxt = satePlacementGuideTxt;
    this.scanGhzTxt = scanGhzTxt;
    this.scanSatelliteBackBtn = scanSatelliteBackBtn;
    this.scanSatelliteBarcodeTxt = scanSatelliteBarcodeTxt;
    this.scanSatelliteCloseBtn = scanSatelliteCloseBtn;
    this.scanSatelliteDescTxt = scanSatelliteDescTxt;
    this.scanSatelliteIssueBtn = scanSatelliteIssueBtn;
    this.scanSatelliteParentLay = scanSatelliteParentLay;
    this.scanSatelliteScanView = scanSatelliteScanView;
    this.scanSatelliteScannerLay = scanSatelliteScannerLay;
    this.scanSatelliteStepTxt = scanSatelliteStepTxt;
    this.scanSatelliteTitleLay = scanSatelliteTitleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V5ScanSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V5ScanSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses parent to build the root's layout
    // params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.v5_scan_satellite, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static V5ScanSatelliteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if only scan_ghz_txt is absent, id is left at R.id.scan_ghz_txt; when several
      // views are missing, only the first in this order is reported.
      id = R.id.sate_placement_guide_txt;
      TextView satePlacementGuideTxt = ViewBindings.findChildViewById(rootView, id);
      if (satePlacementGuideTxt == null) {
        break missingId;
      }

      id = R.id.scan_ghz_txt;
      TextView scanGhzTxt = ViewBindings.findChildViewById(rootView, id);
      if (scanGhzTxt == null) {
        break missingId;
      }

      id = R.id.scan_satellite_back_btn;
      ImageView scanSatelliteBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanSatelliteBackBtn == null) {
        break missingId;
      }

      id = R.id.scan_satellite_barcode_txt;
      TextView scanSatelliteBarcodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (scanSatelliteBarcodeTxt == null) {
        break missingId;
      }

      id = R.id.scan_satellite_close_btn;
      ImageView scanSatelliteCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanSatelliteCloseBtn == null) {
        break missingId;
      }

      id = R.id.scan_satellite_desc_txt;
      TextView scanSatelliteDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (scanSatelliteDescTxt == null) {
        break missingId;
      }

      id = R.id.scan_satellite_issue_btn;
      Button scanSatelliteIssueBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanSatelliteIssueBtn == null) {
        break missingId;
      }

      // The parent layout is the root itself, not a child lookup, so it cannot be missing; the
      // cast throws ClassCastException if the layout's root is some other type.
      RelativeLayout scanSatelliteParentLay = (RelativeLayout) rootView;

      id = R.id.scan_satellite_scan_view;
      ZXingScannerView scanSatelliteScanView = ViewBindings.findChildViewById(rootView, id);
      if (scanSatelliteScanView == null) {
        break missingId;
      }

      id = R.id.scan_satellite_scanner_lay;
      CardView scanSatelliteScannerLay = ViewBindings.findChildViewById(rootView, id);
      if (scanSatelliteScannerLay == null) {
        break missingId;
      }

      id = R.id.scan_satellite_step_txt;
      TextView scanSatelliteStepTxt = ViewBindings.findChildViewById(rootView, id);
      if (scanSatelliteStepTxt == null) {
        break missingId;
      }

      id = R.id.scan_satellite_title_lay;
      RelativeLayout scanSatelliteTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (scanSatelliteTitleLay == null) {
        break missingId;
      }

      return new V5ScanSatelliteBinding((RelativeLayout) rootView, satePlacementGuideTxt,
          scanGhzTxt, scanSatelliteBackBtn, scanSatelliteBarcodeTxt, scanSatelliteCloseBtn,
          scanSatelliteDescTxt, scanSatelliteIssueBtn, scanSatelliteParentLay, scanSatelliteScanView,
          scanSatelliteScannerLay, scanSatelliteStepTxt, scanSatelliteTitleLay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/scan_ghz_txt, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
