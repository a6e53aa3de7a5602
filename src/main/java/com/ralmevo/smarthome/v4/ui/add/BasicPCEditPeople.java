/*
 * Screen for editing one person profile: renaming it, changing its avatar from the camera or
 * gallery, adding devices to it and deleting it. Setup reads the stored name and avatar, takes the
 * router list from AppConstants and asks for the profile's stations. Replies come back through
 * onRequestSuccess, which tells them apart by response type and by the addDevice and updateProfile
 * flags set just before each request. Device choices for an add are kept in the static
 * AddPeopleDeviceAdapterBasic.addProfileListResponse list, which this screen clears and reads. A
 * rename is always sent first, and a pending avatar is uploaded only after the rename reply
 * arrives.
 */
package com.ralmevo.smarthome.v4.ui.add;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.builder.DateAndTimeFormat;
import com.ralmevo.smarthome.main.BaseActivity;
import com.ralmevo.smarthome.output.model.AddRemovePersonaEntity;
import com.ralmevo.smarthome.output.model.PersonAddEntity;
import com.ralmevo.smarthome.output.model.PersonaAddResponse;
import com.ralmevo.smarthome.output.model.RouterMapEntity;
import com.ralmevo.smarthome.output.model.RouterMapResponse;
import com.ralmevo.smarthome.output.model.TotalProfileListResponse;
import com.ralmevo.smarthome.services.APIRequestHandler;
import com.ralmevo.smarthome.utils.AppConstants;
import com.ralmevo.smarthome.utils.DialogManager;
import com.ralmevo.smarthome.utils.ImageUtil;
import com.ralmevo.smarthome.utils.InterfaceTwoBtnCallback;
import com.ralmevo.smarthome.utils.Logger;
import com.ralmevo.smarthome.utils.NumberUtil;
import com.ralmevo.smarthome.utils.PreferenceUtil;
import com.ralmevo.smarthome.utils.TextUtil;
import com.ralmevo.smarthome.v4.adapter.add.AddPeopleDeviceAdapterBasic;
import com.ralmevo.smarthome.v4.adapter.people.BasicPCPeopleEdtDeviceRmvAdap;
import com.ralmevo.smarthome.v4.ui.people.PeopleList;
import com.koushikdutta.ion.Ion;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicPCEditPeople extends BaseActivity {
    /**
     * Request codes let onActivityResult tell a camera result from an old-style gallery pick;
     * photo picker results skip onActivityResult and arrive through the pickMedia callback
     * instead.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private final int GALLERY_IMAGE_REQUEST_CODE = 200;
    @BindView(R.id.all_device_add_list_recycler_view)
    RecyclerView mAllDevicesAddRecyclerView;
    @BindView(R.id.all_device_list_recycler_view)
    RecyclerView mAllDevicesRecyclerView;
    @BindView(R.id.camera_new_blue_icon_overlay)
    ImageView camera_new_blue_icon_overlay;
    @BindView(R.id.delete_btn)
    LinearLayout delete_btn;
    @BindView(R.id.edit_title_done_txt)
    TextView edit_title_done_txt;
    /**
     * Launcher for the system photo picker. It is registered in onCreate because
     * registerForActivityResult must be called before the activity reaches the started state.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    @BindView(R.id.scroll_1)
    ScrollView scroll_1;
    /**
     * True from the moment an add request is sent until its reply is handled or any request fails.
     * While it is set, a PersonaAddResponse or ResponseBody reply is read as the add result, not
     * as a station list or a removal.
     */
    private boolean addDevice;
    /**
     * Holds the decoded camera photo between reading the file and storing the rotated copy in
     * onActivityResult.
     */
    private Bitmap bitmap;
    private boolean deleteProfile;
    /**
     * Devices that can still be added. It stays null until a TotalProfileListResponse arrives, and
     * the add button will not open the overlay while it is null or has no stations.
     */
    private TotalProfileListResponse deviceList;
    /**
     * Path of the temporary file handed to the camera; createImageFile sets it and
     * onActivityResult reads it back once the camera returns.
     */
    private String imageFilePath = "";
    /**
     * The phone's Wi-Fi IPv4 address in dotted form, used when an add is submitted to find the
     * device this phone is using among the chosen stations.
     */
    private String ip = "";
    private boolean isClick;
    @BindView(R.id.add_device_txt)
    TextView mAddDeviceTxt;
    @BindView(R.id.add_new_lt)
    LinearLayout mAddLay;
    @BindView(R.id.add_device_lay)
    RelativeLayout mAddDeviceOverlay;
    @BindView(R.id.edit_title_lay)
    RelativeLayout mEditTitleLay;
    @BindView(R.id.user_profile_img)
    ImageView mAvatarImg;
    @BindView(R.id.parent_lt)
    RelativeLayout mParentLay;
    private Uri mPictureFileUri;
    @BindView(R.id.user_first_name)
    EditText mUserFirstName;
    /**
     * Path of a newly picked avatar. Empty means there is no new picture, so a rename finishes
     * without uploading anything.
     */
    private String mUploadSelfieImgPathStr = "";
    /**
     * Router map entries; any station whose MAC matches an entry of type AP is left out of the
     * profile's device list.
     */
    private ArrayList<RouterMapEntity> routers = new ArrayList<>();
    /**
     * Set just before a rename is sent, so that the next ResponseBody is taken as the rename reply
     * and starts the avatar upload.
     */
    private boolean updateProfile;
    private String url = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The base URL is copied from preferences and the request handler refreshed before any
        // request this screen sends.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        setContentView(R.layout.ui_v4_basic_pc_edit_people);
        this.ip = Formatter.formatIpAddress(((WifiManager) getApplicationContext().getSystemService("wifi")).getConnectionInfo().getIpAddress());
        initView();
        setCustomTheme();

        // A null uri means the user closed the picker without choosing anything, so the current
        // avatar stays as it is.
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: " + uri);
                gallerySave(uri);
            } else {
                Log.d("PhotoPicker", "No media selected");
            }
        });
    }

    private void setCustomTheme() {
        changeTextColor(this.edit_title_done_txt);
        changeIconColor(this.camera_new_blue_icon_overlay);
        changeDrawableColor(this.mAddLay);
    }

    private void initView() {
        // The shared TAG is set to this class's simple name, for example BasicPCEditPeople.
        AppConstants.TAG = getClass().getSimpleName();
        // Views must be bound before any of the fields below are used; initView runs again after a
        // device add, and ButterKnife simply binds the same views a second time.
        ButterKnife.bind(this);
        setupUI(this.mParentLay);
        setHeaderView();
        // Emoji are filtered out of the name as it is typed.
        this.mUserFirstName.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        this.mUserFirstName.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Hide the keyboard on the "done" style IME actions
                if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    BasicPCEditPeople.this.hideSoftKeyboard(BasicPCEditPeople.this);
                }
                return true;
            }
        });
        // The field starts with the stored name, so edits that were never saved are dropped each
        // time initView runs.
        this.mUserFirstName.setText(AppConstants.PERSONNAME);
        // The avatar is drawn as a circle with a tinted default picture for loading and for
        // errors; it skips the memory cache but may still come from the disk cache.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop();
        requestOptions.placeholder(ImageUtil.getColoredDrawable(R.drawable.v5_circle_avatar, this));
        requestOptions.error(ImageUtil.getColoredDrawable(R.drawable.v5_circle_avatar, this));
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.skipMemoryCache(true);
        Glide.with(this).load(AppConstants.AVATAR).apply(requestOptions).into(this.mAvatarImg);
        // The static selection is cleared so devices picked in an earlier visit or add are not
        // sent again.
        AddPeopleDeviceAdapterBasic.addProfileListResponse.clear();
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            // The router list comes from the router map already held in AppConstants, not from a
            // new request.
            this.routers = AppConstants.ROUTER_MAP_RESPONSE.getRouters();
            // Without routers the access point filter has nothing to work with, so the progress is
            // hidden, an error is shown and no station request is sent.
            if (this.routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.an_error_occurred_please_try_again), () -> {});
                return;
            }
            getStationListApiCall();
            return;
        }
        // Offline, nothing is requested and the device lists stay empty.
        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), () -> {});
    }

    private void setHeaderView() {
        // The change is posted so it runs once the view is attached and the status bar height can
        // be read.
        this.mEditTitleLay.post(() -> {
            // The header height is the size45 dimension plus the status bar height, for example
            // 45dp plus 24dp. The top padding equals the status bar height so the title sits below
            // it.
            this.mEditTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.size45) + NumberUtil.getInstance().getStatusBarHeight(this)));
            this.mEditTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }

    private void personaEditAPICall(String personaId, String name) {
        APIRequestHandler.getInstance().personaEditAPICal(this, personaId, name);
    }

    private void getStationListApiCall() {
        // Both station requests use AppConstants.PERSONIDREMOVE, so it must hold the profile's id
        // before this screen opens.
        APIRequestHandler.getInstance().getStationListApiCall(this, AppConstants.PERSONIDREMOVE);
    }

    private void personaADDAPICall(AddRemovePersonaEntity addRemovePersonaEntity) {
        this.addDevice = true;
        // The flag is set before the request goes out so the reply is read as an add result.
        APIRequestHandler.getInstance().personaAddAPICal(this, addRemovePersonaEntity);
    }

    private void personaStationListAPICall() {
        APIRequestHandler.getInstance().personaStationListAPICal(this);
    }

    /**
     * Fills the list of devices already in the profile, using the removal adapter.
     */
    private void setDevicesAdapter(ArrayList<PersonAddEntity> stations) {
        this.mAllDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list scrolls along with the outer ScrollView instead of
        // on its own.
        this.mAllDevicesRecyclerView.setNestedScrollingEnabled(false);
        this.mAllDevicesRecyclerView.setAdapter(new BasicPCPeopleEdtDeviceRmvAdap(this, stations));
    }

    private void setEditDevicesAdapter(ArrayList<PersonAddEntity> stations, boolean checked) {
        this.mAllDevicesAddRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mAllDevicesAddRecyclerView.setNestedScrollingEnabled(false);
        this.mAllDevicesAddRecyclerView.setAdapter(new AddPeopleDeviceAdapterBasic(this, checked, stations, true));
        // The progress is hidden at once and again after the list is first laid out; the listener
        // removes itself so it runs only once, not on every later layout.
        this.mAllDevicesAddRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                DialogManager.getInstance().hideProgress();
                BasicPCEditPeople.this.mAllDevicesAddRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        DialogManager.getInstance().hideProgress();
    }

    @OnClick({R.id.edit_title_done_txt, R.id.edit_title_cancel_txt, R.id.add_new_lt, 2131296556, R.id.delete_btn, R.id.user_profile_img, R.id.camera_new_blue_icon_overlay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_new_lt:
                // The overlay is opened only when the candidate list has arrived and is not empty.
                TotalProfileListResponse totalProfileListResponse = this.deviceList;
                if (totalProfileListResponse == null || totalProfileListResponse.getStations().size() == 0) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_new_devices), () -> {});
                    return;
                }
                this.mUserFirstName.setText(AppConstants.PERSONNAME);
                this.mAddDeviceOverlay.setVisibility(View.VISIBLE);
                this.scroll_1.setVisibility(View.GONE);
                this.delete_btn.setVisibility(View.GONE);
                // If the add list never got an adapter, notifyDataSetChanged throws on null and
                // the catch only logs it, after the selection has already been cleared.
                try {
                    AddPeopleDeviceAdapterBasic.addProfileListResponse.clear();
                    this.mAllDevicesAddRecyclerView.getAdapter().notifyDataSetChanged();
                    return;
                } catch (Exception e) {
                    Logger.INSTANCE.logError(e);
                    return;
                }
            case R.id.camera_new_blue_icon_overlay:
            case R.id.user_profile_img:
                if (AppConstants.isNetworkConnected(this)) {
                    // When permissions are missing, the request's positive callback opens the
                    // chooser, so nothing more is done here.
                    if (checkPermission()) {
                        uploadImage();
                        return;
                    }
                    return;
                }
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), () -> {});
                return;
            case R.id.delete_btn:
                if (AppConstants.isNetworkConnected(this)) {
                    // Deletion starts only after the user confirms a popup that quotes the profile
                    // name.
                    DialogManager.getInstance().showOptionPopup(this, getString(R.string.are_remove_device_profile) + " \"" + AppConstants.PERSONNAME + "\"?", getString(R.string.yes), getString(R.string.no), new InterfaceTwoBtnCallback() {

                        @Override
                        public void onNegativeClick() {
                        }

                        @Override
                        public void onPositiveClick() {
                            DialogManager.getInstance().showProgress(BasicPCEditPeople.this);
                            try {
                                // The DELETE goes straight to the persona/remove path of the base
                                // URL, with the saved authorization header and the profile id as a
                                // body field, not through APIRequestHandler.
                                Ion.with(BasicPCEditPeople.this).load("DELETE", PreferenceUtil.getBaseURL(BasicPCEditPeople.this) + "persona/remove").setHeader("Authorization", PreferenceUtil.getAuthorization(BasicPCEditPeople.this)).setBodyParameter("id", AppConstants.PERSONIDREMOVE).asString().withResponse().setCallback((error, response) -> {
                                    if (response != null) {
                                        try {
                                            // On 200 the progress is not hidden here; closing the
                                            // success popup clears the stack back to PeopleList.
                                            if (response.getHeaders().code() == 200) {
                                                BasicPCEditPeople.this.trackUserActivityInPendo("People", "PeopleDeleted");
                                                DialogManager.getInstance().showAlertPopup(BasicPCEditPeople.this, BasicPCEditPeople.this.getString(R.string.removed_success), () -> {
                                                    BasicPCEditPeople.this.previousScreenClear(PeopleList.class);
                                                });
                                            } else {
                                                DialogManager.getInstance().hideProgress();
                                                // Any other status is expected to carry a JSON body
                                                // with an errorDesc field; if it does not, the parse
                                                // throws and the catch below only logs it.
                                                String errorDesc = new JSONObject(response.getResult()).getString("errorDesc");
                                                // The two texts saying no persona stations were
                                                // found both map to the return-to-main-menu message.
                                                // Text containing not communicating with router maps
                                                // to the no-response message, and anything else gets
                                                // the general message with the app name put in.
                                                DialogManager.getInstance().showAlertPopup(BasicPCEditPeople.this, !errorDesc.equalsIgnoreCase("persona stations not found from DB for persona") && !errorDesc.contains("No persona found for this station(s)") ? errorDesc.contains("not communicating with router") ? BasicPCEditPeople.this.getString(R.string.m_no_response_server) : BasicPCEditPeople.this.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(BasicPCEditPeople.this)) : BasicPCEditPeople.this.getString(R.string.return_to_the_main_menu), () -> {});
                                            }
                                        } catch (Exception e) {
                                            Logger.INSTANCE.logError(e);
                                        }
                                    } else {
                                        // A null response means no reply came back, which is
                                        // reported as a timeout.
                                        DialogManager.getInstance().hideProgress();
                                        DialogManager.getInstance().showAlertPopup(BasicPCEditPeople.this, BasicPCEditPeople.this.getString(R.string.request_timeout), () -> {});
                                    }
                                });
                            } catch (Exception e) {
                                Logger.INSTANCE.logError(e);
                            }
                        }
                    });
                    return;
                }
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), () -> {});
                return;
            case R.id.edit_title_cancel_txt:
                onBackPressed();
                return;
            case R.id.edit_title_done_txt:
                // A visible add overlay means Done submits the chosen devices; otherwise Done
                // saves the name.
                if (this.mAddDeviceOverlay.getVisibility() == View.VISIBLE) {
                    // At least one device must be chosen before anything is sent.
                    if (AddPeopleDeviceAdapterBasic.addProfileListResponse.size() != 0) {
                        if (AppConstants.isNetworkConnected(this)) {
                            // Chosen stations are checked against the candidate list; if any are
                            // blocked, the add is refused and a message naming them is shown.
                            ArrayList<PersonAddEntity> blockedStations = TextUtil.getInstance().getBlockedStations(AddPeopleDeviceAdapterBasic.addProfileListResponse, this.deviceList.getStations());
                            if (blockedStations.size() == 0) {
                                // For a blocked profile, the user must confirm first if the chosen
                                // stations include the device matched by this phone's IP, since
                                // that device would be blocked too.
                                if (AppConstants.PERSONABLOCKED) {
                                    if (TextUtil.getInstance().getAdminDevice(AddPeopleDeviceAdapterBasic.addProfileListResponse, this.deviceList.getStations(), this.ip) != null) {
                                        DialogManager.getInstance().showOptionPopup(this, getString(R.string.single_block), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {

                                            @Override
                                            public void onNegativeClick() {
                                            }

                                            @Override
                                            public void onPositiveClick() {
                                                DialogManager.getInstance().showProgress(BasicPCEditPeople.this);
                                                BasicPCEditPeople.this.isClick = true;
                                                AddRemovePersonaEntity addRemovePersonaEntity = new AddRemovePersonaEntity();
                                                addRemovePersonaEntity.setId(AppConstants.PERSONIDREMOVE);
                                                addRemovePersonaEntity.setStations(AddPeopleDeviceAdapterBasic.addProfileListResponse);
                                                BasicPCEditPeople.this.personaADDAPICall(addRemovePersonaEntity);
                                            }
                                        });
                                        return;
                                    }
                                    // Profile is blocked but no chosen device matches this phone,
                                    // so the add goes out without asking.
                                    DialogManager.getInstance().showProgress(this);
                                    this.isClick = true;
                                    AddRemovePersonaEntity addRemovePersonaEntity = new AddRemovePersonaEntity();
                                    addRemovePersonaEntity.setId(AppConstants.PERSONIDREMOVE);
                                    addRemovePersonaEntity.setStations(AddPeopleDeviceAdapterBasic.addProfileListResponse);
                                    personaADDAPICall(addRemovePersonaEntity);
                                    return;
                                }
                                // Profile is not blocked, so the add goes out at once; all three
                                // paths build the same request from the profile id and the static
                                // selection.
                                DialogManager.getInstance().showProgress(this);
                                this.isClick = true;
                                AddRemovePersonaEntity addRemovePersonaEntity2 = new AddRemovePersonaEntity();
                                addRemovePersonaEntity2.setId(AppConstants.PERSONIDREMOVE);
                                addRemovePersonaEntity2.setStations(AddPeopleDeviceAdapterBasic.addProfileListResponse);
                                personaADDAPICall(addRemovePersonaEntity2);
                                return;
                            }
                            DialogManager.getInstance().showAlertPopup(this, TextUtil.getInstance().getBlockedMessage(this, blockedStations, new ArrayList<>()), () -> {});
                            return;
                        }
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), () -> {});
                        return;
                    }
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_devices_selected), () -> {});
                } else if (this.mUserFirstName.getText().toString().trim().isEmpty()) {
                    this.mUserFirstName.requestFocus();
                    this.mUserFirstName.setSelection(this.mUserFirstName.getText().toString().length());
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_enter_nick_name), () -> {});
                } else if (AppConstants.isNetworkConnected(this)) {
                    // The rename goes out with the trimmed name; the avatar, if any, is uploaded
                    // only once the rename reply arrives.
                    this.updateProfile = true;
                    DialogManager.getInstance().showProgress(this);
                    personaEditAPICall(AppConstants.PERSONIDREMOVE, this.mUserFirstName.getText().toString().trim());
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), () -> {});
                }
            default:
        }
    }

    /**
     * Returns true when nothing is missing. Below API 23 nothing is checked, since there are no
     * runtime permissions. READ_MEDIA_IMAGES is asked for only on exactly API 33; above that, only
     * the camera is checked because the gallery uses the photo picker. Up to API 32, read and
     * write storage are checked.
     */
    private boolean checkPermission() {
        // Permissions still needed are collected so they can be asked for in one request.
        ArrayList<String> missingPermissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            int cameraPermission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
            if (Build.VERSION.SDK_INT >= 33) {
                if (Build.VERSION.SDK_INT == 33 && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add("android.permission.READ_MEDIA_IMAGES");
                }
            } else {
                int readStoragePermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
                int writeStoragePermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
                if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            }
            // The camera is checked on every version from API 23 up, whichever storage branch ran.
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add("android.permission.CAMERA");
            }
        }
        if (missingPermissions.isEmpty()) {
            return true;
        }
        // When something is missing, the result comes from askAccessPermission with request code
        // 1, and a positive reply in its callback opens the image chooser.
        return askAccessPermission(missingPermissions, 1, new InterfaceTwoBtnCallback() {

            @Override
            public void onNegativeClick() {
            }

            @Override
            public void onPositiveClick() {
                BasicPCEditPeople.this.uploadImage();
            }
        });
    }

    private void uploadImage() {
        // The positive button takes a photo, the negative one opens the gallery, and the third
        // button only closes the popup.
        DialogManager.getInstance().showOptionProfilePopupV4(this, getString(R.string.camera), getString(R.string.gallery), getString(R.string.cancel), new InterfaceTwoBtnCallback() {

            @Override
            public void onPositiveClick() {
                BasicPCEditPeople.this.captureImage();
            }

            @Override
            public void onNegativeClick() {
                BasicPCEditPeople.this.galleryImage();
            }
        });
    }

    /**
     * The camera writes the photo to the file passed through FileProvider, and the result comes
     * back in onActivityResult with CAMERA_CAPTURE_IMAGE_REQUEST_CODE. The pending upload path is
     * cleared even when no camera app or file is available, so a gallery picture chosen earlier is
     * dropped.
     */
    private void captureImage() {
        File file;
        // The photo is taken only if some app can handle the capture intent; otherwise the method
        // just clears the pending path.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                file = createImageFile();
            } catch (IOException e) {
                Logger.INSTANCE.logError(e);
                file = null;
            }
            if (file != null) {
                // The output extra tells the camera where to write the full-size photo; the
                // FileProvider authority must match a provider the app declares, or getUriForFile
                // throws.
                intent.putExtra("output", FileProvider.getUriForFile(this, "com.ralmevo.smarthome.provider", file));
                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }
        this.mUploadSelfieImgPathStr = "";
    }

    private File createImageFile() throws IOException {
        // The file goes in the app's own Pictures folder; createTempFile adds a random part
        // between prefix and suffix, so two photos taken in the same second still get different
        // names.
        File imageFile = File.createTempFile("IMG_" + DateAndTimeFormat.Companion.getImageFileTimestamp() + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        this.imageFilePath = imageFile.getAbsolutePath();
        return imageFile;
    }

    private void galleryImage() {
        // Above API 33 the photo picker is used and its result comes back through pickMedia; up to
        // API 33 the older pick intent is used, which is why checkPermission asks for
        // READ_MEDIA_IMAGES on API 33.
        if (Build.VERSION.SDK_INT > 33) {
            pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {
            startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // After a camera shot, the photo is rotated to match its EXIF data and stored again, and
        // that stored file's path becomes the upload path. Neither cache is used, so the new file
        // is always the one shown.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The photo is decoded from the file path the camera wrote to, not from the
                // intent, which carries no data when an output file is given.
                this.bitmap = ImageUtil.getInstance().getBitmap(this.imageFilePath);
                try {
                    fixOrientation();
                } catch (IOException e) {
                    Logger.INSTANCE.logError(e);
                }
                // The possibly rotated bitmap is stored as a file, and that file's path becomes
                // the avatar sent on the next save.
                this.mUploadSelfieImgPathStr = ImageUtil.getInstance().storeCameraPhotoInSDCard(this.bitmap, this.imageFilePath, this).getAbsolutePath();
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.circleCrop();
                requestOptions.placeholder(ImageUtil.getColoredDrawable(R.drawable.v5_circle_avatar, this));
                requestOptions.error(ImageUtil.getColoredDrawable(R.drawable.v5_circle_avatar, this));
                requestOptions.skipMemoryCache(true);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(this).load(this.mUploadSelfieImgPathStr).apply(requestOptions).into(this.mAvatarImg);
            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            gallerySave(intent.getData());
        }
    }

    private void gallerySave(Uri data) {
        Cursor cursor = null;
        try {
            this.mPictureFileUri = data;
            String[] projection = {"_data"};
            // Asks for the _data column to get a file path for the picked content uri.
            cursor = getContentResolver().query(this.mPictureFileUri, projection, null, null, null);
            // With no cursor, the uri's own path is used instead.
            if (cursor == null) {
                this.mUploadSelfieImgPathStr = this.mPictureFileUri.getPath();
            } else {
                cursor.moveToFirst();
                // If the column is missing, getColumnIndex returns -1 and getString throws; the
                // catch then logs and closes the cursor, and the preview is not updated.
                this.mUploadSelfieImgPathStr = cursor.getString(cursor.getColumnIndex(projection[0]));
                cursor.close();
            }
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.circleCrop();
            requestOptions.placeholder(ImageUtil.getColoredDrawable(R.drawable.v5_circle_avatar, this));
            requestOptions.error(ImageUtil.getColoredDrawable(R.drawable.v5_circle_avatar, this));
            requestOptions.skipMemoryCache(true);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            // The preview is loaded from the same getUploadFile result that is sent later, so what
            // is shown matches what is uploaded.
            Glide.with(this).load(ImageUtil.getInstance().getUploadFile(this, this.mUploadSelfieImgPathStr, this.mPictureFileUri)).apply(requestOptions).into(this.mAvatarImg);
        } catch (Exception e) {
            Logger.INSTANCE.logError(e);
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void fixOrientation() throws IOException {
        // The orientation is read from the original camera file; a missing tag gives
        // ORIENTATION_UNDEFINED.
        int orientation = new ExifInterface(this.imageFilePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        Log.d("fcm", "orientation " + orientation);
        // Only the three rotation values turn the bitmap clockwise; ROTATE_90, for example, gives
        // a 90 degree turn, while mirrored, normal and undefined values leave it as it is.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            this.bitmap = TransformationUtils.rotateImage(this.bitmap, 180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            this.bitmap = TransformationUtils.rotateImage(this.bitmap, 90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            this.bitmap = TransformationUtils.rotateImage(this.bitmap, 270);
        }
    }

    @Override
    public void onRequestSuccess(Object resObj) {
        super.onRequestSuccess(resObj);
        // The candidate list for the add overlay; an empty one only hides the progress and sets no
        // adapter, so the add button later shows the no-new-devices message.
        if (resObj instanceof TotalProfileListResponse) {
            this.deviceList = (TotalProfileListResponse) resObj;
            if (this.deviceList.getStations().size() == 0) {
                DialogManager.getInstance().hideProgress();
            } else {
                setEditDevicesAdapter(this.deviceList.getStations(), false);
            }
        } else if (resObj instanceof PersonaAddResponse) {
            // With no add pending, this is the profile's current device list, which is filtered
            // and copied into PersonAddEntity objects for the removal list.
            if (!this.addDevice) {
                PersonaAddResponse personaAddResponse = (PersonaAddResponse) resObj;
                ArrayList<PersonAddEntity> stations = new ArrayList<>();
                for (int i = 0; i < personaAddResponse.getStations().size(); i++) {
                    // Stations that are access points of the router map are left out
                    boolean isAccessPoint = false;
                    for (int i2 = 0; i2 < this.routers.size(); i2++) {
                        // MACs are compared without regard to case, so a router aa:bb:cc:00:11:22
                        // of type ap matches a station AA:BB:CC:00:11:22 and that station is
                        // dropped.
                        if (this.routers.get(i2).getRouterMac().equalsIgnoreCase(personaAddResponse.getStations().get(i).getMacAddr()) && this.routers.get(i2).getType().equalsIgnoreCase("AP")) {
                            isAccessPoint = true;
                        }
                    }
                    if (!isAccessPoint) {
                        PersonAddEntity personAddEntity = new PersonAddEntity();
                        personAddEntity.setBlocked(personaAddResponse.getStations().get(i).isBlocked());
                        personAddEntity.setDeviceId(personaAddResponse.getStations().get(i).getDeviceId());
                        personAddEntity.setId(personaAddResponse.getStations().get(i).getId());
                        personAddEntity.setIpAddress(personaAddResponse.getStations().get(i).getIpAddress());
                        personAddEntity.setMacAddr(personaAddResponse.getStations().get(i).getMacAddr());
                        personAddEntity.setName(personaAddResponse.getStations().get(i).getName());
                        personAddEntity.setSubType(personaAddResponse.getStations().get(i).getSubType());
                        personAddEntity.setType(personaAddResponse.getStations().get(i).getType());
                        personAddEntity.setIfType(personaAddResponse.getStations().get(i).getIfType());
                        personAddEntity.setOnline(personaAddResponse.getStations().get(i).isOnline());
                        stations.add(personAddEntity);
                    }
                }
                // The next request is sent before the view switches back to the main list; its
                // reply is again dispatched by type in this method.
                personaStationListAPICall();
                this.mAddDeviceOverlay.setVisibility(View.GONE);
                this.scroll_1.setVisibility(View.VISIBLE);
                this.delete_btn.setVisibility(View.VISIBLE);
                // An empty profile hides the list but still sets an empty adapter, so rows from an
                // earlier load are not left behind.
                if (stations.size() == 0) {
                    this.mAddDeviceTxt.setVisibility(View.VISIBLE);
                    this.mAllDevicesRecyclerView.setVisibility(View.GONE);
                    setDevicesAdapter(new ArrayList<>());
                    return;
                }
                this.mAddDeviceTxt.setVisibility(View.VISIBLE);
                this.mAllDevicesRecyclerView.setVisibility(View.VISIBLE);
                setDevicesAdapter(stations);
                return;
            }
            // With an add pending, this reply confirms it; the flag is cleared only when the popup
            // closes, and then the station lists are fetched again.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.device_added_success), () -> {
                this.addDevice = false;
                getStationListApiCall();
            });
        } else if (resObj instanceof RouterMapResponse) {
            // A fresh router map replaces the stored routers and is handled like the one read
            // during setup.
            this.routers = ((RouterMapResponse) resObj).getRouters();
            if (this.routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.an_error_occurred_please_try_again), () -> {});
                return;
            }
            getStationListApiCall();
        } else if (resObj instanceof ResponseBody) {
            // The rename reply: the trimmed name becomes the stored PERSONNAME, and the flag is
            // cleared so a later ResponseBody is not read as a rename.
            if (this.updateProfile) {
                AppConstants.PERSONNAME = this.mUserFirstName.getText().toString().trim();
                this.updateProfile = false;
                // A pending avatar is uploaded after the rename; without one, only the success
                // popup is shown.
                if (!this.mUploadSelfieImgPathStr.isEmpty()) {
                    if (AppConstants.isNetworkConnected(this)) {
                        DialogManager.getInstance().showProgress(this);
                        File uploadFile = ImageUtil.getInstance().getUploadFile(this, this.mUploadSelfieImgPathStr, this.mPictureFileUri);
                        // The avatar goes up as a multipart form with the file in upfile and the
                        // profile id in personaId, sent straight to persona/avatar/upload with the
                        // saved authorization header.
                        Ion.with(this).load(PreferenceUtil.getBaseURL(this) + "persona/avatar/upload").setHeader("Authorization", PreferenceUtil.getAuthorization(this)).setMultipartFile("upfile", uploadFile).setMultipartParameter("personaId", AppConstants.PERSONIDREMOVE).asString().withResponse().setCallback((error, response) -> {
                            try {
                                if (response != null) {
                                    if (response.getHeaders().code() == 200) {
                                        DialogManager.getInstance().hideProgress();
                                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.updated_successfully), () -> {
                                            onBackPressed();
                                        });
                                    } else {
                                        DialogManager.getInstance().hideProgress();
                                        JSONObject jSONObject = new JSONObject(response.getResult());
                                        // A non-200 reply is expected to hold JSON with errorDesc;
                                        // router communication errors get the no-response message,
                                        // anything else the general one, and bad JSON is only
                                        // logged.
                                        DialogManager.getInstance().showAlertPopup(this, (jSONObject.getString("errorDesc").contains("not communicating with router") ? getString(R.string.m_no_response_server) : getString(R.string.junk_msg).replace("CommandIQ", getAppName())), () -> {});
                                    }
                                } else {
                                    DialogManager.getInstance().hideProgress();
                                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), () -> {});
                                }
                            } catch (JSONException e) {
                                Logger.INSTANCE.logError(e);
                            }
                        });
                        this.url = this.mUploadSelfieImgPathStr;
                        return;
                    }
                    // If the network drops between the rename and the upload, the new name stays
                    // saved but the avatar is not sent.
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), () -> {});
                    return;
                }
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.updated_successfully), () -> onBackPressed());
            } else if (this.addDevice) {
                this.addDevice = false;
                DialogManager.getInstance().hideProgress();
                this.mAddDeviceOverlay.setVisibility(View.GONE);
                this.scroll_1.setVisibility(View.VISIBLE);
                this.delete_btn.setVisibility(View.VISIBLE);
                initView();
            } else {
                // Any other ResponseBody is taken as a device removal, and the lists are fetched
                // again when the popup closes.
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.device_removed_success), () -> getStationListApiCall());
            }
        } else {
            // Any other reply type shows the profile-updated popup and resets the name field to
            // the stored name.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.profile_updated_success), () -> onBackPressed());
            this.mUserFirstName.setText(AppConstants.PERSONNAME);
        }
    }

    @Override
    public void onRequestFailure(Object resObj, Throwable throwable) {
        // The flags are cleared on any failure, so a later response is not taken as the result of
        // an add or a rename. Only an IOException shows a popup here; other failures get just the
        // base handling.
        this.deleteProfile = false;
        this.addDevice = false;
        this.updateProfile = false;
        super.onRequestFailure(resObj, throwable);
        if (throwable instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), () -> {});
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the add overlay first and shows the main view again, instead of leaving the
        // screen.
        if (this.mAddDeviceOverlay.getVisibility() == View.VISIBLE) {
            this.mAddDeviceOverlay.setVisibility(View.GONE);
            this.scroll_1.setVisibility(View.VISIBLE);
            this.delete_btn.setVisibility(View.VISIBLE);
            return;
        }
        // With no overlay open, back leaves through the base class's backScreen.
        backScreen();
    }
}
