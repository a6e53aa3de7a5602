/*
 * Runs the sign-up screen. It validates the name, email, password and terms fields, registers the
 * account, and on success logs in with the same details. Watchers strip spaces from the password
 * fields and flag a valid email, and a spinner picks the location that is saved before the
 * request. APIRequestHandler reports back to onRequestSuccess and onRequestFailure, which drive
 * the chain: a registration reply triggers login. A login reply stores the session and picks a
 * language, then either opens SetupRouterStep1 or first sends a language-change request whose
 * ResponseBody reply finishes the navigation. mRegInputModelEntity, isRegAPICallBool and
 * selectedLang carry state between these callbacks.
 */
package com.ralmevo.smarthome.ui.loginregconfig

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.ralmevo.smarthome.R
import com.ralmevo.smarthome.databinding.ActivityV5SignupBinding
import com.ralmevo.smarthome.input.model.LoginRegistrationInputModel
import com.ralmevo.smarthome.input.model.LoginRegistrationMobileInputModel
import com.ralmevo.smarthome.main.BaseActivity
import com.ralmevo.smarthome.output.model.LoginResponse
import com.ralmevo.smarthome.output.model.RegistrationResponse
import com.ralmevo.smarthome.output.model.RouterMapEntity
import com.ralmevo.smarthome.services.APIRequestHandler
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.DialogManager
import com.ralmevo.smarthome.utils.ImageUtil
import com.ralmevo.smarthome.utils.InterfaceBtnCallback
import com.ralmevo.smarthome.utils.LocaleHelper
import com.ralmevo.smarthome.utils.PatternMatcherUtil
import com.ralmevo.smarthome.utils.PreferenceUtil
import com.ralmevo.smarthome.v4.ui.device.SetupRouterStep1
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import okhttp3.ResponseBody
import java.io.IOException

/**
 * Acts as the click listener for every view wired in onClickListeners and routes each click by
 * view id in onClick.
 */
class V4Registration : BaseActivity(), View.OnClickListener {

    /**
     * Inflated in onCreate, so it must be assigned before initView, setCustomTheme or any callback
     * touches a view.
     */
    private lateinit var binding: ActivityV5SignupBinding
    private lateinit var firstNameTextWatcher: TextWatcher
    private lateinit var lastNameTextWatcher: TextWatcher
    private lateinit var passTextWatcher: TextWatcher
    private lateinit var confPassTextWatcher: TextWatcher
    /**
     * Holds the last request body sent. After registration succeeds, the same object is resent
     * unchanged as the login body, and the no-internet retry resends it again.
     */
    private var mRegInputModelEntity = LoginRegistrationInputModel()
    /**
     * True while registration is the latest request and false once loginAPICall runs.
     * onRequestFailure reads it to choose between the timeout alert and the retrying no-internet
     * alert.
     */
    private var isRegAPICallBool = false
    /**
     * Filled from R.array.location_array in onCreate. The spinner adapter wraps this same list, so
     * spinner positions index it directly.
     */
    private val locationList = ArrayList<String>()
    /**
     * Stays empty until the spinner reports a selection or the white-label branch assigns one. It
     * is stored under LOCATION_COMMAND_IQ on submit and under USER_LOCATION after login.
     */
    private var selectedLocation = ""
    /**
     * Holds the language code, such as fr_CA, picked after login. The ResponseBody branch reads
     * it, so it must be set before the language-change request is sent.
     */
    private var selectedLang: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityV5SignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loads the stored base URL into the shared constant and rebuilds the client before this
        // screen sends anything.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this)
        APIRequestHandler.getInstance().refreshBaseUrl()

        // Clearing first keeps the list an exact copy of the resource array.
        locationList.clear()
        val locations = resources.getStringArray(R.array.location_array)
        locationList.addAll(locations)
        // initView must run after locationList is filled because it builds the spinner adapter
        // from that list.
        initView()
        setCustomTheme()
    }

    /**
     * Method for setting custom themes.
     */
    private fun setCustomTheme() {
        changeTextColor(binding.regSignupBtn)
        changeDrawableColor(binding.backColor)
        ImageUtil.checkBoxChangeSignup(binding.termsConditionsCheckbox,this)
    }

    /**
     * Method for initializing views.
     */
    @Suppress("DEPRECATION")
    private fun initView() {
        ButterKnife.bind(this)
        onClickListeners()
        setupUI(binding.registrationParentLay)
        // The name fields use the filter that also excludes special characters. The email and
        // password fields only exclude emoji.
        binding.regFnIdEdt.filters = arrayOf(DialogManager.EmojiExcludeSpecialFilter())
        binding.regLnIdEdt.filters = arrayOf(DialogManager.EmojiExcludeSpecialFilter())
        binding.regEmailIdEdt.filters = arrayOf(DialogManager.EmojiExcludeFilter())
        binding.regPwdEdt.filters = arrayOf(DialogManager.EmojiExcludeFilter())
        binding.cnfPwdEdt.filters = arrayOf(DialogManager.EmojiExcludeFilter())
        val adapter = ArrayAdapter(this, R.layout.adap_spinner_equ_selected, locationList)
        adapter.setDropDownViewResource(R.layout.adap_spinner_equ_list)
        binding.regLocationSpinner.adapter = adapter
        binding.regLocationSpinner.onItemSelectedListener = object :
            android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                try {
                    // The position maps straight into locationList because the adapter shares it.
                    // The try guards against a position outside the list.
                    selectedLocation = locationList[position]
                } catch (e: Exception) {
                    logException(e)
                }
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
            }
        }
        // Tag 1 means the field is masked. onClick flips the tag between 1 and 0 on each tap.
        binding.pwdInVisibleImg.tag = 1
        binding.confirmPwdInVisibleImg.tag = 1
        firstNameTextWatcher = FirstNameTextWatcher()
        lastNameTextWatcher = LastNameTextWatcher()
        // Removes typed or pasted space characters; tabs and other whitespace are not matched. For
        // example, pasting "ab cd" leaves "abcd" with the cursor at 4.
        passTextWatcher = (object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //empty method
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //empty method
            }


            override fun afterTextChanged(s: Editable) {
                val text: String = s.toString().replace(" ".toRegex(), "")
                if (s.toString() != text) {
                    // The watcher detaches before setText because setText would otherwise call
                    // afterTextChanged on this same watcher again. Reattaching afterwards keeps
                    // later edits filtered.
                    binding.regPwdEdt.removeTextChangedListener(passTextWatcher)
                    binding.regPwdEdt.setText(text)
                    binding.regPwdEdt.setSelection(text.length)
                    binding.regPwdEdt.addTextChangedListener(passTextWatcher)
                }
            }
        })

        // Applies the same space-stripping rule to the confirm field. It keeps its own reference
        // so it removes and re-adds only itself.
        confPassTextWatcher = (object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //empty method

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //empty method

            }


            override fun afterTextChanged(s: Editable) {
                val text: String = s.toString().replace(" ".toRegex(), "")
                if (s.toString() != text) {
                    binding.cnfPwdEdt.removeTextChangedListener(confPassTextWatcher)
                    binding.cnfPwdEdt.setText(text)
                    binding.cnfPwdEdt.setSelection(text.length)
                    binding.cnfPwdEdt.addTextChangedListener(confPassTextWatcher)
                }
            }
        })

        // first name edit text listener
        binding.regFnIdEdt.addTextChangedListener(firstNameTextWatcher)

        // Last name edit text listener
        binding.regLnIdEdt.addTextChangedListener(lastNameTextWatcher)

        // Password edit text listener
        binding.regPwdEdt.addTextChangedListener(passTextWatcher)

        // Confirm password edit text listener
        binding.cnfPwdEdt.addTextChangedListener(confPassTextWatcher)

        // Hide the keyboard when the confirm password field is done

        binding.cnfPwdEdt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == 100) {
                // Both the done action and action id 100 only hide the keyboard. They do not
                // submit, so registration still needs the signup button.
                hideSoftKeyboard(this@V4Registration)
            }
            // Returning true consumes every editor action, including unmatched ones, so the
            // default IME handling never runs for this field.
            true
        }

        // A tap logs an analytics event and opens the terms dialog, with a callback bound to this
        // activity.
        val clickableSpanTC: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                trackEvents("content_select", "Registration", "", "tc_link", "", "tc_link_clicked")
                val callback = TermsConditionCallback(this@V4Registration)
                DialogManager.getInstance().showTermsAndConditionpopup(this@V4Registration, callback)
            }
        }

        // A tap logs an analytics event and opens the privacy policy dialog.
        val clickableSpanPP: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.d("fcm3", "Privacy policy")
                trackEvents("content_select", "Registration", "", "pp_link", "", "tc_link_clicked")
                val callback = PrivacyPolicyCallback()
                DialogManager.getInstance().showPrivacyPolicypopup(this@V4Registration, callback)
            }
        }

        // Both spans load the same bold font. Two instances are needed because setting one span
        // object again on a Spannable moves it rather than adding a second range.
        val calligraphyTypefaceSpanBIg: CalligraphyTypefaceSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(assets, "fonts/OpenSans-Bold700.ttf"))
        val calligraphyTypefaceSpanColor: CalligraphyTypefaceSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(assets, "fonts/OpenSans-Bold700.ttf"))

        // The link ranges are fixed character offsets per language, so they only line up with the
        // current translation of i_accepted_the_terms. Changing that text means updating the
        // offsets. An offset past the string's end throws, and the catch keeps whatever spans were
        // already set.
        val str : Spannable = SpannableString(resources.getString(R.string.i_accepted_the_terms))
        try {
            // The range set is chosen by the language from LocaleHelper. Every language other than
            // fr, es and de uses the last branch.
            if (LocaleHelper.getLanguage(this).equals("fr", ignoreCase = true)) {
                str.setSpan(clickableSpanTC, 14, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.setSpan(clickableSpanPP, 41, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.setSpan(calligraphyTypefaceSpanColor, 14, 34, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                str.setSpan(calligraphyTypefaceSpanBIg, 41, 69, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            } else if (LocaleHelper.getLanguage(this).equals("es", ignoreCase = true)) {
                str.setSpan(clickableSpanTC, 7, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.setSpan(clickableSpanPP, 36, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.setSpan(calligraphyTypefaceSpanColor, 7, 33, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                str.setSpan(calligraphyTypefaceSpanBIg, 36, 61, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            } else if (LocaleHelper.getLanguage(this).equals("de", ignoreCase = true)) {
                str.setSpan(clickableSpanTC, 19, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.setSpan(clickableSpanPP, 41, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.setSpan(calligraphyTypefaceSpanColor, 19, 38, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                str.setSpan(calligraphyTypefaceSpanBIg, 41, 62, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            } else {
                str.setSpan(clickableSpanTC, 13, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.setSpan(clickableSpanPP, 34, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.setSpan(calligraphyTypefaceSpanColor, 34, 48, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                str.setSpan(calligraphyTypefaceSpanBIg, 13, 31, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            }


        } catch (e: Exception) {
            logException(e)
        }


        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the links do
        // nothing.
        binding.regTcTxt.text = str
        binding.regTcTxt.movementMethod = LinkMovementMethod.getInstance()
        // Links and plain text are both white, so the linked parts stand out only through the bold
        // typeface spans.
        binding.regTcTxt.setLinkTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        binding.regTcTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))

        binding.regEmailIdEdt.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // The check icon shows whenever the current text passes PatternMatcherUtil.
                // INVISIBLE is used instead of GONE so the layout keeps its space and does not
                // shift while typing.
                val isEmailValid: Boolean = PatternMatcherUtil.isEmailValid(editable.toString())
                if (isEmailValid) {
                    binding.isValidEmail.visibility = View.VISIBLE
                } else {
                    binding.isValidEmail.visibility = View.INVISIBLE
                }
            }
        })


        // Any app name other than CommandIQ hides the two fixed title pieces, draws the
        // white-label name and preselects a location.
        if (!getAppName().equals("CommandIQ", ignoreCase = true)) {
            binding.tmTxt.visibility = View.GONE
            binding.iqTxt.visibility = View.GONE
            whitelabelAppName()
            try {
                if ("com.ralmevo.smarthome".equals("com.partnerone.smarthome", ignoreCase = true)
                    || "com.ralmevo.smarthome".equals("com.partnertwo.smarthome", ignoreCase = true)
                    || "com.ralmevo.smarthome".equals("com.partnerthree.smarthome", ignoreCase = true)
                    || "com.ralmevo.smarthome".equals("com.partnerfour.smarthome", ignoreCase = true)
                    || "com.ralmevo.smarthome".equals("com.partnerfive.smarthome", ignoreCase = true)
                ) {
                    selectedLocation = if (selectedLocation.isNotEmpty()) "USA" else "Canada"
                } else {
                    selectedLocation = "USA"
                }
                // Moves the spinner to the entry matching selectedLocation. The spinner listener
                // then reassigns selectedLocation from that position.
                binding.regLocationSpinner.setSelection(locationList.indexOf(selectedLocation))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * Method for showing the white label app name in the title.
     */
    @Suppress("DEPRECATION")
    private fun whitelabelAppName() {
        try {
            var appName: String = getString(R.string.app_name_wrap)
            // A name without a space or newline fits on one line. Otherwise two lines are allowed
            // for the split name.
            if (!appName.contains(" ") && !appName.contains("\n")) {
                binding.title.maxLines = 1
            } else {
                binding.title.maxLines = 2
            }
            // The _W_ marker means the whole name is drawn in plain white with no dimmed part. For
            // example, "_W_Foo Bar" shows "Foo Bar".
            if (appName.startsWith("_W_")) {
                binding.title.text = appName.replace("_W_", "")
                binding.title.setTextColor(resources.getColor(R.color.white))
                return
            }
            val spaceIndex = appName.indexOf(" ")
            val newLineIndex = appName.indexOf("\n")
            // Split the name into a dimmed first word and the rest
            val secondPart: String
            // Splits at the first space, otherwise at the first newline. The > 0 test means a
            // separator at index 0 is never used. For example, "Foo Bar" gives a first part "Foo"
            // and a second part " Bar", which keeps its space.
            if (spaceIndex > 0) {
                secondPart = appName.substring(spaceIndex)
                appName = appName.substring(0, spaceIndex)
            } else if (newLineIndex > 0) {
                secondPart = appName.substring(newLineIndex)
                appName = appName.substring(0, newLineIndex)
            } else {
                secondPart = ""
            }
            // For "Foo Bar", white_alpha covers characters 0 to 3 and white covers 3 to 7. With no
            // separator the whole name is dimmed and the white span is empty.
            val builder = SpannableStringBuilder().append(appName)
            val firstPartColorSpan = ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.white_alpha))
            val secondPartColorSpan = ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.white))
            builder.setSpan(firstPartColorSpan, 0, appName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(secondPart)
            builder.setSpan(secondPartColorSpan, appName.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.title.text = builder
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Method for validating screen orientation.
     * @return true if the screen orientation is portrait else false.
     */
    override fun isScreenModePortrait(): Boolean {
        val currentOrientation = resources.configuration.orientation
        // Returns true only for ORIENTATION_PORTRAIT, so both landscape and undefined orientations
        // count as false.
        return currentOrientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Method for hitting RegistrationAPI.
     * @param registrationInputModel : registration details
     */
    private fun registrationAPICall(registrationInputModel: LoginRegistrationInputModel) {
        mRegInputModelEntity = registrationInputModel
        // The flag is set before the request so that a failure callback sees registration as the
        // pending call.
        isRegAPICallBool = true
        APIRequestHandler.getInstance().registrationAPICall(mRegInputModelEntity, this@V4Registration)
    }

    /**
     * Method for hitting LoginAPI.
     * @param loginInputModel: login details
     */
    private fun loginAPICall(loginInputModel: LoginRegistrationInputModel) {
        // Clearing the flag marks login as the pending call, so a network failure offers a retry
        // button.
        isRegAPICallBool = false
        mRegInputModelEntity = loginInputModel
        APIRequestHandler.getInstance().loginAPICall(mRegInputModelEntity, this@V4Registration)
    }

    /**
     * APi call for Language Change
     */
    private fun setLanguageChangeAPICALL(locale: String) {
        // The reply to this request arrives in onRequestSuccess as a ResponseBody, and that branch
        // completes the navigation.
        APIRequestHandler.getInstance().setLanguageChangeAPICALL(this, locale)
    }

    /**
     * Method for setting click listeners.
     */
    private fun onClickListeners() {
        binding.btnLogIn.setOnClickListener(this)
        binding.pwdInVisibleImg.setOnClickListener(this)
        binding.confirmPwdInVisibleImg.setOnClickListener(this)
        binding.regSignupBtn.setOnClickListener(this)
        binding.regSpinnerDropDownImg.setOnClickListener(this)
        binding.regLoginTxt.setOnClickListener(this)
        binding.resImg.setOnClickListener(this)

    }

    /**
     * Method for performing click operation on views.
     * @param v : instance of current view
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Both login links leave through onBackPressed, so SHOW_LOGIN_PAGE is always set
            // first.
            R.id.btn_log_in,R.id.reg_login_txt -> onBackPressed()

            R.id.confirm_pwd_in_visible_img -> {
                // The analytics value reads the tag before it is toggled: "show" means the field
                // is moving from masked to visible.
                trackEvents("content_select", "Registration", "", "confirm_pwd_in_visible_img", if(binding.confirmPwdInVisibleImg.tag == 1) "show" else "hide", "confirm_pwd_in_visible_img_clicked")
                val cursorPosition = binding.cnfPwdEdt.text.toString().length
                // Tag 1 removes the transformation to reveal the text, and tag 0 restores masking.
                // The selection is then put back at the end so typing continues after the last
                // character.
                binding.cnfPwdEdt.transformationMethod = if (binding.confirmPwdInVisibleImg.tag == 1) null else PasswordTransformationMethod()
                binding.cnfPwdEdt.setSelection(cursorPosition)
                // The icon and the new tag are both computed from the old tag. Moving the tag
                // update above these lines would invert the icon and the mask.
                binding.confirmPwdInVisibleImg.setImageResource(if (binding.confirmPwdInVisibleImg.tag == 1) R.drawable.v5_pwd_hide_white_icon else R.drawable.v5_pwd_unhide_white_icon)
                binding.confirmPwdInVisibleImg.tag = if (binding.confirmPwdInVisibleImg.tag == 1) 0 else 1

            }

            R.id.pwd_in_visible_img -> {
                trackEvents("content_select", "Registration", "", "pwd_in_visible_img", if(binding.pwdInVisibleImg.tag == 1) "show" else "hide", "pwd_in_visible_img_clicked")
                // Works like the confirm field: the mask, icon and tag are all decided from the
                // tag value before the toggle.
                binding.regPwdEdt.transformationMethod = if (binding.pwdInVisibleImg.tag == 1) null else PasswordTransformationMethod()
                val cursorPosition = binding.regPwdEdt.text.toString().length
                binding.regPwdEdt.setSelection(cursorPosition)
                binding.pwdInVisibleImg.setImageResource(if (binding.pwdInVisibleImg.tag == 1) R.drawable.v5_pwd_hide_white_icon else R.drawable.v5_pwd_unhide_white_icon)
                binding.pwdInVisibleImg.tag = if (binding.pwdInVisibleImg.tag == 1) 0 else 1

            }

            R.id.reg_signup_btn -> {
                trackEvents("content_select", "Registration", "", "submit_btn", "", "submit_btn_clicked")
                validateFields()
            }
            // Tapping the arrow image opens the spinner dropdown as if the spinner itself had been
            // tapped.
            R.id.reg_spinner_drop_down_img -> binding.regLocationSpinner.performClick()
        }
    }

    /**
     * Method for validating the user entries.
     */
    private fun validateFields() {
        hideSoftKeyboard(this@V4Registration)
        // The trim predicate it <= ' ' drops spaces and control characters at both ends. Email and
        // password are taken as typed, although the password watcher has already removed spaces.
        val firstName = binding.regFnIdEdt.text!!.toString().trim { it <= ' ' }
        val lastName = binding.regLnIdEdt.text!!.toString().trim { it <= ' ' }
        val email = binding.regEmailIdEdt.text!!.toString()
        val password = binding.regPwdEdt.text!!.toString()

         // Checks run in field order and stop at the first failure, which gets focus and a single
         // alert. For example, an empty last name together with a bad email reports only the last
         // name.
         if (firstName.isEmpty()) {
            binding.regFnIdEdt.requestFocus()
            binding.regFnIdEdt.setSelection(firstName.length)
            DialogManager.getInstance().showAlertPopup(this@V4Registration, getString(R.string.enter_first_name),this@V4Registration)
        } else if (lastName.isEmpty()) {
            binding.regLnIdEdt.requestFocus()
            DialogManager.getInstance().showAlertPopup(this@V4Registration, getString(R.string.enter_last_name),this@V4Registration)
        } else if (email.isEmpty()) {
            binding.regEmailIdEdt.requestFocus()
            DialogManager.getInstance().showAlertPopup(this@V4Registration, getString(R.string.enter_email_id),this@V4Registration)
        } else if (!PatternMatcherUtil.isEmailValid(email)) {
            binding.regEmailIdEdt.requestFocus()
            DialogManager.getInstance().showAlertPopup(this@V4Registration, getString(R.string.enter_valid_email_id),this@V4Registration)
        } else if (password.isEmpty()) {
            binding.regPwdEdt.requestFocus()
            DialogManager.getInstance().showAlertPopup(this@V4Registration, getString(R.string.enter_pwd),this@V4Registration)
        } else if (password.length < 8) {
            binding.regPwdEdt.requestFocus()
            DialogManager.getInstance().showAlertPopup(
                this@V4Registration,
                getString(R.string.app_pass_contains_eight_char),this@V4Registration
            )
        } else if (!binding.termsConditionsCheckbox.isChecked) {
            DialogManager.getInstance().showAlertPopup(this@V4Registration, getString(R.string.please_tick_tc),this@V4Registration)
        } else {
            // When offline, only an alert with an empty callback is shown and nothing is sent.
            if (AppConstants.isNetworkConnected(this@V4Registration)) {
                // The location is stored first, then the base URL is reloaded and the client
                // rebuilt, in the same order as onCreate.
                PreferenceUtil.storeStringValue(this@V4Registration,"LOCATION_COMMAND_IQ", selectedLocation)
                AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this)
                APIRequestHandler.getInstance().refreshBaseUrl()
                // The progress dialog is hidden in the LoginResponse branch of onRequestSuccess.
                DialogManager.getInstance().showProgress(this@V4Registration)
                val inputModel = LoginRegistrationInputModel()
                val mobileModel = LoginRegistrationMobileInputModel()
                inputModel.firstName = firstName
                inputModel.lastName = lastName
                inputModel.email = email
                inputModel.password = password
                val token: String? = PreferenceUtil.getStringValue(this@V4Registration, AppConstants.NOTIFICATION_TOKEN)
                // The notification token is attached only when one is stored; otherwise the mobile
                // model keeps its default value.
                if (token != null) {
                    mobileModel.notificationToken = token
                }
                mobileModel.os = "android"
                // Sends the country part of the app's configuration locale, for example CA for
                // fr_CA.
                mobileModel.locale = resources.configuration.locale.country
                inputModel.mobileDevice = mobileModel
                registrationAPICall(inputModel)
            } else {
                DialogManager.getInstance().showAlertPopup(this@V4Registration, getString(R.string.no_internet), InterfaceBtnCallback { })
            }
        }
    }

    /**
     * Method called after the api call is successfull.
     * @param resObj: response object.
     */
    override fun onRequestSuccess(resObj: Any?) {
        super.onRequestSuccess(resObj)

        if (resObj is RegistrationResponse) {
            // A registration reply resends the same input model as a login, so the user never
            // signs in by hand after signing up.
            loginAPICall(mRegInputModelEntity)

        } else if (resObj is LoginResponse) {
            // Saves the session values from the server and the user details from the form, which
            // is still filled in. The password is stored only as PreferenceUtil.passwordHash of
            // the trimmed text.
            PreferenceUtil.storeStringValue(this@V4Registration, AppConstants.AUTHORIZATION, resObj.token)
            PreferenceUtil.storeStringValue(this@V4Registration, AppConstants.SP_ID, resObj.spid)
            PreferenceUtil.storeStringValue(this@V4Registration, AppConstants.USER_ID, resObj.userId)
            PreferenceUtil.storeStringValue(this@V4Registration, AppConstants.DEVICE_ID, resObj.deviceId)
            PreferenceUtil.storeBoolPreferenceValue(this@V4Registration, AppConstants.LOGIN_STATUS, true)
            PreferenceUtil.storeStringValue(this@V4Registration, AppConstants.USER_EMAIL, binding.regEmailIdEdt.text.toString().trim { it <= ' ' })
            PreferenceUtil.storeStringValue(this@V4Registration, AppConstants.USER_PASSWORD, PreferenceUtil.passwordHash(binding.regPwdEdt.text.toString().trim { it <= ' ' }))
            PreferenceUtil.storeStringValue(this@V4Registration, AppConstants.USER_FIRSTNAME, binding.regFnIdEdt.text.toString().trim { it <= ' ' })
            PreferenceUtil.storeStringValue(this@V4Registration, AppConstants.USER_LASTNAME, binding.regLnIdEdt.text.toString().trim { it <= ' ' })
            PreferenceUtil.storeStringValue(this@V4Registration,AppConstants.USER_LOCATION, selectedLocation)
            // These global flags and a fresh RouterMapEntity feed the router setup flow. The
            // router name is router_default_name formatted with the trimmed first name.
            AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true
            AppConstants.ROUTER_DETAILS_ENTITY = RouterMapEntity()
            AppConstants.ROUTER_DETAILS_ENTITY.name = java.lang.String.format(getString(R.string.router_default_name), binding.regFnIdEdt.text.toString().trim { it <= ' ' })
            try {
                // Android 13 and later take PackageInfoFlags, while older versions use the
                // int-flag overload. A missing package is logged and the version name is left
                // unsaved.
                val pInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    packageManager.getPackageInfo(packageName, 0)
                }
                PreferenceUtil.storeStringValue(this@V4Registration, "VersionName", pInfo.versionName)
            } catch (e1: PackageManager.NameNotFoundException) {
                logException(e1)
            }
            // Progress is hidden before any navigation or language request starts.
            DialogManager.getInstance().hideProgress()
            AppConstants.FEATURES_CHECK = true
            AppConstants.ROUTER_MODEL_CHECK = true
            AppConstants.ROUTER_MAP_CHECK = true

            when {
                // A server locale of fr_CA, es_US or de_DE is stored and applied as its two-letter
                // language, and navigation happens at once.
                resObj.locale.equals("fr_CA", ignoreCase = true) -> {
                    PreferenceUtil.storeStringValue(this@V4Registration, "LANGUAGE_COMMAND_IQ", "fr_CA")
                    LocaleHelper.setLocale(this@V4Registration, "fr")
                    nextScreen(SetupRouterStep1::class.java)
                }
                resObj.locale.equals("es_US", ignoreCase = true) -> {
                    PreferenceUtil.storeStringValue(this@V4Registration, "LANGUAGE_COMMAND_IQ", "es_US")
                    LocaleHelper.setLocale(this@V4Registration, "es")
                    nextScreen(SetupRouterStep1::class.java)
                }
                resObj.locale.equals("de_DE", ignoreCase = true) -> {
                    PreferenceUtil.storeStringValue(this@V4Registration, "LANGUAGE_COMMAND_IQ", "de_DE")
                    LocaleHelper.setLocale(this@V4Registration, "de")
                    nextScreen(SetupRouterStep1::class.java)
                }
                else -> {
                    // Any other server locale falls back to the stored choice. If nothing is
                    // stored and the system language is French, Spanish or German, a
                    // language-change request is sent and navigation waits for its reply.
                    selectedLang = PreferenceUtil.getStringValue(this@V4Registration, "LANGUAGE_COMMAND_IQ")
                    if (selectedLang!!.isEmpty() && Resources.getSystem().configuration.locale.language.equals("fr", ignoreCase = true)) {
                        selectedLang = "fr_CA"
                        setLanguageChangeAPICALL("fr_CA")
                    } else if (selectedLang!!.isEmpty() && Resources.getSystem().configuration.locale.language.equals("es", ignoreCase = true)) {
                        selectedLang = "es_US"
                        setLanguageChangeAPICALL("es_US")
                    } else if (selectedLang!!.isEmpty() && Resources.getSystem().configuration.locale.language.equals("de", ignoreCase = true)) {
                        selectedLang = "de_DE"
                        setLanguageChangeAPICALL("de_DE")
                    } else {
                        // If nothing is stored on any other system language, en_US is used. For
                        // example, an empty preference on an English device stores en_US and
                        // applies "en".
                        if (selectedLang!!.isEmpty()) {
                            selectedLang = "en_US"
                        }
                        PreferenceUtil.storeStringValue(this@V4Registration, "LANGUAGE_COMMAND_IQ", selectedLang)
                        // substring(0, 2) keeps the language part of the code, so "es_US" becomes
                        // "es".
                        LocaleHelper.setLocale(this@V4Registration, selectedLang!!.substring(0, 2))
                        nextScreen(SetupRouterStep1::class.java)
                    }
                }
            }

        } else if (resObj is ResponseBody) {
            // A ResponseBody here is the language-change reply. selectedLang was set just before
            // that request in the branch above, so it is saved and applied now.
            PreferenceUtil.storeStringValue(this@V4Registration, "LANGUAGE_COMMAND_IQ", selectedLang)
            LocaleHelper.setLocale(this@V4Registration, selectedLang!!.substring(0, 2))
            nextScreen(SetupRouterStep1::class.java)
        }
    }

    /**
     * Method to be called if some failure occured in the web api call.
     * @param resObj: response object.
     * @param t : error object.
     */
    override fun onRequestFailure(resObj: Any?, t: Throwable?) {
        // Only IOException gets handling here; every other failure is left to the base class.
        super.onRequestFailure(resObj, t)
        //this condition will be true in case of no internet
        if (t is IOException) {
            // A registration failure shows the timeout alert with no retry. A login failure offers
            // a button that resends the saved model through loginAPICall.
            if (isRegAPICallBool) {
                DialogManager.getInstance().showAlertPopup(this@V4Registration, getString(R.string.request_timeout), InterfaceBtnCallback { })
            } else {
                DialogManager.getInstance().showAlertPopup(this@V4Registration, getString(R.string.no_internet), InterfaceBtnCallback {
                    loginAPICall(mRegInputModelEntity)
                })
            }

        }
    }

    override fun onBackPressed() {
        // Every way back from this screen, including both login links, sets SHOW_LOGIN_PAGE before
        // backScreen runs.
        AppConstants.SHOW_LOGIN_PAGE = true
        backScreen()
    }
}
