/*
 * On start, it reloads the base URL, fills the network-type spinner and shows one progress dialog.
 * If AppConstants.FEATURES is not yet cached, features are fetched first, and onRequestSuccess
 * then fills the bands and requests the security types. If it is cached, the bands are filled and
 * security types are requested at once. Both paths end in setEncryptionTypeData, the only place
 * that hides the progress dialog.
 */
package com.ralmevo.smarthome.v5

import android.os.Bundle

import com.ralmevo.smarthome.R
import com.ralmevo.smarthome.databinding.V5AddNetworkBinding
import com.ralmevo.smarthome.main.BaseActivity
import com.ralmevo.smarthome.output.model.EncryptionTypeResponse
import com.ralmevo.smarthome.output.model.FeaturesResponse
import com.ralmevo.smarthome.services.APIRequestHandler
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.DialogManager
import com.ralmevo.smarthome.utils.PreferenceUtil

/**
 * The add-network screen's three spinners: the network type, the band and the security type,
 * each with its adapter. The adapters read the enable lists and the security types from here.
 * The 6G band is enabled only with the Wi-Fi 6 feature; the features are loaded first when they
 * are not known yet, then the security types.
 */
class V5AddNetwork : BaseActivity() {
    lateinit var binding: V5AddNetworkBinding
    /**
     * One flag per network-type row, in the same order as the labels.
     */
    var mNetTypEnableArrList: ArrayList<Boolean> = ArrayList()
    /**
     * Index 2 is the 6G row.
     */
    var mBandEnableArrList: ArrayList<Boolean> = ArrayList()
    /**
     * Maps each shown description to its value, kept in response order; if two types share a
     * description, the later value wins here, while the string list still gets both.
     */
    var mEncryptionTypeHasMap: LinkedHashMap<String, Int> = LinkedHashMap()
    var mEncryptionTypStrArrList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V5AddNetworkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The server address is read again from preferences, and the handler is refreshed before
        // any request goes out.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this)
        APIRequestHandler.getInstance().refreshBaseUrl()
        setNetworkTypeData()
        DialogManager.getInstance().showProgress(this)
        // A null cache sends the screen down the features-first path.
        if (AppConstants.FEATURES == null) {
            APIRequestHandler.getInstance().getFeaturesAvailability(this@V5AddNetwork)
        } else {
            setBandData()
            APIRequestHandler.getInstance().encryptionTypeAPICall(this@V5AddNetwork)
        }
    }

    private fun setNetworkTypeData() {
        val types = arrayListOf(getString(R.string.work_from_home), getString(R.string.custom_new))
        mNetTypEnableArrList = arrayListOf(true, true)
        binding.wirelessSpinner.adapter = V5AddNetworkSetDataAdapter(this@V5AddNetwork, types)
    }

    private fun setBandData() {
        val bands = arrayListOf("2.4G", "5G", "6G")
        // A null FEATURES makes the safe call give null, and null == true is false; with no cache
        // the flags are [true, true, false], so 6G is off.
        mBandEnableArrList = arrayListOf(true, true, AppConstants.FEATURES?.isWifi6 == true)
        binding.bandSpinner.adapter = V5AddNetworkSetDataAdapter2(this@V5AddNetwork, bands)
    }

    private fun setEncryptionTypeData(resObj: EncryptionTypeResponse) {
        // Fresh collections replace the old ones, so a repeated answer does not add rows twice.
        mEncryptionTypeHasMap = LinkedHashMap()
        mEncryptionTypStrArrList = ArrayList()
        for (type in resObj.types) {
            // The description comes from the type with this screen as its context, so the key is
            // the text the user sees.
            val description = type.getDescription(this@V5AddNetwork)
            mEncryptionTypeHasMap[description] = type.value
            mEncryptionTypStrArrList.add(description)
        }
        binding.addNetAuthTypeSpinner.adapter =
            V5AddNetworkSetSpinnerDataAdapter(this@V5AddNetwork, mEncryptionTypStrArrList)
        DialogManager.getInstance().hideProgress()
    }

    override fun onRequestSuccess(resObj: Any?) {
        super.onRequestSuccess(resObj)
        if (resObj is FeaturesResponse) {
            // Clearing the flag stops V5Dashboard's loadNext from fetching features again.
            AppConstants.FEATURES_CHECK = false
            AppConstants.FEATURES = resObj
            setBandData()
            // Security types are asked for only after the features arrive, so the two calls never
            // overlap.
            APIRequestHandler.getInstance().encryptionTypeAPICall(this@V5AddNetwork)
        } else if (resObj is EncryptionTypeResponse) {
            setEncryptionTypeData(resObj)
        }
    }
}
