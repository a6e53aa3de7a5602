/*
 * Shows the router's primary Wi-Fi network (name, password, security type) and lets the user share
 * it as text plus a QR image. Requests run through APIRequestHandler, and each answer comes back
 * in onRequestSuccess, which routes it by its type. The SSID answer is stored in
 * routerSSIDPrimaryGetResponseModel, fills the fields and starts the encryption-type request. That
 * answer builds the description-to-value map used to label the current security type. The share
 * button opens a QR dialog; confirming it writes a JPEG to the cache and opens a share chooser
 * through FileProvider.
 */
package com.ralmevo.smarthome.v5

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import butterknife.ButterKnife
import com.ralmevo.smarthome.R
import com.ralmevo.smarthome.builder.DateAndTimeFormat
import com.ralmevo.smarthome.databinding.V5SettingHomeWifiNewBinding
import com.ralmevo.smarthome.main.BaseActivity
import com.ralmevo.smarthome.output.model.DashboardResponse
import com.ralmevo.smarthome.output.model.EncryptionTypeResponse
import com.ralmevo.smarthome.output.model.RouterMapResponse
import com.ralmevo.smarthome.output.model.SecondaryNetwSingleResponse
import com.ralmevo.smarthome.services.APIRequestHandler
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.DialogManager
import com.ralmevo.smarthome.utils.InterfaceEdtBtnCallback
import com.ralmevo.smarthome.utils.NumberUtil
import com.ralmevo.smarthome.utils.PreferenceUtil
import com.ralmevo.smarthome.utils.TextUtil
import com.ralmevo.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel
import com.ralmevo.smarthome.v4.model.RouterSettingsModel
import net.glxn.qrgen.android.QRCode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedHashMap
import java.util.Locale

class PrimaryWifi : BaseActivity(), View.OnClickListener {
    private lateinit var binding: V5SettingHomeWifiNewBinding
    /**
     * Maps display name to numeric encryption value in the order the API lists them, so the label
     * for a stored value can be found by reverse lookup.
     */
    private var mEncryptionTypeHasMap: LinkedHashMap<String, Int>? = null
    /**
     * Encryption value picked while building the map: the matched selection, or the value of the
     * first listed type.
     */
    private var mEncryptionTypeInt: Int = 0
    private var mEncryptionTypStrArrList = ArrayList<String>()
    /**
     * Compared against type values while building the map, and then reused as an index into the
     * name list when nothing matched.
     */
    private var mSelectedEncryptionType = 0
    /**
     * Not reset in encryptionTypeResponse, so once set it stays true across later responses.
     */
    private var isSelectedEncryptionBool = false
    /**
     * Holds a default model until the SSID response replaces it; the label, visibility and share
     * code all read from it.
     */
    private var routerSSIDPrimaryGetResponseModel = RouterSSIDPrimaryGetResponseModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V5SettingHomeWifiNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The base URL comes from preferences into the shared constant, and the handler refreshes
        // before any request is made.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this)
        APIRequestHandler.getInstance().refreshBaseUrl()

        initView()
        setCustomTheme()

        binding.header.editLay.setOnClickListener(this)
        binding.shareBtn.setOnClickListener(this)
        binding.pwdInVisibleImg.setOnClickListener(this)
        binding.header.headerLeftImgLay.setOnClickListener(this)
    }

    private fun setCustomTheme() {
        changeTextColor(binding.shareTxt)
        changeDrawableColor(binding.shareBtn)
        changeIconColor(binding.mapImg)
    }

    private fun initView() {
        AppConstants.TAG = this@PrimaryWifi.javaClass.simpleName
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this)
        APIRequestHandler.getInstance().refreshBaseUrl() //Refresh base url

        ButterKnife.bind(this)

        setupUI(binding.settingsHomeWifiParentLay)
        setHeaderView()

        // The SSID request is only started here. setData then runs at once on the cached router
        // map, before that response arrives.
        if (AppConstants.isNetworkConnected(this@PrimaryWifi)) {
            routerSSIDPrimaryGetApiCall()
            setData(AppConstants.ROUTER_MAP_RESPONSE)
        } else {
            DialogManager.getInstance().showAlertPopup(this@PrimaryWifi, getString(R.string.no_internet)) {}
        }
        // Tag 1 means the next tap on the eye icon shows the password in plain text; onClick flips
        // it to 0 and back.
        binding.pwdInVisibleImg.tag = 1
    }

    private fun setHeaderView() {
        binding.header.headerTxt.visibility = View.GONE
        binding.header.editLay.visibility = View.VISIBLE
        // Posted so it runs after layout. Height is the size45 dimension plus the status bar, and
        // the top padding pushes the content below the status bar. For example, 45 px plus 24 px
        // gives a height of 69 and a top padding of 24.
        binding.homeWifiHeaderBgLay.post(Runnable {
            val hgt = resources.getDimensionPixelSize(R.dimen.size45) + NumberUtil.getInstance()
                .getStatusBarHeight(this)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, hgt)
            binding.homeWifiHeaderBgLay.layoutParams = params
            val mStatusBarHeight = NumberUtil.getInstance().getStatusBarHeight(this)
            binding.homeWifiHeaderBgLay.setPadding(0, mStatusBarHeight, 0, 0)
        })
    }

    /**
     * Checks each menu model against each cached router, stopping the inner loop at the first
     * router whose model matches an entry listing "speedtest". Any exception is printed and
     * swallowed.
     */
    private fun setPriorityLay() {
        try {
            for (routerModel in AppConstants.ROUTER_MODELS.menu) {
                for (routerMapEntity in AppConstants.ROUTER_MAP_RESPONSE.routers) {
                    if (routerMapEntity.modelNumber.equals(routerModel.model, ignoreCase = true)
                        && routerModel.visible.contains("speedtest")
                    ) {
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setData(routerMapResponse: RouterMapResponse) {
        try {
            // Runs before the tag is first set in initView, so the tag is not yet 1 at this point
            // and the password is masked.
            binding.pwdEdt.setTransformationMethod( if (binding.pwdInVisibleImg.tag ==1) null else PasswordTransformationMethod())
            for (routerModelObj in AppConstants.ROUTER_MODELS.menu) {
                for (routerMapEntity in routerMapResponse.routers) {
                    if (routerMapEntity.modelNumber.equals(routerModelObj.model, ignoreCase = true)) {
                        if (routerModelObj.visible.contains("speedtest")) {
                            break
                        }
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setData() {
        try {
            // An encryptType of "0" is treated as an open network: the password row is hidden and
            // the label reads "none".
            val isNone =
                routerSSIDPrimaryGetResponseModel.primary.encryptType.equals("0", ignoreCase = true)
            if (isNone) {
                binding.pwdLay.visibility = View.GONE
                binding.securityTypeTxt.text = getString(R.string.none)
            } else {
                binding.pwdLay.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun routerSSIDPrimaryGetApiCall() {
        if (AppConstants.isNetworkConnected(this@PrimaryWifi)) {
            // The progress stays up through the chained encryption-type request and is hidden at
            // the end of encryptionTypeResponse.
            DialogManager.getInstance().showProgress(this@PrimaryWifi)
            try {
                // Always queries the first router in the cached map. An empty routers list throws
                // here and is caught, and the progress is hidden again.
                APIRequestHandler.getInstance()
                    .routerSSIDPrimaryGetAPI(this, AppConstants.ROUTER_MAP_RESPONSE.routers[0].routerId)
            } catch (e: Exception) {
                e.printStackTrace()
                DialogManager.getInstance().hideProgress()
            }
        } else {
            DialogManager.getInstance().hideProgress()
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet)) {}
        }
    }

    private fun encryptionTypeAPICall() {
        // Hidden again at the end of encryptionTypeResponse once the types arrive.
        DialogManager.getInstance().showProgress(this)
        APIRequestHandler.getInstance().encryptionTypeAPICall(this)
    }

    private fun dashboardAPICall() {
        APIRequestHandler.getInstance().dashboardTypeAPICall(this)
    }

    /**
     * Rebuilds the map and the name list on every call, so a repeated response replaces the
     * earlier entries rather than adding to them.
     */
    private fun encryptionTypeResponse(resObj: EncryptionTypeResponse) {
        val encryMethodArr = resObj.types
        mEncryptionTypeHasMap = LinkedHashMap()
        mEncryptionTypStrArrList = ArrayList<String>()
        for (i in encryMethodArr.indices) {
            // "None" is skipped unless an encryption type is already selected
            if (mSelectedEncryptionType != -1) {
            } else {
                if (!encryMethodArr[i].getDescription(this@PrimaryWifi).equals(
                        getString(R.string.none),
                        ignoreCase = true
                    ) && !encryMethodArr[i].description.equals("None", ignoreCase = true)
                ) {
                } else {
                    continue
                }
            }
            var encryptionType: String
            val description = encryMethodArr[i].getDescription(this@PrimaryWifi)
            try {
                // Capitalises the first letter, so "wpa2" becomes "Wpa2". An empty description
                // throws in substring and is stored under the key "".
                encryptionType = description.substring(0, 1).uppercase(Locale.getDefault()) +
                        description.substring(1)
            } catch (e: Exception) {
                e.printStackTrace()
                encryptionType = ""
            }
            // If two descriptions give the same key, the map keeps the later value but the list
            // keeps both names.
            mEncryptionTypeHasMap!![encryptionType] = encryMethodArr[i].value
            mEncryptionTypStrArrList.add(encryptionType)
            if (mSelectedEncryptionType == encryMethodArr[i].value) {
                isSelectedEncryptionBool = true
                mEncryptionTypeInt = encryMethodArr[i].value
            }
        }
        // Nothing matched, so the first listed type becomes the default. For example, with names
        // ["Wpa2","Wpa3"] index 0 gives the value stored for "Wpa2".
        if (!isSelectedEncryptionBool) {
            if (mEncryptionTypStrArrList.isNotEmpty()) {
                mSelectedEncryptionType = 0
                mEncryptionTypeInt = mEncryptionTypeHasMap?.get(mEncryptionTypStrArrList[mSelectedEncryptionType]) ?: 0
            }
        }
        try {
            // The label is the map key whose value equals encryptType read as an Int. A
            // non-numeric encryptType throws, is caught, and the label stays as it was.
            binding.securityTypeTxt.text = TextUtil.getKeyByValue(
                mEncryptionTypeHasMap,
                routerSSIDPrimaryGetResponseModel.primary.encryptType.toInt()
            )
        }catch (e: Exception){e.printStackTrace()}
        DialogManager.getInstance().hideProgress()
    }

    /**
     * Each response type moves the screen to its next step: an SSID answer leads to the
     * encryption-type request, and router settings lead to the dashboard request.
     */
    override fun onRequestSuccess(resObj: Any?) {
        super.onRequestSuccess(resObj)
        if (resObj is EncryptionTypeResponse) {
            encryptionTypeResponse(resObj)
        } else if (resObj is SecondaryNetwSingleResponse) {
            encryptionTypeAPICall()
        } else if (resObj is RouterSettingsModel) {
            setData()
            dashboardAPICall()
        } else if (resObj is RouterSSIDPrimaryGetResponseModel) {
            // Stored before anything else, because the encryption-type response and the share code
            // read this model later.
            routerSSIDPrimaryGetResponseModel = resObj
            binding.pwdEdt.setText(routerSSIDPrimaryGetResponseModel.primary.password)
            binding.networknameSsid.setText(routerSSIDPrimaryGetResponseModel.primary.ssid)
            encryptionTypeAPICall()
            // The password row is hidden when isPasswordVisibility returns true for the encryption
            // type.
            binding.pwdLay.visibility = if(PrimarySsidObject.isPasswordVisibility(
                    routerSSIDPrimaryGetResponseModel.primary.encryptType)) View.GONE else View.VISIBLE
            PrimarySsidObject.isEmptyCheckNetworkNameSsidView(
                binding.networknameSsid.text.toString())
        } else if (resObj is DashboardResponse) {
            // The dashboard answer and its two install flags are cached in shared constants for
            // other screens. The progress is hidden here because dashboardAPICall does not show
            // its own.
            AppConstants.DASHBOARD_RESPONSE = resObj
            AppConstants.CIEP_ENABLED = AppConstants.DASHBOARD_RESPONSE.isCIEPinstalled
            AppConstants.CIES_ENABLED = AppConstants.DASHBOARD_RESPONSE.isCIESinstalled
            setPriorityLay()
            DialogManager.getInstance().hideProgress()
        }
    }

    override fun onRequestFailure(resObj: Any?, t: Throwable?) {
        super.onRequestFailure(resObj, t)
        // Only I/O failures, such as timeouts, show a popup here; other throwables are left to the
        // base class.
        if (t is IOException) {
            DialogManager.getInstance()
                .showAlertPopup(this, getString(R.string.request_timeout)) { }
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.header_left_img_lay -> {
                onBackPressed()
            }
            R.id.edit_lay -> {
                nextScreen(PrimaryWifiEdit::class.java)
            }
            R.id.pwd_in_visible_img -> {
                // The tag is read before it is flipped on the last line of this branch, so both
                // the masking and the icon follow the state before the tap. Tapping with tag 1
                // shows plain text, shows the hide icon and sets the tag to 0.
                binding.pwdEdt.setTransformationMethod(if (binding.pwdInVisibleImg.tag ==1) null else PasswordTransformationMethod())
                binding.pwdInVisibleImg.setImageResource(
                       if (binding.pwdInVisibleImg.tag ==1) R.drawable.pwd_hide_grey_icon else R.drawable.pwd_unhide_grey_icon
                    )
                binding.pwdInVisibleImg.tag = if (binding.pwdInVisibleImg.tag ==1) 0 else 1
            }
            R.id.share_btn -> {
                // Copies the name and password from the last fetched model into the dialog's
                // model; confirming the dialog goes on to shareExternal.
                val secNetwSingleResponse = SecondaryNetwSingleResponse()
                secNetwSingleResponse.ssid = routerSSIDPrimaryGetResponseModel.primary.ssid
                secNetwSingleResponse.password = routerSSIDPrimaryGetResponseModel.primary.password
                DialogManager.getInstance().showQRcodeV4(
                    this,
                    secNetwSingleResponse,
                    object : InterfaceEdtBtnCallback {
                        override fun onPositiveClick(editStr: String) {
                            shareExternal()
                        }

                        override fun onNegativeClick() {}
                    })
            }
        }
    }

    private fun shareExternal() {
        // trimIndent removes the shared leading indentation and the first and last blank lines,
        // leaving the headings and the SSID line.
        var shareBody = """
            
            ${getString(R.string.guest_wifi_1)}
            
            ${getString(R.string.guest_wifi_2)}
            
            ${getString(R.string.home_wifi_v4)}
            
            SSID : ${routerSSIDPrimaryGetResponseModel.primary.ssid}
            """.trimIndent()
        if (!routerSSIDPrimaryGetResponseModel.primary.encryptType.equals("0", ignoreCase = true))    //no pwd for open encryption
        {
            shareBody += "\n            ${getString(R.string.guest_wifi_7)} ${routerSSIDPrimaryGetResponseModel.primary.password}"
        }
        // Builds the Wi-Fi QR payload WIFI:S:<ssid>;T:<type>;P:<password>;. For example, SSID
        // "Home" with password "abc;12345" gives "WIFI:S:Home;T:<wpa string>;P:abc\;12345;": the
        // format's reserved characters are escaped. An empty password gives T:None with an empty
        // P field.
        val qrData = String.format(
            "WIFI:S:%1\$s;T:%2\$s;P:%3\$s;",
            TextUtil.escapeWifiQr(routerSSIDPrimaryGetResponseModel.primary.ssid),
            if (routerSSIDPrimaryGetResponseModel.primary.password.isEmpty()) "None" else getString(R.string.wpa),
            TextUtil.escapeWifiQr(routerSSIDPrimaryGetResponseModel.primary.password)
        )
        // 140 dp turned into pixels for the current screen; at density 2.0 this is 280, so the QR
        // bitmap is 280 by 280.
        val qrSizeBig = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            140f,
            this@PrimaryWifi.resources.displayMetrics
        ).toInt()
        val myBitmap = QRCode.from(qrData).withSize(qrSizeBig, qrSizeBig).withCharset("UTF-8").bitmap()
        val uri = getImageUriFromCacheDir(myBitmap)
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The MIME type comes from the content resolver for the FileProvider URI. The read flag
        // lets the receiving app open the cached image.
        intent.setDataAndType(uri, contentResolver.getType(uri))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.home_wifi_v4))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(Intent.createChooser(intent, getString(R.string.share_network_details)), 200)
    }

    /**
     * Writes the bitmap as a JPEG under cacheDir/images and returns a content URI for it. Any
     * failure is rethrown as RuntimeException, which ends shareExternal before the chooser opens.
     */
    private fun getImageUriFromCacheDir(inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val currentDateAndTime = DateAndTimeFormat.imageFileTimestamp
        //get app cache path
        val cachePath = File(this@PrimaryWifi.cacheDir, "images")
        // The name is the app name, the hyphen string with any "/" removed, the timestamp and
        // ".jpeg". The timestamp keeps repeated shares from using the same name.
        val f = File(
            cachePath, getString(R.string.app_name)
                    + getString(R.string.hyphen_sym).replace("/", "") + currentDateAndTime + ".jpeg"
        )
        var fileOutputStream: FileOutputStream
        try {
            // mkdir and createNewFile return false if the item already exists; the code goes on
            // anyway and FileOutputStream overwrites the file.
            cachePath.mkdir()
            f.createNewFile()
            fileOutputStream = FileOutputStream(f)
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.close()
        } catch (e: java.lang.Exception) {
            throw RuntimeException(e)
        }
        // The authority must match the provider declared in the manifest, and that provider's
        // paths must include cacheDir/images, or getUriForFile throws.
        return FileProvider.getUriForFile(this@PrimaryWifi, "com.ralmevo.smarthome.provider", f)
    }

    override fun onBackPressed() {
        // Navigation back is handled by backScreen from the base class rather than the default
        // back behaviour.
        backScreen()
    }
}
