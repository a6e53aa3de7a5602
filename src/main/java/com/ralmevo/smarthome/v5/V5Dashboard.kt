/*
 * Each time the screen resumes, loadNext sends the first pending request in a fixed order:
 * features, router models, router map, then the dashboard itself. Each answer reaches
 * onRequestSuccess, which caches it in AppConstants, clears its flag and calls loadNext again.
 * Requests therefore run one at a time until nothing is pending, and only then is the progress
 * dialog hidden.
 */
package com.ralmevo.smarthome.v5

import com.ralmevo.smarthome.main.BaseActivity
import com.ralmevo.smarthome.output.model.DashboardResponse
import com.ralmevo.smarthome.output.model.FeaturesResponse
import com.ralmevo.smarthome.output.model.RouterMapV4Response
import com.ralmevo.smarthome.output.model.RouterModelWrapper
import com.ralmevo.smarthome.services.APIRequestHandler
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.DialogManager
import com.ralmevo.smarthome.utils.PreferenceUtil
import com.ralmevo.smarthome.utils.TextUtil

/**
 * The home dashboard; reached after log-in and Wi-Fi set-up. Each time it comes to the front it
 * loads, one call after another, what log-in or a save flagged for reloading.
 */
class V5Dashboard : BaseActivity() {

    override fun onResume() {
        super.onResume()
        if (loadNext()) {
            // The dialog opens only when a request actually went out, so a resume with nothing
            // pending shows nothing.
            DialogManager.getInstance().showProgress(this)
        }
    }

    /** Asks for the first flagged item; false when nothing is left to load. */
    private fun loadNext(): Boolean {
        val api = APIRequestHandler.getInstance()
        // The order of these branches is the load order; a set flag earlier in the list always
        // goes first.
        when {
            AppConstants.FEATURES_CHECK -> api.getFeaturesAvailability(this)
            AppConstants.ROUTER_MODEL_CHECK -> api.modelItemAPICall(this, "")
            AppConstants.ROUTER_MAP_CHECK -> api.getRouterMapV4APICall(this)
            // The dashboard has no flag of its own; it is reloaded whenever the cached response
            // has been set back to null.
            AppConstants.DASHBOARD_RESPONSE == null -> api.dashboardTypeAPICall(this)
            else -> return false
        }
        return true
    }

    override fun onRequestSuccess(resObj: Any?) {
        super.onRequestSuccess(resObj)
        // An answer of any other type changes nothing here, but loadNext still runs afterwards.
        when (resObj) {
            is FeaturesResponse -> {
                AppConstants.FEATURES = resObj
                // Kept in preferences as well as in memory, so the cache outlives the process.
                PreferenceUtil.storeFeatures(this, AppConstants.FEATURES)
                AppConstants.FEATURES_CHECK = false
            }
            is RouterModelWrapper -> {
                AppConstants.ROUTER_MODELS = resObj
                PreferenceUtil.storeMenu(this, AppConstants.ROUTER_MODELS)
                AppConstants.ROUTER_MODEL_CHECK = false
            }
            is RouterMapV4Response -> {
                // Converted through TextUtil before it is cached.
                AppConstants.ROUTER_MAP_RESPONSE = TextUtil.getInstance().getRouterMapResponse(resObj)
                AppConstants.ROUTER_MAP_CHECK = false
            }
            is DashboardResponse -> {
                AppConstants.DASHBOARD_RESPONSE = resObj
                // The CIEP and CIES flags are copied from this answer on every dashboard load.
                AppConstants.CIEP_ENABLED = resObj.isCIEPinstalled
                AppConstants.CIES_ENABLED = resObj.isCIESinstalled
            }
        }
        // Each answer issues at most one new request, so calls never overlap; the dialog closes
        // when the chain runs out.
        if (!loadNext()) {
            DialogManager.getInstance().hideProgress()
        }
    }
}
