/*
 * Stores the chosen language code in preferences, then puts it into the JVM default locale and
 * into the context's resource configuration. getLanguage reads the code back and falls back to the
 * default locale's language when none is stored.
 */
package com.ralmevo.smarthome.utils

import android.content.Context
import java.util.Locale

/**
 * Keeps the app's language: stored, and applied to the resources.
 */
object LocaleHelper {
    private const val SELECTED_LANGUAGE = "SELECTED_LANGUAGE"

    /**
     * updateConfiguration is deprecated, hence the suppression. It changes the given context's
     * resources in place, and that same context is returned.
     */
    @Suppress("DEPRECATION")
    fun setLocale(context: Context, lang: String): Context {
        PreferenceUtil.storeStringValue(context, SELECTED_LANGUAGE, lang)
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context
    }

    fun getLanguage(context: Context): String =
        PreferenceUtil.getStringValue(context, SELECTED_LANGUAGE).ifEmpty { Locale.getDefault().language }
}
