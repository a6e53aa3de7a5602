/*
 * Reads the push token from PushService and saves it in preferences under
 * AppConstants.NOTIFICATION_TOKEN. getToken returns nothing, so callers read the stored
 * preference.
 */
package com.ralmevo.smarthome.output.helpers

import android.content.Context
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.PreferenceUtil
import standin.PushService

/**
 * Fetches this install's push token and stores it for the log-in and sign-up calls.
 */
object FirebaseHelper {
    fun getToken(context: Context) {
        PreferenceUtil.storeStringValue(context, AppConstants.NOTIFICATION_TOKEN, PushService.getToken(context))
    }
}
