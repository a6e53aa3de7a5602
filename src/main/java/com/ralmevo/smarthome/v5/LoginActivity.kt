/*
 * Runs the email and password sign-in screen. It loads the API base URL and the branded logo,
 * checks the input, and sends the login, password-reset, language, white-label and model requests
 * through APIRequestHandler, always passing itself as the callback. Every reply comes back to
 * onRequestSuccess or onRequestFailure, which branch on the reply's runtime type, so a login is a
 * chain of calls. The LoginResponse is kept, a language update may follow and its ResponseBody
 * reply continues the chain, then a white-label lookup runs, and the chain ends by opening
 * V5Dashboard. Preferences and static AppConstants fields carry session data and cache flags to
 * later screens, while the fields here hold the chosen location and any pending language choice
 * between the click handlers and the callbacks.
 */
package com.ralmevo.smarthome.v5

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralmevo.smarthome.R
import com.ralmevo.smarthome.databinding.ActivityV5LoginScreenBinding
import com.ralmevo.smarthome.input.model.LoginRegistrationInputModel
import com.ralmevo.smarthome.input.model.LoginRegistrationMobileInputModel
import com.ralmevo.smarthome.main.BaseActivity
import com.ralmevo.smarthome.output.helpers.FirebaseHelper
import com.ralmevo.smarthome.output.model.CommonModuleResponse
import com.ralmevo.smarthome.output.model.CommonResponse
import com.ralmevo.smarthome.output.model.FeaturesResponse
import com.ralmevo.smarthome.output.model.LoginResponse
import com.ralmevo.smarthome.output.model.RouterMapResponse
import com.ralmevo.smarthome.output.model.RouterModelWrapper
import com.ralmevo.smarthome.output.model.SyncDataEntity
import com.ralmevo.smarthome.output.model.WhiteLabelResponse
import com.ralmevo.smarthome.services.APIRequestHandler
import com.ralmevo.smarthome.ui.loginregconfig.V4Registration
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.DialogManager
import com.ralmevo.smarthome.utils.InterfaceEdtBtnCallback
import com.ralmevo.smarthome.utils.LocaleHelper
import com.ralmevo.smarthome.utils.PatternMatcherUtil
import com.ralmevo.smarthome.utils.PreferenceUtil
import okhttp3.ResponseBody
import java.io.IOException

/**
 * Handles its own taps through onClick; clickListeners registers the activity on each clickable
 * view.
 */
class LoginActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityV5LoginScreenBinding

    /**
     * Set by the LoginResponse branch of onRequestSuccess. The RouterMapResponse and ResponseBody
     * branches dereference it with !!, so those replies can only be handled after a login reply
     * has reached this instance.
     */
    private var loginResponse: LoginResponse? = null
    /**
     * Held in a field so the watcher can detach itself while it rewrites the password text, then
     * attach itself again.
     */
    private var passTextWatcher: TextWatcher? = null
    /**
     * Saved to preferences under the module URL key when a CommonModuleResponse arrives.
     */
    private var url: String? = null
    /**
     * Email from the last reset request; the reset failure alert reopens the popup prefilled with
     * it.
     */
    private var mForgotEmailStr = ""
    /**
     * Spinner entries, copied from R.array.location_array in onCreate before initView builds the
     * adapter over this same list.
     */
    private val locationList = java.util.ArrayList<String>()
    /**
     * Changed by the spinner and by the saved USER_LOCATION. It is saved under LOCATION_COMMAND_IQ
     * just before login and under USER_LOCATION after a successful reply.
     */
    private var selectedLocation = "USA"
    /**
     * Language and locale code picked from the system language when the login reply has no
     * supported locale. They take effect only when the ResponseBody reply to the language-change
     * request arrives; until then they stay en and en_US.
     */
    private var lang = "en"
    private var localeCode = "en_US"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityV5LoginScreenBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The base URL is reloaded from preferences and handed to the request handler before any
        // request is built, so calls go to the currently stored server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this)
        APIRequestHandler.getInstance().refreshBaseUrl()
        // The list is rebuilt from the resource array before initView binds it to the spinner
        // adapter.
        locationList.clear()
        val locations = resources.getStringArray(R.array.location_array)
        locationList.addAll(locations)
        initView()
        // Memory and disk caching are both off, so a changed icon at the same URL is downloaded
        // again; the provider logo serves as placeholder and as error image.
        var url_provider = PreferenceUtil
            .getStringValue(this@LoginActivity, "APP_ICON")
        if (url_provider.isNotEmpty()) {
            val options = RequestOptions()
                .placeholder(R.drawable.provider_logo)
                .error(R.drawable.provider_logo)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(this@LoginActivity)
                .load(url_provider)
                .apply(options)
                .into(binding.appLogo)
        } else {
            // With no stored icon, the logo is hidden only for this one app name, compared
            // ignoring case; every other app keeps the image from the layout.
            if (getAppName().equals("CommandIQ", true)) {
                binding.appLogo.visibility = View.GONE
            }
        }
        // Clears the stored names, the speed results and the SSO flag, so none of them carries
        // over from an earlier session into this sign-in.
        PreferenceUtil.storeStringValue(this@LoginActivity, AppConstants.USER_FIRSTNAME, "")
        PreferenceUtil.storeStringValue(this@LoginActivity, AppConstants.USER_LASTNAME, "")
        // Must run after initView. initView fills the email field from preferences before the
        // email watcher exists, so initListener has to set the check icon from that text itself.
        initListener()
        setCustomTheme()
        PreferenceUtil.storeStringValue(
            this@LoginActivity,
            "SPEED_RESULTS",
            ""
        )
        PreferenceUtil.storeBoolPreferenceValue(
            this@LoginActivity,
            AppConstants.SSO_LOGIN,
            false
        )
        FirebaseHelper.getToken(applicationContext)
    }

    private fun initListener() {
        // Both fields drop any inserted chunk that the emoji filter refuses.
        binding.loginEmailIdEdt.setFilters(arrayOf<InputFilter>(DialogManager.EmojiExcludeFilter()))
        binding.loginPwdEdt.setFilters(arrayOf<InputFilter>(DialogManager.EmojiExcludeFilter()))
        binding.loginEmailIdEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field does
            // not shift as the email switches between valid and invalid.
            override fun afterTextChanged(editable: Editable) {
                val isValidEmail = PatternMatcherUtil.isEmailValid(editable.toString())
                when (isValidEmail) {
                    true -> {
                        binding.isValidEmail.visibility = View.VISIBLE
                    }
                    false -> {
                        binding.isValidEmail.visibility = View.INVISIBLE
                    }
                }
            }
        })
        // Sets the icon once for text that is already there, because the setText in initView ran
        // before the watcher above was added.
        if (PatternMatcherUtil.isEmailValid(binding.loginEmailIdEdt.text.toString())) {
            binding.isValidEmail.visibility = View.VISIBLE
        } else {
            binding.isValidEmail.visibility = View.INVISIBLE
        }

    }
    /**
     * Applies BaseActivity's colour helpers to the login button text and to the back-colour view.
     */
    private fun setCustomTheme() {
        changeTextColor(binding.loginBtn)
        changeDrawableColor(binding.backColor)
    }

    private fun initView() {
        ButterKnife.bind(this@LoginActivity)
        clickListeners()
        // Same logo load as in onCreate, but first any pending Glide request on the view is
        // cleared, so an earlier load cannot finish over the new one.
        val url_provider = PreferenceUtil
            .getStringValue(this@LoginActivity, "APP_ICON")
        if (url_provider.isNotEmpty()) {
            val options = RequestOptions()
                .placeholder(R.drawable.provider_logo)
                .error(R.drawable.provider_logo)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(this).clear(binding.appLogo)
            Glide.with(this@LoginActivity)
                .load(url_provider)
                .apply(options)
                .into(binding.appLogo)
        }
        // The closed spinner uses the selected-item layout; the open list uses the drop-down
        // layout.
        val spinnerArrayAdapter = ArrayAdapter(
            this@LoginActivity,
            R.layout.adap_spinner_equ_selected, locationList
        )
        spinnerArrayAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list)
        binding.loginLocationSpinner.adapter = spinnerArrayAdapter
        binding.loginLocationSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position comes from an adapter over locationList, so the lookup normally
                    // succeeds. Any exception is only logged, and selectedLocation keeps its
                    // previous value.
                    try {
                        selectedLocation = locationList[position]
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // Returning true for every action means the field consumes all editor actions, Done
        // included, so the default IME handling never runs.
        binding.loginPwdEdt.setOnEditorActionListener { v, actionId, event ->
            // 100 is the custom IME action id of the password field
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == 100) {
                hideSoftKeyboard(this@LoginActivity)
            }
            true
        }
        binding.loginEmailIdEdt.setText(
            PreferenceUtil.getStringValue(
                this@LoginActivity,
                AppConstants.USER_EMAIL
            )
        )
        // Tag 1 means the password is masked and the next tap on the eye icon reveals it; onClick
        // flips the tag between 1 and 0.
        binding.pwdInVisibleImg.tag = 1
        passTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Removes every space, and the cursor goes to the end: typing "ab cd" becomes "abcd"
            // with the cursor at 4. The watcher detaches before setText, because setText would
            // call afterTextChanged again. Once no spaces remain the texts are equal, so no
            // further rewrite happens.
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                val result = text.replace(" ".toRegex(), "")
                if (s.toString() != result) {
                    binding.loginPwdEdt.removeTextChangedListener(passTextWatcher)
                    binding.loginPwdEdt.setText(result)
                    binding.loginPwdEdt.setSelection(result.length)
                    binding.loginPwdEdt.addTextChangedListener(passTextWatcher)
                }
            }
        }
        try {
            // Restores the location from the last login. indexOf returns -1 for a value missing
            // from the list, and any exception from the lookup or the selection is caught and only
            // logged.
            selectedLocation = PreferenceUtil.getStringValue(this, AppConstants.USER_LOCATION)
            if ("com.ralmevo.smarthome".equals("com.tbaytel.smarthome", true) || "com.ralmevo.smarthome".equals("com.teksavvy.smarthome", true) || "com.ralmevo.smarthome".equals("com.altimatel.smarthome", true) || "com.ralmevo.smarthome".equals("com.getmoby.smarthome", true) || "com.ralmevo.smarthome".equals("com.litfibre.smarthome", true)) {

                if (selectedLocation == null || selectedLocation.length == 0) {
                    selectedLocation = "Canada"
                }
            }
            binding.loginLocationSpinner.setSelection(locationList.indexOf(selectedLocation))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The space-stripping watcher is attached only after the field and location setup above.
        binding.loginPwdEdt.addTextChangedListener(passTextWatcher)
        // For every other app name the two extra title texts are hidden and the title is built by
        // whitelabelAppName.
        if (!getAppName().equals("CommandIQ", true)) {
            binding.tmTxt.visibility = View.GONE
            binding.iqTxt.visibility = View.GONE
            whitelabelAppName()
        }
    }

    /**
     * Builds the screen title from R.string.app_name_wrap. Any exception while styling is only
     * logged, leaving the title as the layout set it.
     */
    private fun whitelabelAppName() {
        try {
            val title = getString(R.string.app_name_wrap)
            // A title containing a space or a line break gets two lines; any other title gets one.
            when (title.contains(" ") || title.contains("\n")) {
                true -> {
                    binding.title.maxLines = 2
                }
                false -> {
                    binding.title.maxLines = 1
                }
            }
            when {
                // A "_W_" prefix marks a title shown all in white. replace removes every "_W_" in
                // the string, not only the prefix.
                title.startsWith("_W_") -> {
                    binding.title.text = title.replace("_W_", "")
                    binding.title.setTextColor(resources.getColor(R.color.white))
                }
                else -> {
                    val line1: String
                    val line2: String
                    // The title splits at the first space, or else at the first line break. An
                    // index of 0 does not count, so a title that starts with a space falls through
                    // to the line-break check. line2 keeps the separator: "Smart Home" gives
                    // "Smart" in white_alpha and " Home" in white.
                    val spaceIndex = title.indexOf(" ")
                    val lineBreakIndex = title.indexOf("\n")
                    val str: SpannableStringBuilder
                    when {
                        spaceIndex > 0 -> {
                            line1 = title.substring(0, spaceIndex)
                            line2 = title.substring(spaceIndex)
                        }
                        lineBreakIndex > 0 -> {
                            line1 = title.substring(0, lineBreakIndex)
                            line2 = title.substring(lineBreakIndex)
                        }
                        else -> {
                            line1 = title
                            line2 = ""
                        }
                    }
                    str = SpannableStringBuilder().append(line1)
                    val white1 = ForegroundColorSpan(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.white_alpha
                        )
                    )
                    val white2 =
                        ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.white))
                    // The spans cover [0, line1.length) and [line1.length, end). Exclusive flags
                    // stop text inserted at either edge from taking on the colour.
                    str.setSpan(white1, 0, line1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    str.append(line2)
                    str.setSpan(white2, line1.length, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.title.text = str
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rejects a whole inserted chunk if any char in it is a surrogate half, which is how
     * characters outside the Basic Multilingual Plane (most emoji) are stored, or has type
     * OTHER_SYMBOL. For example, pasting "hi☺" inserts nothing, because ☺ is OTHER_SYMBOL.
     */
    class EmojiExcludeFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): String? {
            var i = start
            while (i < end) {
                val type = Character.getType(source[i])
                if (type == Character.SURROGATE.toInt() ||
                    type == Character.OTHER_SYMBOL.toInt()
                ) {
                    // Returning "" replaces the whole range start until end, so valid characters
                    // in the same chunk are dropped too.
                    return ""
                }
                i++
            }
            // null tells the framework to keep the input as typed.
            return null
        }

    }

    /**
     * These wrappers pass the activity as callback; each reply comes back to onRequestSuccess or
     * onRequestFailure and is told apart by its type.
     */
    private fun loginAPICall(loginInputModel: LoginRegistrationInputModel) {
        APIRequestHandler.getInstance().loginAPICall(loginInputModel, this@LoginActivity)
    }

    private fun getWhiteLabelInfoAPICall(spid: String) {
        APIRequestHandler.getInstance().getWhiteLabelInfoAPICall(spid, this@LoginActivity)
    }

    private fun forgotPwdAPICall(emailStr: String) {
        // Stored before the request, so a failed reset can reopen the popup with the same email.
        this.mForgotEmailStr = emailStr
        APIRequestHandler.getInstance().resetAPICall(emailStr, this@LoginActivity)
    }

    private fun routerModelAPICall() {
        APIRequestHandler.getInstance().modelItemAPICall(
            this@LoginActivity, ""
        )
    }

    /**
     * The ResponseBody reply to this request finishes the login chain, using lang and localeCode.
     */
    private fun setLanguageChangeAPICALL(locale: String) {
        APIRequestHandler.getInstance().setLanguageChangeAPICALL(this@LoginActivity, locale)
    }

    /**
     * Every one of these views is routed to onClick, which tells them apart by id.
     */
    private fun clickListeners() {
        binding.btnSignUp.setOnClickListener(this@LoginActivity)
        binding.loginSignUpTxt.setOnClickListener(this@LoginActivity)
        binding.loginForgotPwdTxt.setOnClickListener(this@LoginActivity)
        binding.loginBtn.setOnClickListener(this@LoginActivity)
        binding.loginSpinnerDropDownImg.setOnClickListener(this@LoginActivity)
        binding.pwdInVisibleImg.setOnClickListener(this@LoginActivity)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The button and the text link both open registration.
            R.id.btn_sign_up, R.id.login_sign_up_txt -> {
                trackEvents("content_select", "Login", "", "login_sign_up_txt", "", "login_sign_up_txt")
                nextScreen(V4Registration::class.java)
            }
            R.id.login_btn -> {
                trackEvents(
                    "content_select",
                    "Login",
                    "",
                    "submit_btn",
                    "",
                    "submit_btn_clicked"
                )
                validateFields()
            }
            R.id.login_forgot_pwd_txt -> {
                trackEvents(
                    "content_select",
                    "Login",
                    "",
                    "login_forgot_pwd_txt",
                    "",
                    "login_forgot_pwd_txt"
                )
                // Opens the reset popup with an empty email; after a failed reset,
                // onRequestFailure reopens it with mForgotEmailStr.
                showForgotPwdPopup("")
            }
            // The arrow icon opens the spinner as though the spinner itself was tapped.
            R.id.login_spinner_drop_down_img -> binding.loginLocationSpinner.performClick()
            R.id.pwd_in_visible_img ->
            {
                // The event label reads the tag before it flips, so "show" is logged when the
                // password is about to be revealed.
                trackEvents("content_select", "Login", "", "pwd_in_visible_img", if (binding.pwdInVisibleImg.tag == 1) "show" else "hide", "pwd_in_visible_img_clicked")
                // The text length is captured first because changing the transformation method
                // moves the cursor. The selection is then put back at the end.
                val cursorPosition = binding.loginPwdEdt.text.toString().length
                // With tag 1, a null transformation shows plain text, the icon becomes the hide
                // image and the tag becomes 0. The next tap masks the text again and sets the tag
                // back to 1.
                binding.loginPwdEdt.transformationMethod = if ((binding.pwdInVisibleImg.tag == 1)) null else PasswordTransformationMethod()
                binding.loginPwdEdt.setSelection(cursorPosition)
                binding.pwdInVisibleImg
                    .setImageResource(if ((binding.pwdInVisibleImg.tag == 1)) R.drawable.v5_pwd_hide_white_icon else R.drawable.v5_pwd_unhide_white_icon)
                binding.pwdInVisibleImg.tag = if ((binding.pwdInVisibleImg.tag == 1)) 0 else 1
            }

        }
    }

    private fun showForgotPwdPopup(emailIdStr: String) {
        DialogManager.getInstance().showForgotPwdPopup(
            this@LoginActivity, emailIdStr,
            object : InterfaceEdtBtnCallback {
                // Sends only when the network check passes. The progress shown here stays until
                // the CommonResponse success or failure branch hides it.
                override fun onPositiveClick(emailStr: String) {
                    if (AppConstants.isNetworkConnected(this@LoginActivity)) {
                        DialogManager.getInstance().showProgress(this@LoginActivity)
                        forgotPwdAPICall(emailStr)
                    } else {
                        DialogManager.getInstance()
                            .showAlertPopup(this@LoginActivity, getString(R.string.no_internet)) {}
                    }
                }

                override fun onNegativeClick() {
                }
            })

    }

    /**
     * Any touch while a view has focus hides the keyboard, then the event is dispatched as usual,
     * so taps still reach their targets.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Checks run in order and only the first failure shows an alert. A login request is built only
     * when every check passes and the network is connected.
     */
    private fun validateFields() {
        hideSoftKeyboard(this@LoginActivity)

        val emailIdStr = binding.loginEmailIdEdt.text.toString()

        // The password is trimmed, while the email is checked exactly as typed.
        val pwdStr = binding.loginPwdEdt.text.toString().trim()
        when {
            emailIdStr.isEmpty() -> {
                binding.loginEmailIdEdt.requestFocus()
                DialogManager.getInstance().showAlertPopup(
                    this@LoginActivity,
                    getString(R.string.enter_email_id),
                    this
                )
            }

            !PatternMatcherUtil.isEmailValid(emailIdStr) -> {
                binding.loginEmailIdEdt.requestFocus()
                DialogManager.getInstance().showAlertPopup(
                    this@LoginActivity,
                    getString(R.string.enter_valid_email_id),
                    this
                )
            }

            pwdStr.isEmpty() -> {
                binding.loginPwdEdt.requestFocus()
                DialogManager.getInstance().showAlertPopup(
                    this@LoginActivity,
                    getString(R.string.enter_pwd),
                    this
                )
            }

            // The length is counted after trimming: "abc1234" (7 chars) is rejected, "abcd1234"
            // passes.
            pwdStr.length < 8 -> {
                binding.loginPwdEdt.requestFocus()
                DialogManager.getInstance().showAlertPopup(
                    this@LoginActivity,
                    getString(R.string.app_pass_contains_eight_char),
                    this
                )
            }
            // The network check is itself a branch condition; when offline, control reaches the
            // else alert.
            AppConstants.isNetworkConnected(this@LoginActivity) -> {
                // Stores the chosen location, then reloads the base URL and refreshes the handler
                // just before the request is built.
                PreferenceUtil.storeStringValue(
                    this@LoginActivity,
                    "LOCATION_COMMAND_IQ",
                    selectedLocation
                )
                AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this@LoginActivity)
                Log.d(AppConstants.BASE_URL, "BASE_URL!!")
                APIRequestHandler.getInstance().refreshBaseUrl()
                val inputModel = LoginRegistrationInputModel()
                val mobileDevice = LoginRegistrationMobileInputModel()
                inputModel.email = emailIdStr
                inputModel.password = pwdStr
                val emailStr = PreferenceUtil.getStringValue(
                    this@LoginActivity,
                    AppConstants.USER_EMAIL
                )
                // The stored device id is sent only when the typed email matches the last
                // signed-in email, ignoring case; for any other email the id is left unset.
                if (emailStr.equals(binding.loginEmailIdEdt.text.toString(), true)) {
                    mobileDevice.id =
                        PreferenceUtil.getStringValue(
                            this@LoginActivity,
                            AppConstants.DEVICE_ID
                        )
                }
                val token = PreferenceUtil.getStringValue(
                    this@LoginActivity,
                    AppConstants.NOTIFICATION_TOKEN
                )
                if (token != null) {
                    mobileDevice.notificationToken = token
                }

                // The os is fixed; the locale sent is the country code of the current
                // configuration, not the language.
                mobileDevice.os = "android"
                mobileDevice.locale = resources.configuration.locale.country
                inputModel.mobileDevice = mobileDevice
                // This progress is hidden by whichever later reply ends the chain.
                DialogManager.getInstance().showProgress(this@LoginActivity)
                loginAPICall(inputModel)

            }
            else -> {
                DialogManager.getInstance()
                    .showAlertPopup(this@LoginActivity, getString(R.string.no_internet)) {}
            }
        }
    }

    /**
     * Runs the base class handling first, then branches on the reply's runtime type.
     */
    override fun onRequestSuccess(resObj: Any?) {
        super.onRequestSuccess(resObj)
        if (resObj is LoginResponse) {
            this.loginResponse = resObj
            trackUserActivityInPendo("Passcode/PIN", "User logged in with email/password")
            // Stores the token, login flag, spid, user id and device id from the reply. The email
            // and a hash of the password come from the fields, both trimmed.
            PreferenceUtil.storeStringValue(
                this,
                AppConstants.AUTHORIZATION,
                loginResponse!!.token
            )
            PreferenceUtil.storeBoolPreferenceValue(
                this,
                AppConstants.LOGIN_STATUS,
                true
            )
            PreferenceUtil.storeStringValue(
                this,
                AppConstants.SP_ID, loginResponse!!.spid
            )
            PreferenceUtil.storeStringValue(this, AppConstants.USER_ID, loginResponse!!.userId)
            PreferenceUtil.storeStringValue(
                this,
                AppConstants.DEVICE_ID, loginResponse!!.deviceId
            )
            PreferenceUtil.storeStringValue(
                this@LoginActivity,
                AppConstants.USER_EMAIL,
                binding.loginEmailIdEdt.text.toString().trim()
            )
            PreferenceUtil.storeStringValue(
                this@LoginActivity,
                AppConstants.USER_PASSWORD,
                PreferenceUtil.passwordHash(binding.loginPwdEdt.text.toString().trim())
            )
            PreferenceUtil.storeStringValue(
                this@LoginActivity,
                AppConstants.USER_LOCATION,
                selectedLocation
            )

            PreferenceUtil.storeStringValue(
                this@LoginActivity,
                AppConstants.USER_REFERRER,
                loginResponse!!.referrer
            )
            Log.d(
                "USER_REFERRER",
                PreferenceUtil.getStringValue(
                    this@LoginActivity,
                    AppConstants.USER_REFERRER
                )
            )
            // When the server locale is fr_CA, es_US or de_DE, it is stored and the UI locale is
            // set to its language. Each branch then either requests white-label info for a
            // non-empty spid, or resets the caches and opens the dashboard.
            if (loginResponse!!.locale.equals("fr_CA", ignoreCase = true)) {
                PreferenceUtil.storeStringValue(
                    this,
                    "LANGUAGE_COMMAND_IQ",
                    "fr_CA"
                )
                LocaleHelper.setLocale(this@LoginActivity, "fr")
                if (loginResponse!!.spid.isNotEmpty()) {
                    getWhiteLabelInfoAPICall(loginResponse!!.spid)
                } else {
                    // With no spid: clears white-label data, sets the three check flags, nulls the
                    // cached features, router map and dashboard replies, hides progress and opens
                    // the dashboard.
                    PreferenceUtil.clearWhiteLabelData(this@LoginActivity)
                    AppConstants.FEATURES_CHECK = true
                    AppConstants.ROUTER_MODEL_CHECK = true
                    AppConstants.ROUTER_MAP_CHECK = true
                    AppConstants.ROUTER_MAP_RESPONSE=null
                    AppConstants.FEATURES=null
                    AppConstants.DASHBOARD_RESPONSE=null
                    DialogManager.getInstance().hideProgress()
                    pendoSwitch("Login")
                    nextScreen(
                        V5Dashboard::class.java
                    )
                }


            } else if (loginResponse!!.locale.equals("es_US", ignoreCase = true)) {
                PreferenceUtil.storeStringValue(
                    this,
                    "LANGUAGE_COMMAND_IQ",
                    "es_US"
                )
                LocaleHelper.setLocale(this@LoginActivity, "es")
                if (loginResponse!!.spid.isNotEmpty()) {
                    getWhiteLabelInfoAPICall(loginResponse!!.spid)
                } else {
                    PreferenceUtil.clearWhiteLabelData(this@LoginActivity)
                    AppConstants.FEATURES_CHECK = true
                    AppConstants.ROUTER_MODEL_CHECK = true
                    AppConstants.ROUTER_MAP_CHECK = true
                    AppConstants.ROUTER_MAP_RESPONSE=null
                    AppConstants.FEATURES=null
                    AppConstants.DASHBOARD_RESPONSE=null
                    DialogManager.getInstance().hideProgress()
                    pendoSwitch("Login")
                    nextScreen(
                        V5Dashboard::class.java
                    )
                }

            } else if (loginResponse!!.locale.equals("de_DE", ignoreCase = true)) {
                PreferenceUtil.storeStringValue(
                    this,
                    "LANGUAGE_COMMAND_IQ",
                    "de_DE"
                )
                LocaleHelper.setLocale(this@LoginActivity, "de")
                if (loginResponse!!.spid.isNotEmpty()) {
                    getWhiteLabelInfoAPICall(loginResponse!!.spid)
                } else {
                    PreferenceUtil.clearWhiteLabelData(this@LoginActivity)
                    AppConstants.FEATURES_CHECK = true
                    AppConstants.ROUTER_MODEL_CHECK = true
                    AppConstants.ROUTER_MAP_CHECK = true
                    AppConstants.ROUTER_MAP_RESPONSE=null
                    AppConstants.FEATURES=null
                    AppConstants.DASHBOARD_RESPONSE=null
                    DialogManager.getInstance().hideProgress()
                    pendoSwitch("Login")
                    nextScreen(
                        V5Dashboard::class.java
                    )
                }

            } else {
                // Any other server locale: if no language is saved and the system language is fr,
                // es or de, a language change is sent and the chain waits for its ResponseBody.
                // For example, with nothing saved and system "es", it sends es_US and sets lang to
                // "es".
                var locale = PreferenceUtil.getStringValue(
                    this@LoginActivity,
                    "LANGUAGE_COMMAND_IQ"
                )
                if (locale.isEmpty() && Resources.getSystem().configuration.locale.language.equals(
                        "fr",
                        ignoreCase = true
                    )
                ) {
                    setLanguageChangeAPICALL("fr_CA")
                    lang = "fr"
                    localeCode = "fr_CA"
                } else if (locale.isEmpty() && Resources.getSystem().configuration.locale.language.equals(
                        "es",
                        ignoreCase = true
                    )
                ) {
                    setLanguageChangeAPICALL("es_US")
                    lang = "es"
                    localeCode = "es_US"
                } else if (locale.isEmpty() && Resources.getSystem().configuration.locale.language.equals(
                        "de",
                        ignoreCase = true
                    )
                ) {
                    setLanguageChangeAPICALL("de_DE")
                    lang = "de"
                    localeCode = "de_DE"
                } else {
                    // Also reached when a language is already saved, so any saved value is
                    // replaced with en_US.
                    locale = "en_US"
                    PreferenceUtil.storeStringValue(
                        this,
                        "LANGUAGE_COMMAND_IQ",
                        locale
                    )
                    LocaleHelper.setLocale(this@LoginActivity, "en")
                    if (loginResponse!!.spid.isNotEmpty()) {
                        getWhiteLabelInfoAPICall(loginResponse!!.spid)
                    } else {
                        PreferenceUtil.clearWhiteLabelData(this@LoginActivity)
                        AppConstants.FEATURES_CHECK = true
                        AppConstants.ROUTER_MODEL_CHECK = true
                        AppConstants.ROUTER_MAP_CHECK = true
                        AppConstants.ROUTER_MAP_RESPONSE=null
                        AppConstants.FEATURES=null
                        AppConstants.DASHBOARD_RESPONSE=null
                        DialogManager.getInstance().hideProgress()
                        pendoSwitch("Login")
                        nextScreen(
                            V5Dashboard::class.java
                        )
                    }

                }
            }
        } else if (resObj is CommonResponse) {
            // A CommonResponse here answers the password reset; the popup is closed and the
            // confirmation is shown.
            DialogManager.getInstance().hideProgress()
            DialogManager.getInstance().dismissForgotPwdPopUp()
            DialogManager.getInstance().showAlertForgotPwdSuccessPopup(
                this, getString(R.string.reset_password_send_to_your_email),
                this
            )
        } else if (resObj is CommonModuleResponse) {
            PreferenceUtil.storeStringValue(
                this@LoginActivity,
                "https://" + AppConstants.USER_SELECTED_BASE_URL + AppConstants.PATH,
                this.url
            )
            AppConstants.FEATURES_CHECK = true
            AppConstants.ROUTER_MODEL_CHECK = true
            AppConstants.ROUTER_MAP_CHECK = true
            AppConstants.ROUTER_MAP_RESPONSE=null
            AppConstants.FEATURES=null
            AppConstants.DASHBOARD_RESPONSE=null
            DialogManager.getInstance().hideProgress()
        } else if (resObj is RouterMapResponse) {
            if (AppConstants.isNetworkConnected(this)) {
                val syncDataInputModel = SyncDataEntity()
                // Only the first router's id is used, so this needs at least one router as well as
                // a stored loginResponse for the server address and port.
                syncDataInputModel.routerId = resObj.routers[0].routerId
                syncDataInputModel.serverAddress =
                    loginResponse!!.serverInfo.address
                syncDataInputModel.serverPort = loginResponse!!.serverInfo.port
                APIRequestHandler.getInstance()
                    .syncDataAPICALL(syncDataInputModel, this@LoginActivity)
            } else {
                DialogManager.getInstance()
                    .showAlertPopup(this, getString(R.string.no_internet)) {}

            }
        } else if (resObj is FeaturesResponse) {
            // Features are cached in AppConstants and in preferences, then the router models
            // request follows; its RouterModelWrapper reply hides the progress.
            AppConstants.FEATURES = resObj
            PreferenceUtil.storeFeatures(this, AppConstants.FEATURES)
            routerModelAPICall()
        } else if (resObj is RouterModelWrapper) {
            AppConstants.ROUTER_MODELS = resObj
            PreferenceUtil.storeMenu(this, AppConstants.ROUTER_MODELS)
            DialogManager.getInstance().hideProgress()
        } else if (resObj is WhiteLabelResponse) {
            // A white-label reply always ends on the dashboard; progress is hidden and the cache
            // flags are reset first.
            DialogManager.getInstance().hideProgress()
            AppConstants.FEATURES_CHECK = true
            AppConstants.ROUTER_MODEL_CHECK = true
            AppConstants.ROUTER_MAP_CHECK = true
            AppConstants.ROUTER_MAP_RESPONSE=null
            AppConstants.FEATURES=null
            AppConstants.DASHBOARD_RESPONSE=null
            // An active config stores empty strings under the logo, name, icon and primary colour
            // keys. With APP_ICON empty, onCreate and initView skip the remote logo on the next
            // launch. An inactive config clears the white-label data.
            if (resObj.isActive) {
                PreferenceUtil.storeStringValue(
                    this@LoginActivity,
                    "APP_LOGO",
                    ""
                )
                PreferenceUtil.storeStringValue(
                    this@LoginActivity,
                    "APP_NAME",
                    ""
                )
                PreferenceUtil.storeStringValue(
                    this@LoginActivity,
                    "APP_ICON",
                    ""
                )
                try {
                    Color.parseColor(resObj.theme.primaryColor)
                    PreferenceUtil.storeStringValue(
                        this,
                        "APP_PRIMARY_COLOR",
                        ""
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    PreferenceUtil.storeStringValue(
                        this,
                        "APP_PRIMARY_COLOR",
                        ""
                    )
                }
            } else {
                PreferenceUtil.clearWhiteLabelData(this@LoginActivity)
            }
            pendoSwitch("Login")
            nextScreen(
                V5Dashboard::class.java
            )
        } else if (resObj is ResponseBody) {
            // ResponseBody is the reply to setLanguageChangeAPICALL. It stores and applies the
            // localeCode and lang chosen then, and follows the same spid branch as the login
            // reply.
            PreferenceUtil.storeStringValue(
                this@LoginActivity,
                "LANGUAGE_COMMAND_IQ",
                localeCode
            )
            LocaleHelper.setLocale(this@LoginActivity, lang)
            if (loginResponse!!.spid.isNotEmpty()) {
                getWhiteLabelInfoAPICall(loginResponse!!.spid)
            } else {
                PreferenceUtil.clearWhiteLabelData(this@LoginActivity)
                AppConstants.FEATURES_CHECK = true
                AppConstants.ROUTER_MODEL_CHECK = true
                AppConstants.ROUTER_MAP_CHECK = true
                AppConstants.ROUTER_MAP_RESPONSE=null
                AppConstants.FEATURES=null
                AppConstants.DASHBOARD_RESPONSE=null
                DialogManager.getInstance().hideProgress()
                pendoSwitch("Login")
                nextScreen(
                    V5Dashboard::class.java
                )
            }
        }
    }

    override fun onRequestFailure(resObj: Any?, t: Throwable) {
        // Reset failure. Any earlier error alert is closed first. A new one appears only for a
        // non-empty message that is not from an IOException, and dismissing it reopens the reset
        // popup with mForgotEmailStr.
        if (resObj is CommonResponse) {
            DialogManager.getInstance().hideProgress()
            alertDismiss(alertErrorDialog)
            if (t.message != null && t.message!!.isNotEmpty() && t !is IOException) {
                alertErrorDialog = DialogManager.getInstance().showAlertPopup(
                    this@LoginActivity,
                    getString(R.string.junk_msg).replace("CommandIQ",
                        getAppName()
                    )
                ) {
                    showForgotPwdPopup(mForgotEmailStr)
                }
            }
        }else   if (resObj is WhiteLabelResponse) {
            // A white-label failure does not block sign-in: the data is cleared, the caches are
            // reset and the dashboard opens as if there were no spid.
            DialogManager.getInstance().hideProgress()
            alertDismiss(alertErrorDialog)
            PreferenceUtil.clearWhiteLabelData(this@LoginActivity)
            AppConstants.FEATURES_CHECK = true
            AppConstants.ROUTER_MODEL_CHECK = true
            AppConstants.ROUTER_MAP_CHECK = true
            AppConstants.ROUTER_MAP_RESPONSE=null
            AppConstants.FEATURES=null
            AppConstants.DASHBOARD_RESPONSE=null
            pendoSwitch("Login")
            nextScreen(
                V5Dashboard::class.java
            )

        }else {

            // Other failures go to the base handler. A login that failed with an IOException also
            // gets a timeout alert.
            super.onRequestFailure(resObj, t)
            if (t is IOException && resObj is LoginResponse) {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout)) {}
            }
        }
    }


    /**
     * Overrides without calling super, so only backScreen runs.
     */
    override fun onBackPressed() {
        backScreen()
    }

}
