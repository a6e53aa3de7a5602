/*
 * An onboarding screen where the user sets the primary Wi-Fi name, password, encryption type and
 * location on a router. onCreate points the API client at the stored base URL, and initView then
 * requests the router map. Each reply arrives in onRequestSuccess and is routed by its type: the
 * router map leads to a primary SSID fetch (or a stored router entity), the SSID data fills the
 * fields and requests encryption types, and those build the spinner. The Next button validates the
 * fields and sends an update, and the completion popup asks for features to choose the next
 * screen. The flow shares state with other screens through AppConstants globals.
 */
package com.ralmevo.smarthome.v4.ui.device

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible

import butterknife.ButterKnife

import com.ralmevo.smarthome.R
import com.ralmevo.smarthome.databinding.UiV4SetupWifiBinding
import com.ralmevo.smarthome.input.model.ScannerInputModel
import com.ralmevo.smarthome.main.BaseActivity
import com.ralmevo.smarthome.output.model.CommonModuleResponse
import com.ralmevo.smarthome.output.model.CommonResponse
import com.ralmevo.smarthome.output.model.EncryptionTypeResponse
import com.ralmevo.smarthome.output.model.FeaturesResponse
import com.ralmevo.smarthome.output.model.RouterMapEntity
import com.ralmevo.smarthome.output.model.RouterMapV4Response
import com.ralmevo.smarthome.output.model.RuleAddEntity
import com.ralmevo.smarthome.services.APIRequestHandler
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.DialogManager
import com.ralmevo.smarthome.utils.InterfaceTwoBtnCallback
import com.ralmevo.smarthome.utils.NumberUtil
import com.ralmevo.smarthome.utils.PreferenceUtil
import com.ralmevo.smarthome.utils.TextUtil
import com.ralmevo.smarthome.utils.getWifiSkip
import com.ralmevo.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel
import com.ralmevo.smarthome.v5.PrimarySsidEditObject
import com.ralmevo.smarthome.v5.PrimarySsidObject
import com.ralmevo.smarthome.v5.V5Dashboard
import com.ralmevo.smarthome.v5.V5ScanSatellite

import java.io.IOException
import java.util.Locale

/**
 * Acts as the click listener for its views and is passed as the callback target to
 * APIRequestHandler and DialogManager calls, so API results come back through onRequestSuccess and
 * onRequestFailure.
 */
class SetupPrimaryWifi : BaseActivity(), OnClickListener {
    private lateinit var binding: UiV4SetupWifiBinding
    /**
     * Router id sent with the update; it is filled by either setData overload and stays empty if
     * neither has run.
     */
    private var mRouterIdStr: String = ""
    /**
     * Spinner labels in the order the server returned them, with "None" entries left out; a
     * spinner position indexes this list.
     */
    private var mEncryptionTypStrArrList = ArrayList<String>()
    /**
     * Encryption value actually sent in the update; the spinner's selection listener rewrites it.
     */
    private var mEncryptionTypeInt: Int = 1
    /**
     * Maps each spinner label to its numeric encryption value; if two types share a label, the
     * later value wins while the list holds the label twice.
     */
    private var mEncryptionTypeHasMap = LinkedHashMap<String, Int>()
    /**
     * Encryption value the router already has; it is used only to preselect the spinner entry.
     */
    private var mSelectedEncryptionType: Int = 1
    /**
     * Becomes true when a returned encryption type matches mSelectedEncryptionType; while false,
     * setEncryptionTypeData falls back to the first label.
     */
    private var isSelectedEncryptionBool = false
    /**
     * Both watchers are kept in fields so each can remove and re-add itself while it rewrites its
     * own field.
     */
    private var passTextWatcher: TextWatcher? = null
    private var ssidTextWatcher: TextWatcher? = null
    /**
     * Set by the completion popup's buttons and read when the features reply arrives, to choose
     * between the satellite scan screen and the dashboard.
     */
    var satPage = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UiV4SetupWifiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The base URL must be set and the client refreshed before initView, because initView
        // makes the first API call.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this@SetupPrimaryWifi)
        APIRequestHandler.getInstance().refreshBaseUrl()
        initView()
        setCustomTheme()
    }

    private fun setCustomTheme() {
        changeDrawableColor(binding.setWifiNextBtn)
    }


    private fun initView() {
        ButterKnife.bind(this)
        // Starting encryption value is 5 when the isWifi6 feature flag is true and 1 otherwise;
        // router data loaded later replaces the selected value.
        if (AppConstants.FEATURES?.isWifi6 == true) {
            mSelectedEncryptionType = 5
            mEncryptionTypeInt = 5
        } else {
            mSelectedEncryptionType = 1
            mEncryptionTypeInt = 1
        }
        setupUI(binding.setupWifiParentLay)

        // SSID input is capped at 32 characters and password input at 63, and both also go through
        // the emoji filter; location gets only an emoji filter and no length cap.
        binding.setWifiSsidText.filters = arrayOf(
            InputFilter.LengthFilter(32),
            DialogManager.EmojiExcludeSsidPwdFilter()
        )
        binding.setWifiPassEdt.filters = arrayOf(
            InputFilter.LengthFilter(63),
            DialogManager.EmojiExcludeSsidPwdFilter()
        )
        binding.setWifiPlaceText.filters = arrayOf<InputFilter>(DialogManager.EmojiExcludeFilter())

        setHeaderView()
        // Returning true consumes every editor action, so the default handling for that action
        // does not run after the keyboard is hidden.
        binding.setWifiPassEdt.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            // 100 is a custom IME action id
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == 100) {
                hideSoftKeyboard(this@SetupPrimaryWifi)
            }
            true
        }
        // The progress dialog shown here stays up through the whole load chain until
        // setSpinnerData or an error path hides it.
        if (AppConstants.isNetworkConnected(this@SetupPrimaryWifi)) {
            DialogManager.getInstance().showProgress(this@SetupPrimaryWifi)
            routerMapAPICall()
        } else {
            DialogManager.getInstance()
                .showAlertPopup(
                    this@SetupPrimaryWifi, getString(R.string.no_internet)
                ) {}
        }
        // Tag 1 means the password is masked; onClick flips it between 1 and 0.
        binding.setWifiEyeImg.tag = 1

        passTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Strips four symbols from the password after any edit; for example, typing "ab€c"
            // leaves "abc" with the cursor at the end.
            override fun afterTextChanged(s: Editable) {
                // Remove unwanted characters using regex
                val filteredText =
                    s.toString().replace(Regex("\u20AC"), "") // Euro
                        .replace(Regex("\u00A3"), "") // Pound
                        .replace(Regex("\u00A5"), "") // Yen
                        .replace(Regex("\u2022"), "") // Bullet point

                // Rewrites only when something was removed, and detaches the watcher first,
                // because setText would otherwise fire afterTextChanged again and recurse.
                if (s.toString() != filteredText) {
                    binding.setWifiPassEdt.removeTextChangedListener(passTextWatcher)
                    binding.setWifiPassEdt.setText(filteredText)
                    binding.setWifiPassEdt.setSelection(filteredText.length)
                    binding.setWifiPassEdt.addTextChangedListener(passTextWatcher)
                }
            }
        }

        ssidTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Same stripping as the password watcher, applied to the SSID field; it detaches and
            // re-adds itself for the same reason.
            override fun afterTextChanged(s: Editable) {
                // Remove unwanted characters using regex
                val filteredText =
                    s.toString().replace(Regex("\u20AC"), "") // Euro
                        .replace(Regex("\u00A3"), "") // Pound
                        .replace(Regex("\u00A5"), "") // Yen
                        .replace(Regex("\u2022"), "") // Bullet point

                if (s.toString() != filteredText) {
                    binding.setWifiSsidText.removeTextChangedListener(ssidTextWatcher)
                    binding.setWifiSsidText.setText(filteredText)
                    binding.setWifiSsidText.setSelection(filteredText.length)
                    binding.setWifiSsidText.addTextChangedListener(ssidTextWatcher)
                }
            }
        }

        binding.setWifiSsidText.addTextChangedListener(ssidTextWatcher)
        binding.setWifiPassEdt.addTextChangedListener(passTextWatcher)

        initNew()
    }



    /**
     * Sets the step label and alert banner by onboarding flow, builds the "skip this step" link,
     * and wires the click handlers.
     */
    private fun initNew() {
        // Flow 3 shows step 2 of 2, flows 2 and 4 show step 7 of 7 and the alert banner, and any
        // other value shows step 6 of 6.
        when (AppConstants.ONBOARD_FLOW) {
            3 -> {
                binding.setWifiStepLabel.text = getString(R.string.step_2_of_2)
                binding.setWifiAlertView.visibility = View.GONE
            }
            2, 4 -> {
                binding.setWifiStepLabel.text = getString(R.string.step_7_of_7)
                binding.setWifiAlertView.visibility = View.VISIBLE
            }
            else -> {
                binding.setWifiStepLabel.text = getString(R.string.step_6_of_6)
                binding.setWifiAlertView.visibility = View.GONE
            }
        }

        // Skipping saves nothing and opens the same completion popup as a successful save. The
        // satellite flag picks the OK-labelled popup or the home-page-labelled one. In either
        // popup the negative button sets satPage true, the positive button sets it false, and both
        // then request features.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (AppConstants.FEATURES.isSatellite) {
                    DialogManager.getInstance().showSetupCompletePopupOnboard(
                        this@SetupPrimaryWifi, getString(R.string.ok),
                        object : InterfaceTwoBtnCallback {
                            override fun onNegativeClick() {
                                satPage = true
                                DialogManager.getInstance().showProgress(this@SetupPrimaryWifi)
                                featuresAPI()
                            }

                            override fun onPositiveClick() {
                                satPage = false
                                DialogManager.getInstance().showProgress(this@SetupPrimaryWifi)
                                featuresAPI()
                            }
                        }
                    )
                } else {
                    DialogManager.getInstance().showSetupCompletePopupOnboard(
                        this@SetupPrimaryWifi, getString(R.string.go_to_home_page), false,
                        object : InterfaceTwoBtnCallback {
                            override fun onNegativeClick() {
                                satPage = true
                                DialogManager.getInstance().showProgress(this@SetupPrimaryWifi)
                                featuresAPI()
                            }

                            override fun onPositiveClick() {
                                satPage = false
                                DialogManager.getInstance().showProgress(this@SetupPrimaryWifi)
                                featuresAPI()
                            }
                        }
                    )
                }
            }

            // Keeps the link colour but removes the underline from the span.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // getWifiSkip builds the displayed text from the two strings and the clickable span.
        binding.wifiAlreadySetupSkipThisStep.text =
            getString(R.string.wi_fi_already_set_up).getWifiSkip(
                getString(R.string.skip_this_step), clickableSpan
            )
        // Without LinkMovementMethod, taps on a ClickableSpan inside a TextView are not delivered.
        binding.wifiAlreadySetupSkipThisStep.movementMethod = LinkMovementMethod.getInstance()
        binding.wifiAlreadySetupSkipThisStep.setLinkTextColor(Color.parseColor(primaryColor))
        binding.header.headerLeftImgLay.setOnClickListener(this)
        binding.setWifiNextBtn.setOnClickListener(this)
        binding.setWifiEyeImg.setOnClickListener(this)
        binding.pendingAlertClose.setOnClickListener(this)
        binding.spinnerDropDownImg.setOnClickListener(this)
    }

    /**
     * Checks run in order and stop at the first failure, which focuses the field and shows a
     * single alert. The password checks apply only while pwdLay is visible, which the spinner
     * hides for "none" types. SSID and location are trimmed of every char up to a space, so "
     * Home  " is sent as "Home", but the password is sent exactly as typed.
     */
    private fun validateFields() {
        hideSoftKeyboard(this@SetupPrimaryWifi)
        val networkName = binding.setWifiSsidText.text.toString().trim { it <= ' ' }
        val networkPassword = binding.setWifiPassEdt.text.toString()
        val networkPasswordTrim = binding.setWifiPassEdt.text.toString().trim { it <= ' ' }
        val loc = binding.setWifiPlaceText.text.toString().trim { it <= ' ' }
        if (PrimarySsidEditObject.isEmptyCheckNetworkName(networkName)) {
            binding.setWifiSsidText.requestFocus()
            DialogManager.getInstance()
                .showAlertPopup(this@SetupPrimaryWifi, getString(R.string.please_enter_ssid_name), this@SetupPrimaryWifi)
        } else if (binding.pwdLay.isVisible && PrimarySsidEditObject.isEmptyPassword(networkPassword)) {
            binding.setWifiPassEdt.requestFocus()
            DialogManager.getInstance()
                .showAlertPopup(this@SetupPrimaryWifi, getString(R.string.enter_pwd_wifi), this@SetupPrimaryWifi)
        } else if (binding.pwdLay.isVisible && PrimarySsidEditObject.isPasswordLength(networkPassword)) {
            binding.setWifiPassEdt.requestFocus()
            DialogManager.getInstance().showAlertPopup(
                this@SetupPrimaryWifi, getString(R.string.wifi_pass_contains_eight_char), this@SetupPrimaryWifi
            )
        } else {
            if (AppConstants.isNetworkConnected(this@SetupPrimaryWifi)) {
                DialogManager.getInstance().showProgress(this@SetupPrimaryWifi)
                // A successful update returns a CommonResponse, which onRequestSuccess passes to
                // setCommonResponseData; the encryption value goes as a string, for example "5".
                APIRequestHandler.getInstance().routerUpdateAPICallV2(
                    mRouterIdStr,
                    networkName,
                    networkPassword,
                    mEncryptionTypeInt.toString(),
                    loc,
                    this@SetupPrimaryWifi
                )
            } else {
                DialogManager.getInstance()
                    .showAlertPopup(
                        this@SetupPrimaryWifi, getString(R.string.no_internet)
                    ) {}
            }
        }
    }


    /**
     * The reply arrives in onRequestSuccess as a RouterMapV4Response.
     */
    private fun routerMapAPICall() {
        APIRequestHandler.getInstance().getRouterMapV4APICall(this@SetupPrimaryWifi)
    }

    /**
     * The reply arrives in onRequestSuccess as an EncryptionTypeResponse and rebuilds the spinner.
     */
    private fun encryptionTypeAPICall() {
        APIRequestHandler.getInstance().encryptionTypeAPICall(this@SetupPrimaryWifi)
    }

    /**
     * Runs after layout via post. It sizes the title bar to the header dimension plus the status
     * bar and pads its top by the status bar height. For example, a 120 px header with a 60 px
     * status bar gives a 180 px bar with 60 px of top padding.
     */
    private fun setHeaderView() {
        binding.setupWifiTitleLay.post {
            val headerHeight = resources.getDimensionPixelSize(R.dimen.size45)
            val statusBarHeight = NumberUtil.getInstance().getStatusBarHeight(this@SetupPrimaryWifi)
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight + statusBarHeight
            )
            binding.setupWifiTitleLay.layoutParams = layoutParams
            binding.setupWifiTitleLay.setPadding(
                0, NumberUtil.getInstance().getStatusBarHeight(this@SetupPrimaryWifi), 0, 0
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.header_left_img_lay -> {
                onBackPressed()
            }
            // While the tag is 1, the tap unmasks the password, shows the hide icon, logs "show"
            // and sets the tag to 0; the next tap reverses each step. The cursor is moved to the
            // end of the text after the transformation changes.
            R.id.set_wifi_eye_img -> {
                trackEvents(
                    "content_select",
                    "RouterDetailsUpdate",
                    "",
                    "set_wifi_eye_img",
                    if (binding.setWifiEyeImg.tag == 1) "show" else "hide",
                    "set_wifi_eye_img_clicked"
                )
                binding.setWifiPassEdt.transformationMethod =
                    if (binding.setWifiEyeImg.tag == 1) null else PasswordTransformationMethod()
                val pos = binding.setWifiPassEdt.text.toString().length
                binding.setWifiPassEdt.setSelection(pos)
                binding.setWifiEyeImg.setImageResource(
                    if (binding.setWifiEyeImg.tag == 1) R.drawable.pwd_hide_grey_icon else R.drawable.pwd_unhide_grey_icon
                )
                binding.setWifiEyeImg.tag = if (binding.setWifiEyeImg.tag == 1) 0 else 1
            }
            R.id.set_wifi_next_btn -> {
                validateFields()
            }
            R.id.pending_alert_close -> {
                binding.setWifiAlertView.visibility = View.GONE
            }
            // The arrow image forwards its click to the spinner so that the spinner's dropdown
            // opens.
            R.id.spinner_drop_down_img -> binding.setWifiEncrypBtn.performClick()
        }
    }

    /**
     * Back always leaves for the dashboard through previousScreenClear, never to the previous
     * onboarding step.
     */
    override fun onBackPressed() {
        previousScreenClear(V5Dashboard::class.java)
    }

    /**
     * The reply comes back as a FeaturesResponse on success; on failure, onRequestFailure also
     * goes to the satellite scan screen.
     */
    internal fun featuresAPI() {
        APIRequestHandler.getInstance().getFeaturesAvailability(this@SetupPrimaryWifi)
    }

    /**
     * Runs after a successful update. It marks the user as logged in, clears the scanned device's
     * MAC, serial and scan result, then shows the same completion popup as the skip link. The
     * popup buttons choose satPage before features are requested.
     */
    private fun setCommonResponseData() {
        DialogManager.getInstance().hideProgress()
        PreferenceUtil.storeBoolPreferenceValue(
            this@SetupPrimaryWifi, AppConstants.LOGIN_STATUS, true
        )
        AppConstants.MAC_ADDRESS = ""
        AppConstants.SERIAL_NUMBER = ""
        AppConstants.SCANNED_DETAILS_RES = ScannerInputModel()
        if (AppConstants.FEATURES.isSatellite) {
            DialogManager.getInstance().showSetupCompletePopupOnboard(
                this@SetupPrimaryWifi, getString(R.string.ok),
                object : InterfaceTwoBtnCallback {
                    override fun onNegativeClick() {
                        satPage = true
                        DialogManager.getInstance().showProgress(this@SetupPrimaryWifi)
                        featuresAPI()
                    }

                    override fun onPositiveClick() {
                        satPage = false
                        DialogManager.getInstance().showProgress(this@SetupPrimaryWifi)
                        featuresAPI()
                    }
                }
            )
        } else {
            DialogManager.getInstance().showSetupCompletePopupOnboard(
                this@SetupPrimaryWifi, getString(R.string.go_to_home_page), false,
                object : InterfaceTwoBtnCallback {
                    override fun onNegativeClick() {
                        satPage = true
                        DialogManager.getInstance().showProgress(this@SetupPrimaryWifi)
                        featuresAPI()
                    }

                    override fun onPositiveClick() {
                        satPage = false
                        DialogManager.getInstance().showProgress(this@SetupPrimaryWifi)
                        featuresAPI()
                    }
                }
            )
        }
    }

    /**
     * Lists are recreated on every call, so a repeated reply does not duplicate spinner entries.
     */
    private fun setEncryptionTypeData(resObj: EncryptionTypeResponse) {
        val entityEncryptionType = resObj.types
        mEncryptionTypeHasMap = LinkedHashMap()
        mEncryptionTypStrArrList = ArrayList()
        for (i in entityEncryptionType.indices) {
            // Entries whose description matches either the localised "none" string or a literal
            // "None" are excluded from the spinner.
            if (!entityEncryptionType[i].getDescription(this@SetupPrimaryWifi)
                    .equals(getString(R.string.none), ignoreCase = true) &&
                !entityEncryptionType[i].getDescription(this@SetupPrimaryWifi).equals("None", ignoreCase = true)
            ) {
                val description = entityEncryptionType[i].getDescription(this@SetupPrimaryWifi)
                // Capitalises the first letter: "alpha" becomes "Alpha". An empty description
                // makes substring throw, and the catch stores the label as an empty string.
                val desWord: String = try {
                    description.substring(0, 1).uppercase(Locale.getDefault()) + description.substring(1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                mEncryptionTypeHasMap[desWord] = entityEncryptionType[i].value
                mEncryptionTypStrArrList.add(desWord)
                // If descriptions "alpha" (value 1) and "beta" (value 5) arrive while the selected
                // value is 5, the list becomes ["Alpha","Beta"] and mEncryptionTypeInt becomes 5.
                if (mSelectedEncryptionType == entityEncryptionType[i].value) {
                    isSelectedEncryptionBool = true
                    mEncryptionTypeInt = entityEncryptionType[i].value
                }
            }
        }
        // When no returned type matched, the first label's value becomes the one to send, or 0 if
        // that label is missing from the map.
        if (!isSelectedEncryptionBool && mEncryptionTypStrArrList.isNotEmpty()) {
            mSelectedEncryptionType = 1
            mEncryptionTypeInt = mEncryptionTypeHasMap[mEncryptionTypStrArrList[0]] ?: 0
        }
        setSpinnerData()
    }

    /**
     * Stores the converted router map globally, because routerSSIDPrimaryGetApiCall reads it back
     * from AppConstants.
     */
    private fun setRouterMapData(resObj: RouterMapV4Response) {
        val routerMapResponse = TextUtil.getInstance().getRouterMapResponse(resObj)
        AppConstants.ROUTER_MAP_RESPONSE = routerMapResponse
        // When routers are present, a GM1020 router triggers an alert whose dismissal removes it;
        // otherwise the first router's primary SSID is fetched. An empty list falls back to the
        // globally stored router details.
        if (routerMapResponse.routers.isNotEmpty()) {
            val routerWithG1020 = getRgRouter1020(routerMapResponse.routers)
            if (routerWithG1020 != null) {
                if (AppConstants.isNetworkConnected(this@SetupPrimaryWifi)) {
                    DialogManager.getInstance()
                        .showAlertPopup(
                            this@SetupPrimaryWifi, getString(R.string.gm1020)
                        ) {
                            DialogManager.getInstance().showProgress(this@SetupPrimaryWifi)
                            val entity = RuleAddEntity()
                            entity.routerId = routerWithG1020.routerId
                            // Removal replies with a CommonModuleResponse, which sends the user to
                            // the dashboard.
                            APIRequestHandler.getInstance()
                                .removeRouterAPICALL(entity, this@SetupPrimaryWifi)
                        }
                } else {
                    DialogManager.getInstance()
                        .showAlertPopup(
                            this@SetupPrimaryWifi, getString(R.string.no_internet)
                        ) {}
                }
            } else {
                routerSSIDPrimaryGetApiCall()
            }
        } else {
            setData(AppConstants.ROUTER_DETAILS_ENTITY)
        }
    }

    /**
     * The base class handles the reply first, then this override dispatches on the concrete
     * response type; unmatched types are ignored.
     */
    override fun onRequestSuccess(resObj: Any?) {
        super.onRequestSuccess(resObj)
        if (resObj is CommonResponse) {
            setCommonResponseData()
        } else if (resObj is CommonModuleResponse) {
            DialogManager.getInstance().hideProgress()
            AppConstants.MAC_ADDRESS = ""
            AppConstants.SERIAL_NUMBER = ""
            AppConstants.SCANNED_DETAILS_RES = ScannerInputModel()
            previousScreen(V5Dashboard::class.java)
        } else if (resObj is EncryptionTypeResponse) {
            setEncryptionTypeData(resObj)
        } else if (resObj is RouterMapV4Response) {
            setRouterMapData(resObj)
        } else if (resObj is FeaturesResponse) {
            // Marks features as checked and stores them globally. Only a satellite-capable setup
            // with satPage true clears the stack and opens the satellite scan; every other case
            // opens the dashboard.
            AppConstants.FEATURES_CHECK = false
            AppConstants.FEATURES = resObj
            if (AppConstants.FEATURES.isSatellite && satPage) {
                clearScreen()
                nextScreen(V5ScanSatellite::class.java)
            } else {
                nextScreen(V5Dashboard::class.java)
            }
        } else if (resObj is RouterSSIDPrimaryGetResponseModel) {
            setData(resObj)
        }
    }

    /**
     * A non-numeric encryptType makes toInt throw, so any field after the failing step keeps its
     * old value. The catch hides progress, but encryption types are still requested, so the
     * spinner is built either way.
     */
    private fun setData(routerSSIDPrimaryGetResponseModel: RouterSSIDPrimaryGetResponseModel) {
        try {
            mRouterIdStr = routerSSIDPrimaryGetResponseModel.primary.routerId
            binding.setWifiSsidText.setText(routerSSIDPrimaryGetResponseModel.primary.ssid)
            binding.setWifiPassEdt.setText(routerSSIDPrimaryGetResponseModel.primary.password)
            mSelectedEncryptionType = routerSSIDPrimaryGetResponseModel.primary.encryptType.toInt()
            PrimarySsidObject.isPasswordVisibility(routerSSIDPrimaryGetResponseModel.primary.encryptType)
        } catch (e: Exception) {
            e.printStackTrace()
            DialogManager.getInstance().hideProgress()
        }
        encryptionTypeAPICall()
    }

    /**
     * Used when the router map has no routers; this entity's encryptType is already an Int and
     * needs no parsing.
     */
    private fun setData(routerDetailsInputModel: RouterMapEntity) {
        mRouterIdStr = routerDetailsInputModel.routerId
        mSelectedEncryptionType =
            routerDetailsInputModel.encryptType
        binding.setWifiSsidText.setText(routerDetailsInputModel.defaultSsid)
        binding.setWifiPassEdt.setText(routerDetailsInputModel.password)
        encryptionTypeAPICall()
    }

    /**
     * Reads the first router from the stored map response; any exception, such as an empty list,
     * hides the progress dialog and ends the chain.
     */
    private fun routerSSIDPrimaryGetApiCall() {
        try {
            APIRequestHandler.getInstance().routerSSIDPrimaryGetAPI(
                this@SetupPrimaryWifi, AppConstants.ROUTER_MAP_RESPONSE.routers[0].routerId
            )
        } catch (e: Exception) {
            DialogManager.getInstance().hideProgress()
            e.printStackTrace()
        }
    }

    /**
     * Returns the first entry whose type is "Router" and whose model is "GM1020", both compared
     * case-insensitively, or null if none matches.
     */
    private fun getRgRouter1020(allEntity: ArrayList<RouterMapEntity>): RouterMapEntity? {
        for (entity in allEntity) {
            if (entity.type.equals("Router", ignoreCase = true) && entity.modelNumber.equals(
                    "GM1020", ignoreCase = true
                )
            ) {
                return entity
            }
        }
        return null
    }

    /**
     * Builds the spinner from the label list. Its listener keeps mEncryptionTypeInt, the security
     * note and the password row in step with the chosen label.
     */
    private fun setSpinnerData() {
        val spinnerAdapter: ArrayAdapter<String> = ArrayAdapter(
            this@SetupPrimaryWifi, R.layout.v5_adap_spinner_equ_selected_black600, mEncryptionTypStrArrList
        )
        spinnerAdapter.setDropDownViewResource(R.layout.v5_adap_spinner_equ_list_black600)
        binding.setWifiEncrypBtn.adapter = spinnerAdapter
        sysOut("Before mSelectedEncryptionType---$mSelectedEncryptionType")
        binding.setWifiEncrypBtn.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
                    try {
                        // A label missing from the map yields value 0.
                        mEncryptionTypeInt = mEncryptionTypeHasMap[mEncryptionTypStrArrList[position]] ?: 0
                        // Value 6 shows the WPS note. Value 5 clears the note. Any other value
                        // shows the "will not work" note only when isWifi6 is true, and clears it
                        // otherwise.
                        if (mEncryptionTypeInt == 6) {
                            binding.securityTypeSubTxt.visibility = View.VISIBLE
                            val strWpsMsg = resources.getString(R.string.wps_will_be_disabled)
                            // The chosen label is inserted into the note's format placeholder.
                            val msg = String.format(strWpsMsg, mEncryptionTypStrArrList[position])
                            binding.securityTypeSubTxt.text = msg
                        } else {
                            if (mEncryptionTypeInt == 5) {
                                encryptionType5AndElse()
                            } else {
                                if (AppConstants.FEATURES?.isWifi6 == true) {
                                    binding.securityTypeSubTxt.visibility = View.VISIBLE
                                    val str = resources.getString(R.string.this_ssid_will_not_work)
                                    val msg = String.format(str, mEncryptionTypStrArrList[position])
                                    binding.securityTypeSubTxt.text = msg
                                } else {
                                    encryptionType5AndElse()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Hides the password row for a "none" label, which also turns off the password
                    // checks in validateFields.
                    binding.pwdLay.visibility =
                        if (mEncryptionTypStrArrList[position].equals(
                                "None", ignoreCase = true
                            ) || mEncryptionTypStrArrList[position].equals(
                                getString(R.string.none), ignoreCase = true
                            )
                        ) View.GONE else View.VISIBLE
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        // Preselects the entry whose value equals mSelectedEncryptionType by finding its label and
        // then that label's index. This happens after the listener is attached, so the listener
        // sets the sent value and the note for the starting entry.
        try {
            if (mEncryptionTypStrArrList.isNotEmpty()) {
                binding.setWifiEncrypBtn.setSelection(
                    mEncryptionTypStrArrList.indexOf(
                        TextUtil.getKeyByValue(mEncryptionTypeHasMap, mSelectedEncryptionType)
                    ), true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Hides the progress dialog from initView, ending the load chain.
        DialogManager.getInstance().hideProgress()
    }

    /**
     * Used by the listener for value 5, and for other values when isWifi6 is not true; it clears
     * and hides the note.
     */
    fun encryptionType5AndElse() {
        binding.securityTypeSubTxt.visibility = View.GONE
        binding.securityTypeSubTxt.text = ""
    }

    /**
     * A failed features request still opens the satellite scan screen whatever satPage holds. An
     * IOException from any request also shows a timeout alert, and both can happen for the same
     * failure.
     */
    override fun onRequestFailure(resObj: Any?, t: Throwable?) {
        super.onRequestFailure(resObj, t)
        if (resObj is FeaturesResponse) {
            clearScreen()
            nextScreen(V5ScanSatellite::class.java)
        }

        if (t is IOException) {
            DialogManager.getInstance()
                .showAlertPopup(
                    this@SetupPrimaryWifi, getString(R.string.request_timeout)
                ) {}
        }
    }
}
