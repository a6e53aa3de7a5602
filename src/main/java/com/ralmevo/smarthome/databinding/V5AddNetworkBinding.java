/*
 * Binds the views of the R.layout.v5_add_network layout to typed, non-null fields, so callers
 * reach each widget without calling findViewById themselves. The inflate overloads inflate the
 * layout and pass the new root to bind. bind looks up every required id under that root in a fixed
 * order, casts the root itself to RelativeLayout and wraps the header child in its own
 * UiGeneralHeaderBinding. Only when every lookup succeeds does bind call the private constructor,
 * which stores each reference once in a final field; otherwise bind stops at the first absent id
 * and throws a NullPointerException naming it.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.utils.NDSpinner;
import com.ralmevo.smarthome.utils.NoMenuEditText;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Instances come only from bind, directly or through inflate, so a caller holding one can rely on
 * every public field being set. The fields are final, so a binding keeps pointing at the views of
 * a single inflation and must be created again whenever the layout is inflated again.
 */
public final class V5AddNetworkBinding implements ViewBinding {
    @NonNull
    public final Spinner addNetAuthTypeSpinner;
    @NonNull
    public final RelativeLayout addNetCustomLay;
    @NonNull
    public final ImageView addNetCustomStatusImg;
    @NonNull
    public final RelativeLayout addNetEndDateLay;
    @NonNull
    public final TextView addNetEndDateTxt;
    @NonNull
    public final RelativeLayout addNetEndTimeLay;
    @NonNull
    public final TextView addNetEndTimeTxt;
    @NonNull
    public final RelativeLayout addNetEndlessLay;
    @NonNull
    public final ImageView addNetEndlessStatusImg;
    @NonNull
    public final ImageView addNetPwdEyeImg;
    /**
     * Declared as NoMenuEditText rather than a plain EditText, so the view with this id in the
     * layout must be that class or a subclass. Otherwise the typed lookup in bind fails with a
     * ClassCastException instead of the missing-id exception.
     */
    @NonNull
    public final NoMenuEditText addNetSsidEdtTxt;
    @NonNull
    public final RelativeLayout addNetStartDateLay;
    @NonNull
    public final TextView addNetStartDateTxt;
    @NonNull
    public final RelativeLayout addNetStartTimeLay;
    @NonNull
    public final TextView addNetStartTimeTxt;
    @NonNull
    public final RelativeLayout addNetTitleLay;
    @NonNull
    public final NoMenuEditText addNetWifiPwdEdt;
    /**
     * Refers to the same object as rootView. bind casts the root to RelativeLayout instead of
     * searching for it by id, so this field and getRoot return the identical view.
     */
    @NonNull
    public final RelativeLayout addNetworkParentLay;
    @NonNull
    public final TextView addPeopleSubExtra;
    @NonNull
    public final RelativeLayout addPeopleTitle1;
    @NonNull
    public final TextView addPeopleTitleExtra;
    @NonNull
    public final ImageView bandDropDownImg;
    @NonNull
    public final RelativeLayout bandLay;
    @NonNull
    public final Spinner bandSpinner;
    @NonNull
    public final TextView bandSpinnerTxt;
    @NonNull
    public final TextView bandTxt;
    @NonNull
    public final TextView customTxt;
    @NonNull
    public final TextView durationTitle;
    /**
     * Typed as LinearLayout, not a button class, so the layout must declare a LinearLayout or
     * subclass under this id, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout editNetDeleteBtn;
    @NonNull
    public final ImageView endDateImg;
    @NonNull
    public final ImageView endTimeImg;
    @NonNull
    public final TextView endlessTxt;
    /**
     * Holds a nested binding rather than a view. bind finds the header view by id and passes it to
     * UiGeneralHeaderBinding.bind, so the header's own children are reached through this object.
     */
    @NonNull
    public final UiGeneralHeaderBinding header;
    @NonNull
    public final LinearLayout infoCard;
    @NonNull
    public final RelativeLayout isolationCardview;
    @NonNull
    public final TextView isolationLabel;
    @NonNull
    public final TextView isolationStatus;
    @NonNull
    public final TextView locationSpinnerTxt;
    @NonNull
    public final TextView locationTxt;
    @NonNull
    public final ScrollView mainScrollView;
    @NonNull
    public final ImageView mapImg;
    @NonNull
    public final TextView namePrompt;
    @NonNull
    public final TextView networkDescTxt;
    @NonNull
    public final RelativeLayout prioritizationCardview;
    @NonNull
    public final TextView prioritizationLabel;
    @NonNull
    public final TextView prioritizationStatus;
    /**
     * Both switch fields are typed as the library SwitchButton class, so the layout must declare
     * that widget for these ids for the casts in bind to succeed.
     */
    @NonNull
    public final SwitchButton prioritizationSwitch;
    @NonNull
    public final SwitchButton pushSwitch;
    @NonNull
    public final LinearLayout pwdConfirmPwdLay;
    @NonNull
    public final TextView pwdTxt;
    @NonNull
    public final ImageView resImg;
    @NonNull
    public final ScrollView secondScrollView;
    @NonNull
    public final TextView securityTypeSubTxt;
    @NonNull
    public final ImageView spinnerDropDownImg;
    @NonNull
    public final RelativeLayout spinnerLay;
    @NonNull
    public final LinearLayout startDateEndTimeLay;
    @NonNull
    public final ImageView startDateImg;
    @NonNull
    public final ImageView startTimeImg;
    @NonNull
    public final TextView textNot6G;
    @NonNull
    public final RelativeLayout typeCard;
    @NonNull
    public final ImageView wireSpinnerDropDownImg;
    @NonNull
    public final ImageView wireSpinnerDropDownImgExtra;
    @NonNull
    public final Spinner wirelessSpinner;
    /**
     * Typed as NDSpinner while the other spinner fields are plain Spinner, so the view under this
     * id must be an NDSpinner instance for the cast at its lookup to succeed.
     */
    @NonNull
    public final NDSpinner wirelessSpinnerExtra;
    @NonNull
    public final RelativeLayout wirelessSpinnerLay;
    @NonNull
    public final RelativeLayout wirelessSpinnerLayExtra;
    @NonNull
    public final TextView wirelessSpinnerTxt;
    @NonNull
    public final TextView wirelessSpinnerTxtExtra;
    @NonNull
    public final TextView wirelessTxt;
    @NonNull
    public final TextView wirelessTxtExtra;
    @NonNull
    public final RelativeLayout wpsCard;
    /**
     * Kept private and typed as RelativeLayout so that getRoot can return the narrower type. It is
     * set from the same root object as addNetworkParentLay.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private so that only bind can build an instance, after it has checked every view. Arguments
     * are positional and many share a type (dozens of TextView and RelativeLayout parameters).
     * Reordering parameters here without reordering the call in bind would still compile but would
     * attach fields to the wrong views.
     */
    private V5AddNetworkBinding(@NonNull RelativeLayout rootView, @NonNull Spinner addNetAuthTypeSpinner,
            @NonNull RelativeLayout addNetCustomLay, @NonNull ImageView addNetCustomStatusImg,
            @NonNull RelativeLayout addNetEndDateLay, @NonNull TextView addNetEndDateTxt,
            @NonNull RelativeLayout addNetEndTimeLay, @NonNull TextView addNetEndTimeTxt,
            @NonNull RelativeLayout addNetEndlessLay, @NonNull ImageView addNetEndlessStatusImg,
            @NonNull ImageView addNetPwdEyeImg, @NonNull NoMenuEditText addNetSsidEdtTxt,
            @NonNull RelativeLayout addNetStartDateLay, @NonNull TextView addNetStartDateTxt,
            @NonNull RelativeLayout addNetStartTimeLay, @NonNull TextView addNetStartTimeTxt,
            @NonNull RelativeLayout addNetTitleLay, @NonNull NoMenuEditText addNetWifiPwdEdt,
            @NonNull RelativeLayout addNetworkParentLay, @NonNull TextView addPeopleSubExtra,
            @NonNull RelativeLayout addPeopleTitle1, @NonNull TextView addPeopleTitleExtra,
            @NonNull ImageView bandDropDownImg, @NonNull RelativeLayout bandLay, @NonNull Spinner bandSpinner,
            @NonNull TextView bandSpinnerTxt, @NonNull TextView bandTxt, @NonNull TextView customTxt,
            @NonNull TextView durationTitle, @NonNull LinearLayout editNetDeleteBtn,
            @NonNull ImageView endDateImg, @NonNull ImageView endTimeImg, @NonNull TextView endlessTxt,
            @NonNull UiGeneralHeaderBinding header, @NonNull LinearLayout infoCard,
            @NonNull RelativeLayout isolationCardview, @NonNull TextView isolationLabel,
            @NonNull TextView isolationStatus, @NonNull TextView locationSpinnerTxt,
            @NonNull TextView locationTxt, @NonNull ScrollView mainScrollView, @NonNull ImageView mapImg,
            @NonNull TextView namePrompt, @NonNull TextView networkDescTxt,
            @NonNull RelativeLayout prioritizationCardview, @NonNull TextView prioritizationLabel,
            @NonNull TextView prioritizationStatus, @NonNull SwitchButton prioritizationSwitch,
            @NonNull SwitchButton pushSwitch, @NonNull LinearLayout pwdConfirmPwdLay,
            @NonNull TextView pwdTxt, @NonNull ImageView resImg, @NonNull ScrollView secondScrollView,
            @NonNull TextView securityTypeSubTxt, @NonNull ImageView spinnerDropDownImg,
            @NonNull RelativeLayout spinnerLay, @NonNull LinearLayout startDateEndTimeLay,
            @NonNull ImageView startDateImg, @NonNull ImageView startTimeImg, @NonNull TextView textNot6G,
            @NonNull RelativeLayout typeCard, @NonNull ImageView wireSpinnerDropDownImg,
            @NonNull ImageView wireSpinnerDropDownImgExtra, @NonNull Spinner wirelessSpinner,
            @NonNull NDSpinner wirelessSpinnerExtra, @NonNull RelativeLayout wirelessSpinnerLay,
            @NonNull RelativeLayout wirelessSpinnerLayExtra, @NonNull TextView wirelessSpinnerTxt,
            @NonNull TextView wirelessSpinnerTxtExtra, @NonNull TextView wirelessTxt,
            @NonNull TextView wirelessTxtExtra, @NonNull RelativeLayout wpsCard) {
        // Stores rootView first. The remaining assignments copy each argument into the field of
        // the same name and perform no checks, relying on bind having rejected any null
        // beforehand.
        this.rootView = rootView;
        this.addNetAuthTypeSpinner = addNetAuthTypeSpinner;
        this.addNetCustomLay = addNetCustomLay;
        this.addNetCustomStatusImg = addNetCustomStatusImg;
        this.addNetEndDateLay = addNetEndDateLay;
        this.addNetEndDateTxt = addNetEndDateTxt;
        this.addNetEndTimeLay = addNetEndTimeLay;
        this.addNetEndTimeTxt = addNetEndTimeTxt;
        this.addNetEndlessLay = addNetEndlessLay;
        this.addNetEndlessStatusImg = addNetEndlessStatusImg;
        this.addNetPwdEyeImg = addNetPwdEyeImg;
        this.addNetSsidEdtTxt = addNetSsidEdtTxt;
        this.addNetStartDateLay = addNetStartDateLay;
        this.addNetStartDateTxt = addNetStartDateTxt;
        this.addNetStartTimeLay = addNetStartTimeLay;
        this.addNetStartTimeTxt = addNetStartTimeTxt;
        this.addNetTitleLay = addNetTitleLay;
        this.addNetWifiPwdEdt = addNetWifiPwdEdt;
        this.addNetworkParentLay = addNetworkParentLay;
        this.addPeopleSubExtra = addPeopleSubExtra;
        this.addPeopleTitle1 = addPeopleTitle1;
        this.addPeopleTitleExtra = addPeopleTitleExtra;
        this.bandDropDownImg = bandDropDownImg;
        this.bandLay = bandLay;
        this.bandSpinner = bandSpinner;
        this.bandSpinnerTxt = bandSpinnerTxt;
        this.bandTxt = bandTxt;
        this.customTxt = customTxt;
        this.durationTitle = durationTitle;
        this.editNetDeleteBtn = editNetDeleteBtn;
        this.endDateImg = endDateImg;
        this.endTimeImg = endTimeImg;
        this.endlessTxt = endlessTxt;
        // The header binding arrives already built, and the constructor does not bind it a second
        // time.
        this.header = header;
        this.infoCard = infoCard;
        this.isolationCardview = isolationCardview;
        this.isolationLabel = isolationLabel;
        this.isolationStatus = isolationStatus;
        this.locationSpinnerTxt = locationSpinnerTxt;
        this.locationTxt = locationTxt;
        this.mainScrollView = mainScrollView;
        this.mapImg = mapImg;
        this.namePrompt = namePrompt;
        this.networkDescTxt = networkDescTxt;
        this.prioritizationCardview = prioritizationCardview;
        this.prioritizationLabel = prioritizationLabel;
        this.prioritizationStatus = prioritizationStatus;
        this.prioritizationSwitch = prioritizationSwitch;
        this.pushSwitch = pushSwitch;
        this.pwdConfirmPwdLay = pwdConfirmPwdLay;
        this.pwdTxt = pwdTxt;
        this.resImg = resImg;
        this.secondScrollView = secondScrollView;
        this.securityTypeSubTxt = securityTypeSubTxt;
        this.spinnerDropDownImg = spinnerDropDownImg;
        this.spinnerLay = spinnerLay;
        this.startDateEndTimeLay = startDateEndTimeLay;
        this.startDateImg = startDateImg;
        this.startTimeImg = startTimeImg;
        this.textNot6G = textNot6G;
        this.typeCard = typeCard;
        this.wireSpinnerDropDownImg = wireSpinnerDropDownImg;
        this.wireSpinnerDropDownImgExtra = wireSpinnerDropDownImgExtra;
        this.wirelessSpinner = wirelessSpinner;
        this.wirelessSpinnerExtra = wirelessSpinnerExtra;
        this.wirelessSpinnerLay = wirelessSpinnerLay;
        this.wirelessSpinnerLayExtra = wirelessSpinnerLayExtra;
        this.wirelessSpinnerTxt = wirelessSpinnerTxt;
        this.wirelessSpinnerTxtExtra = wirelessSpinnerTxtExtra;
        this.wirelessTxt = wirelessTxt;
        this.wirelessTxtExtra = wirelessTxtExtra;
        // wpsCard is the last field set. The object needs no further initialization, so it is
        // fully usable as soon as the constructor returns.
        this.wpsCard = wpsCard;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout. This is valid
     * because bind casts the root before construction, and callers can use RelativeLayout methods
     * without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same instance that was passed to bind and that addNetworkParentLay also
        // references.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent the inflater creates no
     * layout parameters for the root, so the layout_ attributes on the layout's root element take
     * effect only once the view is added to a container with its own parameters.
     */
    @NonNull
    public static V5AddNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the one combination in which the
        // three-argument overload never dereferences parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise it supplies layout
     * parameters for the root and, when attachToParent is true, serves as the container the root
     * is added to.
     */
    @NonNull
    public static V5AddNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attaching, because LayoutInflater returns the parent instead of
        // the inflated root when it attaches. Passing false keeps root pointing at the layout's
        // own top view, which bind needs as its starting point.
        View root = inflater.inflate(R.layout.v5_add_network, parent, false);
        // Adds the root manually when requested. With attachToParent true and a null parent, this
        // dereference throws a NullPointerException before any view lookup runs.
        if (attachToParent) { parent.addView(root); }
        // Binding runs after the optional attach, so if an id is missing the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Validates the layout and builds the binding in one pass, looking up each required id in a
     * fixed order; the first one not found ends the search. rootView must be a RelativeLayout
     * because it is cast twice below, and a different root class throws ClassCastException rather
     * than the missing-id exception.
     */
    @NonNull
    public static V5AddNetworkBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed, which the throw below reports.
        int id;
        // Every failed check breaks out of this block, skipping the return at its end and falling
        // through to the throw. The block cannot complete normally without returning, so the code
        // after it runs only on failure.
        missingId:
        {
            // The lookups run in the alphabetical order of the field names, which decides which id
            // is reported when several are missing. For example, if both add_net_custom_lay and
            // wps_card were absent, the message would name add_net_custom_lay, because the break
            // happens before wps_card is ever checked.
            id = R.id.add_net_auth_type_spinner;
            // ViewBindings.findChildViewById returns null when nothing matches and casts a match
            // to the variable's declared type. A view of the wrong class therefore surfaces as a
            // ClassCastException at this assignment instead of as a null.
            Spinner addNetAuthTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (addNetAuthTypeSpinner == null) { break missingId; }

            id = R.id.add_net_custom_lay;
            RelativeLayout addNetCustomLay = ViewBindings.findChildViewById(rootView, id);
            if (addNetCustomLay == null) { break missingId; }

            id = R.id.add_net_custom_status_img;
            ImageView addNetCustomStatusImg = ViewBindings.findChildViewById(rootView, id);
            if (addNetCustomStatusImg == null) { break missingId; }

            id = R.id.add_net_end_date_lay;
            RelativeLayout addNetEndDateLay = ViewBindings.findChildViewById(rootView, id);
            if (addNetEndDateLay == null) { break missingId; }

            id = R.id.add_net_end_date_txt;
            TextView addNetEndDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (addNetEndDateTxt == null) { break missingId; }

            id = R.id.add_net_end_time_lay;
            RelativeLayout addNetEndTimeLay = ViewBindings.findChildViewById(rootView, id);
            if (addNetEndTimeLay == null) { break missingId; }

            id = R.id.add_net_end_time_txt;
            TextView addNetEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (addNetEndTimeTxt == null) { break missingId; }

            id = R.id.add_net_endless_lay;
            RelativeLayout addNetEndlessLay = ViewBindings.findChildViewById(rootView, id);
            if (addNetEndlessLay == null) { break missingId; }

            id = R.id.add_net_endless_status_img;
            ImageView addNetEndlessStatusImg = ViewBindings.findChildViewById(rootView, id);
            if (addNetEndlessStatusImg == null) { break missingId; }

            id = R.id.add_net_pwd_eye_img;
            ImageView addNetPwdEyeImg = ViewBindings.findChildViewById(rootView, id);
            if (addNetPwdEyeImg == null) { break missingId; }

            id = R.id.add_net_ssid_edt_txt;
            NoMenuEditText addNetSsidEdtTxt = ViewBindings.findChildViewById(rootView, id);
            if (addNetSsidEdtTxt == null) { break missingId; }

            id = R.id.add_net_start_date_lay;
            RelativeLayout addNetStartDateLay = ViewBindings.findChildViewById(rootView, id);
            if (addNetStartDateLay == null) { break missingId; }

            id = R.id.add_net_start_date_txt;
            TextView addNetStartDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (addNetStartDateTxt == null) { break missingId; }

            id = R.id.add_net_start_time_lay;
            RelativeLayout addNetStartTimeLay = ViewBindings.findChildViewById(rootView, id);
            if (addNetStartTimeLay == null) { break missingId; }

            id = R.id.add_net_start_time_txt;
            TextView addNetStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (addNetStartTimeTxt == null) { break missingId; }

            id = R.id.add_net_title_lay;
            RelativeLayout addNetTitleLay = ViewBindings.findChildViewById(rootView, id);
            if (addNetTitleLay == null) { break missingId; }

            id = R.id.add_net_wifi_pwd_edt;
            NoMenuEditText addNetWifiPwdEdt = ViewBindings.findChildViewById(rootView, id);
            if (addNetWifiPwdEdt == null) { break missingId; }

            // The root is cast directly rather than looked up by id. This cast sits mid-sequence,
            // so if the root is not a RelativeLayout the ClassCastException comes after the
            // earlier child lookups have succeeded and before any later id is checked.
            RelativeLayout addNetworkParentLay = (RelativeLayout) rootView;

            id = R.id.add_people_sub_extra;
            TextView addPeopleSubExtra = ViewBindings.findChildViewById(rootView, id);
            if (addPeopleSubExtra == null) { break missingId; }

            id = R.id.add_people_title1;
            RelativeLayout addPeopleTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (addPeopleTitle1 == null) { break missingId; }

            id = R.id.add_people_title_extra;
            TextView addPeopleTitleExtra = ViewBindings.findChildViewById(rootView, id);
            if (addPeopleTitleExtra == null) { break missingId; }

            id = R.id.band_drop_down_img;
            ImageView bandDropDownImg = ViewBindings.findChildViewById(rootView, id);
            if (bandDropDownImg == null) { break missingId; }

            id = R.id.band_lay;
            RelativeLayout bandLay = ViewBindings.findChildViewById(rootView, id);
            if (bandLay == null) { break missingId; }

            id = R.id.band_spinner;
            Spinner bandSpinner = ViewBindings.findChildViewById(rootView, id);
            if (bandSpinner == null) { break missingId; }

            id = R.id.band_spinner_txt;
            TextView bandSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
            if (bandSpinnerTxt == null) { break missingId; }

            id = R.id.band_txt;
            TextView bandTxt = ViewBindings.findChildViewById(rootView, id);
            if (bandTxt == null) { break missingId; }

            id = R.id.custom_txt;
            TextView customTxt = ViewBindings.findChildViewById(rootView, id);
            if (customTxt == null) { break missingId; }

            id = R.id.duration_title;
            TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
            if (durationTitle == null) { break missingId; }

            id = R.id.edit_net_delete_btn;
            LinearLayout editNetDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (editNetDeleteBtn == null) { break missingId; }

            id = R.id.end_date_img;
            ImageView endDateImg = ViewBindings.findChildViewById(rootView, id);
            if (endDateImg == null) { break missingId; }

            id = R.id.end_time_img;
            ImageView endTimeImg = ViewBindings.findChildViewById(rootView, id);
            if (endTimeImg == null) { break missingId; }

            id = R.id.endless_txt;
            TextView endlessTxt = ViewBindings.findChildViewById(rootView, id);
            if (endlessTxt == null) { break missingId; }

            // Fetched as a plain View, because its concrete contents are handled by the nested
            // binding, not by this class.
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            // A missing header breaks out like any other id, so UiGeneralHeaderBinding.bind is
            // only ever called with a non-null view.
            if (headerView == null) { break missingId; }
            // Any exception thrown inside the nested bind propagates straight out of this method.
            // It does not pass through the missingId block, so its message comes from the nested
            // binding.
            UiGeneralHeaderBinding header = UiGeneralHeaderBinding.bind(headerView);

            id = R.id.info_card;
            LinearLayout infoCard = ViewBindings.findChildViewById(rootView, id);
            if (infoCard == null) { break missingId; }

            id = R.id.isolation_cardview;
            RelativeLayout isolationCardview = ViewBindings.findChildViewById(rootView, id);
            if (isolationCardview == null) { break missingId; }

            id = R.id.isolation_label;
            TextView isolationLabel = ViewBindings.findChildViewById(rootView, id);
            if (isolationLabel == null) { break missingId; }

            id = R.id.isolation_status;
            TextView isolationStatus = ViewBindings.findChildViewById(rootView, id);
            if (isolationStatus == null) { break missingId; }

            id = R.id.location_spinner_txt;
            TextView locationSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
            if (locationSpinnerTxt == null) { break missingId; }

            id = R.id.location_txt;
            TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
            if (locationTxt == null) { break missingId; }

            id = R.id.main_scroll_view;
            ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) { break missingId; }

            // Unlike the surrounding snake_case ids, this constant is camel-cased. Renaming the id
            // in the layout means updating this reference, and the R constant must match the
            // layout's id exactly.
            id = R.id.mapImg;
            ImageView mapImg = ViewBindings.findChildViewById(rootView, id);
            if (mapImg == null) { break missingId; }

            id = R.id.name_prompt;
            TextView namePrompt = ViewBindings.findChildViewById(rootView, id);
            if (namePrompt == null) { break missingId; }

            id = R.id.network_desc_txt;
            TextView networkDescTxt = ViewBindings.findChildViewById(rootView, id);
            if (networkDescTxt == null) { break missingId; }

            id = R.id.prioritization_cardview;
            RelativeLayout prioritizationCardview = ViewBindings.findChildViewById(rootView, id);
            if (prioritizationCardview == null) { break missingId; }

            id = R.id.prioritization_label;
            TextView prioritizationLabel = ViewBindings.findChildViewById(rootView, id);
            if (prioritizationLabel == null) { break missingId; }

            id = R.id.prioritization_status;
            TextView prioritizationStatus = ViewBindings.findChildViewById(rootView, id);
            if (prioritizationStatus == null) { break missingId; }

            id = R.id.prioritization_switch;
            SwitchButton prioritizationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (prioritizationSwitch == null) { break missingId; }

            id = R.id.push_switch;
            SwitchButton pushSwitch = ViewBindings.findChildViewById(rootView, id);
            if (pushSwitch == null) { break missingId; }

            id = R.id.pwd_confirm_pwd_lay;
            LinearLayout pwdConfirmPwdLay = ViewBindings.findChildViewById(rootView, id);
            if (pwdConfirmPwdLay == null) { break missingId; }

            id = R.id.pwd_txt;
            TextView pwdTxt = ViewBindings.findChildViewById(rootView, id);
            if (pwdTxt == null) { break missingId; }

            id = R.id.res_img;
            ImageView resImg = ViewBindings.findChildViewById(rootView, id);
            if (resImg == null) { break missingId; }

            id = R.id.second_scroll_view;
            ScrollView secondScrollView = ViewBindings.findChildViewById(rootView, id);
            if (secondScrollView == null) { break missingId; }

            id = R.id.security_type_sub_txt;
            TextView securityTypeSubTxt = ViewBindings.findChildViewById(rootView, id);
            if (securityTypeSubTxt == null) { break missingId; }

            id = R.id.spinner_drop_down_img;
            ImageView spinnerDropDownImg = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDropDownImg == null) { break missingId; }

            id = R.id.spinner_lay;
            RelativeLayout spinnerLay = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLay == null) { break missingId; }

            id = R.id.start_date_end_time_lay;
            LinearLayout startDateEndTimeLay = ViewBindings.findChildViewById(rootView, id);
            if (startDateEndTimeLay == null) { break missingId; }

            id = R.id.start_date_img;
            ImageView startDateImg = ViewBindings.findChildViewById(rootView, id);
            if (startDateImg == null) { break missingId; }

            id = R.id.start_time_img;
            ImageView startTimeImg = ViewBindings.findChildViewById(rootView, id);
            if (startTimeImg == null) { break missingId; }

            // The id text_not_6G keeps its mixed case, and the R constant used here must match it
            // character for character.
            id = R.id.text_not_6G;
            TextView textNot6G = ViewBindings.findChildViewById(rootView, id);
            if (textNot6G == null) { break missingId; }

            id = R.id.type_card;
            RelativeLayout typeCard = ViewBindings.findChildViewById(rootView, id);
            if (typeCard == null) { break missingId; }

            id = R.id.wire_spinner_drop_down_img;
            ImageView wireSpinnerDropDownImg = ViewBindings.findChildViewById(rootView, id);
            if (wireSpinnerDropDownImg == null) { break missingId; }

            id = R.id.wire_spinner_drop_down_img_extra;
            ImageView wireSpinnerDropDownImgExtra = ViewBindings.findChildViewById(rootView, id);
            if (wireSpinnerDropDownImgExtra == null) { break missingId; }

            id = R.id.wireless_spinner;
            Spinner wirelessSpinner = ViewBindings.findChildViewById(rootView, id);
            if (wirelessSpinner == null) { break missingId; }

            id = R.id.wireless_spinner_extra;
            NDSpinner wirelessSpinnerExtra = ViewBindings.findChildViewById(rootView, id);
            if (wirelessSpinnerExtra == null) { break missingId; }

            id = R.id.wireless_spinner_lay;
            RelativeLayout wirelessSpinnerLay = ViewBindings.findChildViewById(rootView, id);
            if (wirelessSpinnerLay == null) { break missingId; }

            id = R.id.wireless_spinner_lay_extra;
            RelativeLayout wirelessSpinnerLayExtra = ViewBindings.findChildViewById(rootView, id);
            if (wirelessSpinnerLayExtra == null) { break missingId; }

            id = R.id.wireless_spinner_txt;
            TextView wirelessSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
            if (wirelessSpinnerTxt == null) { break missingId; }

            id = R.id.wireless_spinner_txt_extra;
            TextView wirelessSpinnerTxtExtra = ViewBindings.findChildViewById(rootView, id);
            if (wirelessSpinnerTxtExtra == null) { break missingId; }

            id = R.id.wireless_txt;
            TextView wirelessTxt = ViewBindings.findChildViewById(rootView, id);
            if (wirelessTxt == null) { break missingId; }

            id = R.id.wireless_txt_extra;
            TextView wirelessTxtExtra = ViewBindings.findChildViewById(rootView, id);
            if (wirelessTxtExtra == null) { break missingId; }

            // wps_card is the last required id. Once it passes, every local variable the
            // constructor needs is non-null.
            id = R.id.wps_card;
            RelativeLayout wpsCard = ViewBindings.findChildViewById(rootView, id);
            if (wpsCard == null) { break missingId; }

            // Argument order mirrors the constructor's parameter list exactly. rootView is cast
            // again here rather than reusing addNetworkParentLay, but both casts yield the same
            // object, so the root field and addNetworkParentLay end up identical.
            return new V5AddNetworkBinding((RelativeLayout) rootView, addNetAuthTypeSpinner, addNetCustomLay,
                    addNetCustomStatusImg, addNetEndDateLay, addNetEndDateTxt, addNetEndTimeLay, addNetEndTimeTxt,
                    addNetEndlessLay, addNetEndlessStatusImg, addNetPwdEyeImg, addNetSsidEdtTxt, addNetStartDateLay,
                    addNetStartDateTxt, addNetStartTimeLay, addNetStartTimeTxt, addNetTitleLay, addNetWifiPwdEdt,
                    addNetworkParentLay, addPeopleSubExtra, addPeopleTitle1, addPeopleTitleExtra, bandDropDownImg,
                    bandLay, bandSpinner, bandSpinnerTxt, bandTxt, customTxt, durationTitle, editNetDeleteBtn,
                    endDateImg, endTimeImg, endlessTxt, header, infoCard, isolationCardview, isolationLabel,
                    isolationStatus, locationSpinnerTxt, locationTxt, mainScrollView, mapImg, namePrompt,
                    networkDescTxt, prioritizationCardview, prioritizationLabel, prioritizationStatus,
                    prioritizationSwitch, pushSwitch, pwdConfirmPwdLay, pwdTxt, resImg, secondScrollView,
                    securityTypeSubTxt, spinnerDropDownImg, spinnerLay, startDateEndTimeLay, startDateImg,
                    startTimeImg, textNot6G, typeCard, wireSpinnerDropDownImg, wireSpinnerDropDownImgExtra,
                    wirelessSpinner, wirelessSpinnerExtra, wirelessSpinnerLay, wirelessSpinnerLayExtra,
                    wirelessSpinnerTxt, wirelessSpinnerTxtExtra, wirelessTxt, wirelessTxtExtra, wpsCard);
        }
        // Reached only through a break. getResourceName turns the numeric id back into its
        // package:type/entry name, so the message shows the layout id rather than a raw integer;
        // for a missing wps_card the text ends with id/wps_card.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding object exists, so no partly filled instance can escape. A
        // layout variant lacking one of these ids fails here on every inflate or bind, not later
        // at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
