/*
 * Lets the user view and change the primary wireless network of the first cached router: its name,
 * its password and its encryption type. On creation it fetches the current settings. setData fills
 * the form from them and then requests the list of encryption types. onRequestSuccess turns that
 * list into spinner labels, and setSpinnerData preselects the router's current type. All three
 * server replies (settings, type list, update result) arrive through onRequestSuccess and are told
 * apart by their class. Saving runs validateFields, which sends the update; on success the cached
 * router entry is patched and the screen closes.
 */
package com.ralmevo.smarthome.v5

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import butterknife.ButterKnife

import com.ralmevo.smarthome.R
import com.ralmevo.smarthome.databinding.V5HomeWifiNamePwdBinding
import com.ralmevo.smarthome.main.BaseActivity
import com.ralmevo.smarthome.output.model.CommonResponse
import com.ralmevo.smarthome.output.model.EncryptionTypeEntity
import com.ralmevo.smarthome.output.model.EncryptionTypeResponse
import com.ralmevo.smarthome.services.APIRequestHandler
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.DialogManager
import com.ralmevo.smarthome.utils.InterfaceBtnCallback
import com.ralmevo.smarthome.utils.PreferenceUtil
import com.ralmevo.smarthome.utils.TextUtil
import com.ralmevo.smarthome.v4.model.RouterSSIDPrimaryEntity
import com.ralmevo.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel

import java.io.IOException
import java.util.Locale

/**
 * Serves as the click listener for the header buttons, the eye icon and the drop-down arrow, and
 * is passed to APIRequestHandler as the target that receives request results.
 */
class PrimaryWifiEdit : BaseActivity(), View.OnClickListener {
    private lateinit var binding: V5HomeWifiNamePwdBinding
    /**
     * Spinner labels in server order; each label is also a key in mEncryptionTypeHasMap, so a
     * spinner position maps back to a numeric type.
     */
    private var mEncryptionTypStrArrList: MutableList<String> = mutableListOf()
    /**
     * Set once any server type equals the router's current type; if none matches, the first listed
     * type is used instead.
     */
    private var isSelectedEncryptionBool: Boolean = false
    /**
     * Numeric type chosen in the spinner; validateFields sends it, and it is written back to the
     * cache after a successful update.
     */
    private var mEncryptionTypeInt: Int = 0
    /**
     * Label to numeric type. A duplicate label overwrites the earlier value.
     */
    private var mEncryptionTypeHasMap: LinkedHashMap<String, Int>? = null
    /**
     * Type reported by the router; it is used only to pick the initial spinner position.
     */
    private var mSelectedEncryptionType: Int = 0
    /**
     * Empty until setData runs; it names the router that the update targets.
     */
    private var mRouterIdStr: String = ""
    /**
     * Kept as fields so each watcher can detach itself while rewriting its own field.
     */
    private lateinit var passTextWatcher: TextWatcher
    private lateinit var ssidTextWatcher: TextWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V5HomeWifiNamePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The base URL is reloaded and the handler refreshed before initView sends its first
        // request, so that fetch already uses the stored server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this)
        APIRequestHandler.getInstance()
            .refreshBaseUrl()
        initView()
        setCustomTheme()
        binding.header.cancelLayLeft.setOnClickListener(this)
        binding.header.saveLay.setOnClickListener(this)
        binding.spinnerDropDownImg.setOnClickListener(this)
        binding.pwdInVisibleImg.setOnClickListener(this)
    }

    private fun setCustomTheme() {
        changeTextColor(binding.header.saveTxt)
    }

    private fun initView() {
        AppConstants.TAG = javaClass.simpleName
        ButterKnife.bind(this)
        setupUI(binding.homeWifiEditParentLay)
        // Password is capped at 63 characters and the network name at 32, and both also pass
        // through the emoji filter.
        binding.pwdEdt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(63), DialogManager.EmojiExcludeSsidPwdFilter())
        binding.ssidEdt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(32), DialogManager.EmojiExcludeSsidPwdFilter())
        // Done, or action id 100, only hides the keyboard; returning true consumes every action,
        // so the default handling never runs.
        binding.pwdEdt.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == 100) {
                hideSoftKeyboard(this@PrimaryWifiEdit)
            }
            true
        })
        // Tag 1 is the state in which the next tap on the eye icon removes masking; onClick flips
        // it between 1 and 0.
        binding.pwdInVisibleImg.tag = 1
        passTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Strips the euro, pound, yen and bullet signs, so "ab£c" becomes "abc".
                val result = s.toString().replace("\u20AC", "") // remove Euro sign
                    .replace("£", "").replace("¥", "").replace("•", "")
                if (s.toString() != result) {
                    // Without detaching first, setText would call afterTextChanged again on the
                    // text it just wrote.
                    binding.pwdEdt.removeTextChangedListener(passTextWatcher)
                    binding.pwdEdt.setText(result)
                    // setText moves the cursor, so it is put back at the end of the cleaned text.
                    binding.pwdEdt.setSelection(result.length)
                    binding.pwdEdt.addTextChangedListener(passTextWatcher)
                }
            }
        }
        binding.pwdEdt.addTextChangedListener(passTextWatcher)
        ssidTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Same cleanup as the password watcher, applied to the network name.
                val result = s.toString().replace("\u20AC", "") // remove Euro sign
                    .replace("£", "").replace("¥", "").replace("•", "")
                if (s.toString() != result) {
                    binding.ssidEdt.removeTextChangedListener(ssidTextWatcher)
                    binding.ssidEdt.setText(result)
                    binding.ssidEdt.setSelection(result.length)
                    binding.ssidEdt.addTextChangedListener(ssidTextWatcher)
                }
            }
        }
        binding.ssidEdt.addTextChangedListener(ssidTextWatcher)
        val mBaseContext: Context = this@PrimaryWifiEdit
        // The progress dialog shown here stays up across the chained settings and type requests,
        // and setSpinnerData hides it.
        if (AppConstants.isNetworkConnected(mBaseContext)) {
            DialogManager.getInstance().showProgress(mBaseContext)
            try {
                // Uses the first router in ROUTER_MAP_RESPONSE; a null cache or an empty list
                // throws here, the catch swallows it, and the form stays empty.
                APIRequestHandler.getInstance().routerSSIDPrimaryGetAPI(
                    this@PrimaryWifiEdit,
                    AppConstants.ROUTER_MAP_RESPONSE!!.routers[0].routerId
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            DialogManager.getInstance().showAlertPopup(
                mBaseContext, getString(R.string.no_internet)
            ) { }
        }
        // The header shows cancel and save in place of the left image.
        binding.header.cancelLayLeft.visibility = View.VISIBLE
        binding.header.saveLay.visibility = View.VISIBLE
        binding.header.headerLeftImg.visibility = View.GONE
    }

    /**
     * The type list is requested only after mSelectedEncryptionType is known, so the spinner can
     * preselect it. setText runs the watchers, so stored values lose any stripped symbols.
     */
    private fun setData(primary: RouterSSIDPrimaryEntity) {
        // If any assignment throws, the remaining ones are skipped, but encryptionTypeAPICall
        // below still runs.
        try {
            mRouterIdStr = primary.routerId
            binding.ssidEdt.setText(primary.ssid)
            binding.pwdEdt.setText(primary.password)
            mSelectedEncryptionType = primary.encryptType.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        encryptionTypeAPICall()
    }

    private fun setSpinnerData() {
        val encryptionTypeAdapter = ArrayAdapter(
            this@PrimaryWifiEdit,
            R.layout.v5_adap_spinner_equ_selected_black600,
            mEncryptionTypStrArrList
        )
        encryptionTypeAdapter.setDropDownViewResource(
            R.layout.v5_adap_spinner_equ_list_black600
        )
        binding.encryptionTypeSpinner.adapter = encryptionTypeAdapter
        sysOut("Before mSelectedEncryptionType---$mSelectedEncryptionType")
        // Selection drives three things: mEncryptionTypeInt, whether the password row is visible,
        // and the hint under the spinner.
        binding.encryptionTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?, view: View?,
                i: Int, l: Long
            ) {
                try {
                    // A label missing from the map gives type 0.
                    mEncryptionTypeInt = mEncryptionTypeHasMap?.get(mEncryptionTypStrArrList[i]) ?: 0
                    // The row is hidden for "None", in English or in the localized string. A
                    // hidden row makes validateFields skip both password checks and send an empty
                    // password.
                    binding.passwordLay.visibility =
                        if (mEncryptionTypStrArrList[i].equals("None", ignoreCase = true) || mEncryptionTypStrArrList[i].equals(
                                getString(R.string.none), ignoreCase = true
                            )
                        )
                            View.GONE
                        else View.VISIBLE
                    // Type 6 shows the WPS warning and type 5 hides the hint. Any other type shows
                    // the "will not work" warning only when isWifi6 is set; for example, type 3
                    // with isWifi6 false hides the hint.
                    if (mEncryptionTypeInt == 6) {
                        binding.securityTypeSubTxt.visibility = View.VISIBLE
                        binding.securityTypeSubTxt.text = String.format(
                            resources.getString(R.string.wps_will_be_disabled),
                            mEncryptionTypStrArrList[i]
                        )
                    } else if (mEncryptionTypeInt == 5) {
                        encryptionType5AndElse()
                    } else if (AppConstants.FEATURES.isWifi6) {
                        binding.securityTypeSubTxt.visibility = View.VISIBLE
                        binding.securityTypeSubTxt.text = String.format(
                            resources.getString(R.string.this_ssid_will_not_work),
                            mEncryptionTypStrArrList[i]
                        )
                    } else {
                        encryptionType5AndElse()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        try {
            // The listener is attached before the position is set, so onItemSelected updates
            // mEncryptionTypeInt, the password row and the hint for the preselected type. The
            // label is found by reverse lookup through TextUtil.getKeyByValue.
            if (mEncryptionTypStrArrList.isNotEmpty()) binding.encryptionTypeSpinner.setSelection(
                mEncryptionTypStrArrList.indexOf(
                    TextUtil.getKeyByValue(
                        mEncryptionTypeHasMap, mSelectedEncryptionType
                    )
                ), true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Closes the progress dialog opened in initView.
        DialogManager.getInstance().hideProgress()
    }

    /**
     * Hides the hint under the spinner and clears its text; it is called for type 5, and for other
     * types when isWifi6 is off.
     */
    fun encryptionType5AndElse() {
        binding.securityTypeSubTxt.visibility = View.GONE
        binding.securityTypeSubTxt.text = ""
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_lay_left -> onBackPressed()
            R.id.save_lay -> validateFields()
            // The tag is read three times before it is flipped last, so all three reads see the
            // old state: tag 1 removes masking and shows the hide icon, and tag 0 restores
            // masking.
            R.id.pwd_in_visible_img -> {
                binding.pwdEdt.transformationMethod =
                    if (binding.pwdInVisibleImg.tag == 1) null else PasswordTransformationMethod()
                // Keeps the cursor at the end after the transformation changes.
                binding.pwdEdt.setSelection(binding.pwdEdt.text.toString().length)
                binding.pwdInVisibleImg.setImageResource(if (binding.pwdInVisibleImg.tag == 1) R.drawable.pwd_hide_grey_icon else R.drawable.pwd_unhide_grey_icon)
                binding.pwdInVisibleImg.tag = if (binding.pwdInVisibleImg.tag == 1) 0 else 1
            }
            // The arrow image opens the same spinner popup as tapping the spinner.
            R.id.spinner_drop_down_img -> binding.encryptionTypeSpinner.performClick()
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty name first, then, only while the
     * password row is visible, empty password and then isPasswordLength. Each failure focuses its
     * field and shows an alert.
     */
    private fun validateFields() {
        hideSoftKeyboard(this@PrimaryWifiEdit)
        val mBaseContext: Context = this@PrimaryWifiEdit
        // Only the name is trimmed of characters up to space; the password keeps leading and
        // trailing spaces.
        val ssidStr = binding.ssidEdt.text.toString().trim { it <= ' ' }
        val password = binding.pwdEdt.text.toString()
        if (PrimarySsidEditObject.isEmptyCheckNetworkName(ssidStr)) {
            binding.ssidEdt.requestFocus()
            DialogManager.getInstance().showAlertPopup(
                mBaseContext,
                getString(R.string.please_enter_ssid_name),
                this@PrimaryWifiEdit
            )
        } else if (binding.passwordLay.visibility == View.VISIBLE && PrimarySsidEditObject.isEmptyPassword(
                password
            )
        ) {
            binding.pwdEdt.requestFocus()
            DialogManager.getInstance().showAlertPopup(
                mBaseContext,
                getString(R.string.enter_pwd_wifi),
                this@PrimaryWifiEdit
            )
        } else if (binding.passwordLay.visibility == View.VISIBLE && PrimarySsidEditObject.isPasswordLength(
                password
            )
        ) {
            binding.pwdEdt.requestFocus()
            DialogManager.getInstance().showAlertPopup(
                mBaseContext,
                getString(R.string.wifi_pass_contains_eight_char),
                this@PrimaryWifiEdit
            )
        } else if (AppConstants.isNetworkConnected(mBaseContext)) {
            // A hidden password row sends an empty password, whatever the field holds.
            val nPass = if (binding.passwordLay.visibility == View.VISIBLE) password else ""
            DialogManager.getInstance().showProgress(mBaseContext)
            // The reply comes back to onRequestSuccess as a CommonResponse.
            APIRequestHandler.getInstance().routerSsidUpdateAPICallV2(
                mRouterIdStr, ssidStr, nPass, mEncryptionTypeInt.toString(),
                this@PrimaryWifiEdit
            )
        } else {
            DialogManager.getInstance().showAlertPopup(
                mBaseContext, getString(R.string.no_internet)
            ) { }
        }
    }

    private fun encryptionTypeAPICall() {
        APIRequestHandler.getInstance().encryptionTypeAPICall(this@PrimaryWifiEdit)
    }

    /**
     * Replies are told apart by their class: the type list, the update result, or the primary
     * settings.
     */
    override fun onRequestSuccess(data: Any?) {
        super.onRequestSuccess(data)
        if (data is EncryptionTypeResponse) {
            val entities: List<EncryptionTypeEntity> = data.types
            // Both collections are rebuilt from scratch on every type reply.
            mEncryptionTypeHasMap = LinkedHashMap()
            mEncryptionTypStrArrList = ArrayList()
            for (i in entities.indices) {
                val description = entities[i].getDescription(this)
                // Upper-cases the first character in the default locale, so "wpa2" becomes "Wpa2".
                // An empty description makes substring throw, and the label becomes empty.
                val label = try {
                    (description.substring(0, 1).uppercase(Locale.getDefault()) + description.substring(1))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                mEncryptionTypeHasMap!![label] = entities[i].value
                mEncryptionTypStrArrList.add(label)
                // A match keeps the router's type as the current choice.
                if (mSelectedEncryptionType == entities[i].value) {
                    isSelectedEncryptionBool = true
                    mEncryptionTypeInt = entities[i].value
                }
            }
            // With no match, the current choice falls back to the first listed type's value.
            if (!isSelectedEncryptionBool && mEncryptionTypStrArrList.isNotEmpty()) {
                mSelectedEncryptionType = 0
                mEncryptionTypeInt = mEncryptionTypeHasMap?.get(mEncryptionTypStrArrList[0]) ?: 0
            }
            // Builds the spinner only after both collections are complete.
            setSpinnerData()
        } else if (data is CommonResponse) {
            // After a successful update, the cached router entry is overwritten with the values
            // sent, so later readers of ROUTER_MAP_RESPONSE see them without a refresh.
            AppConstants.ROUTER_MAP_CHECK = true
            try {
                // A null cache or an empty router list throws here and is caught, so the success
                // popup still shows.
                AppConstants.ROUTER_MAP_RESPONSE!!.routers[0].password =
                    if (binding.passwordLay.visibility == View.VISIBLE) binding.pwdEdt.text.toString() else ""
                AppConstants.ROUTER_MAP_RESPONSE!!.routers[0].defaultSsid =
                    binding.ssidEdt.text.toString().trim { it <= ' ' }
                AppConstants.ROUTER_MAP_RESPONSE!!.routers[0].encryptType =
                    mEncryptionTypeInt
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Confirming the popup leaves the screen through onBackPressed.
            DialogManager.getInstance().showAlertPopup(
                this@PrimaryWifiEdit,
                getString(R.string.updated_successfully),
                InterfaceBtnCallback { onBackPressed() })
        } else if (data is RouterSSIDPrimaryGetResponseModel) {
            // Settings reply from initView's request; setData goes on to request the type list.
            val routerSSIDPrimaryEntity: RouterSSIDPrimaryEntity = data.primary
            setData(routerSSIDPrimaryEntity)
        }
    }

    override fun onRequestFailure(data: Any?, error: Throwable?) {
        super.onRequestFailure(data, error)
        // Only an IOException gets the timeout popup; other failures get just the base class
        // handling.
        if (error is IOException) DialogManager.getInstance().showAlertPopup(
            this@PrimaryWifiEdit,
            getString(R.string.request_timeout)
        ) { }
    }

    override fun onBackPressed() {
        backScreen()
    }
}
