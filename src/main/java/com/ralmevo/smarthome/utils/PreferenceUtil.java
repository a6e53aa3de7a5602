/*
 * Every read and write goes to one private SharedPreferences file, smart_home_pref. Writes use
 * apply, so they reach memory at once and reach disk in the background. String reads answer an
 * empty string for a missing key, and callers such as getBaseURL treat empty as unset and fall
 * back to a resource. Model objects are stored as Gson JSON strings under fixed keys.
 */
package com.ralmevo.smarthome.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.output.model.FeaturesResponse;
import com.ralmevo.smarthome.output.model.RouterModelWrapper;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The app's stored settings and session values.
 */
public class PreferenceUtil {

    private static final String PREF_NAME = "smart_home_pref";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The cloud's base address, ending with '/': the stored setting, else the base_url resource. */
    public static String getBaseURL(Context context) {
        String url = getStringValue(context, AppConstants.SERVER_ADDRESS);
        // An empty setting, including a missing one, uses the base_url resource.
        return url.isEmpty() ? context.getString(R.string.base_url) : url;
    }

    public static String getStringValue(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void storeStringValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void storeBoolPreferenceValue(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** A salted one-way hash (PBKDF2) of a password, kept in its place so the password itself is never stored. */
    public static String passwordHash(String password) {
        // A fresh random 16-byte salt is made on each call, so hashing the same password twice
        // gives two different strings. A later check has to reuse the salt stored with the hash.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            // Uses 10000 iterations and a 256-bit output. The result reads salt, a colon, then
            // hash, each part Base64 without line breaks, so the salt can be split off at the
            // colon.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // An unavailable algorithm surfaces as an unchecked IllegalStateException instead of a
            // return value.
            throw new IllegalStateException(e);
        }
    }

    public static String getAuthorization(Context context) {
        return getStringValue(context, AppConstants.AUTHORIZATION);
    }

    public static void clearWhiteLabelData(Context context) {
        // Removes only the four white-label keys. Other settings and session values stay.
        prefs(context).edit().remove("APP_LOGO").remove("APP_NAME").remove("APP_ICON")
                .remove("APP_PRIMARY_COLOR").apply();
    }

    public static void storeFeatures(Context context, FeaturesResponse features) {
        // Overwrites any earlier JSON stored under FEATURES.
        storeStringValue(context, "FEATURES", new Gson().toJson(features));
    }

    public static void storeMenu(Context context, RouterModelWrapper menu) {
        storeStringValue(context, "ROUTER_MODELS", new Gson().toJson(menu));
    }
}
