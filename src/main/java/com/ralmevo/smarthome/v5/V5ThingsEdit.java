/*
 * Shows a device-name field filled from AppConstants.THINGS_DEVICENAME once ButterKnife has bound
 * the views. Done hides the keyboard, then checks the trimmed text. Empty text gets an alert, and
 * no network gets another. Otherwise it shows progress and sends deviceEditAPICall for
 * AppConstants.THINGS_DEVICEID. A CommonResponse in onRequestSuccess closes the progress dialog
 * and leaves the screen.
 */
package com.ralmevo.smarthome.v5;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.main.BaseActivity;
import com.ralmevo.smarthome.output.model.CommonResponse;
import com.ralmevo.smarthome.services.APIRequestHandler;
import com.ralmevo.smarthome.utils.AppConstants;
import com.ralmevo.smarthome.utils.DialogManager;
import com.ralmevo.smarthome.utils.PreferenceUtil;

/**
 * Edits the name of the thing (device) the opening screen chose in AppConstants.THINGS_DEVICEID.
 * Done saves the typed name and leaves; the header's back image leaves.
 */
public class V5ThingsEdit extends BaseActivity {

    @BindView(R.id.family_computer_parent_lay)
    RelativeLayout mFamilyComputerParentLay;

    @BindView(R.id.family_computer_title_lay)
    RelativeLayout mFamilyComputerTitleLay;

    @BindView(R.id.family_computer_title_done_txt)
    Button mFamilyComputerTitleDoneTxt;

    @BindView(R.id.family_computer_add_people_recycler_view)
    RecyclerView mFamilyComputerAddPeopleRecyclerView;

    @BindView(R.id.family_computer_add_place_recycler_view)
    RecyclerView mFamilyComputerAddPlaceRecyclerView;

    /**
     * The only bound field this class reads or writes.
     */
    @BindView(R.id.name_edt)
    EditText mDeviceName2;

    @BindView(R.id.device_img)
    ImageView mDevicesEditImg;

    @BindView(R.id.family_computer_add_place_label)
    TextView familyComputerAddPlaceLabel;

    @BindView(R.id.family_computer_add_people_label)
    TextView familyComputerAddPeopleLabel;

    @BindView(R.id.family_computer_img_two_lay)
    RelativeLayout imgBackground;

    @BindView(R.id.family_computer_img_card_two_lay)
    RelativeLayout family_computer_img_card_two_lay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.v5_things_edit);
        // The server address is refreshed before any request can go out.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        ButterKnife.bind(this);
        // The field starts with the name the opening screen left in AppConstants.
        mDeviceName2.setText(AppConstants.THINGS_DEVICENAME);
    }

    @OnClick({R.id.family_computer_title_done_txt, R.id.header_left_img})
    public void onClick(View view) {
        // Ids not listed below are ignored.
        switch (view.getId()) {
            case R.id.header_left_img:
                backScreen();
                break;
            case R.id.family_computer_title_done_txt:
                saveName();
                break;
        }
    }

    private void saveName() {
        hideSoftKeyboard(this);
        // Trimming turns whitespace-only input into an empty string, so "   " gets the same alert
        // as no input.
        String name = mDeviceName2.getText().toString().trim();
        if (name.isEmpty()) {
            // The activity itself is passed as the alert's callback.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_enter_device_name), this);
        } else if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            // The device id is read from AppConstants at save time.
            APIRequestHandler.getInstance().deviceEditAPICall(this, AppConstants.THINGS_DEVICEID, name);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @Override
    public void onRequestSuccess(Object resObj) {
        super.onRequestSuccess(resObj);
        // Any CommonResponse is taken as the save's answer; other types go only to BaseActivity.
        if (resObj instanceof CommonResponse) {
            // The dialog is hidden before leaving, so it is not left over the previous screen.
            DialogManager.getInstance().hideProgress();
            backScreen();
        }
    }
}
