/*
 * Public static fields carry values that screens set and read across the app; they last for the
 * process and start from these initial values in a new one. Nothing here synchronizes access or
 * persists values. The final String constants only name stored entries, and isNetworkConnected
 * reads the system connectivity service.
 */
package com.ralmevo.smarthome.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralmevo.smarthome.input.model.ScannerInputModel;
import com.ralmevo.smarthome.output.model.DashboardResponse;
import com.ralmevo.smarthome.output.model.FeaturesResponse;
import com.ralmevo.smarthome.output.model.RouterMapEntity;
import com.ralmevo.smarthome.output.model.RouterMapResponse;
import com.ralmevo.smarthome.output.model.RouterModelWrapper;

/**
 * State shared between screens, and the preference keys.
 */
public class AppConstants {

    /**
     * Read by APIRequestHandler.refreshBaseUrl, so a change reaches requests only after
     * refreshBaseUrl runs again.
     */
    public static String BASE_URL = "";
    public static String TAG = "";
    public static String USER_SELECTED_BASE_URL = "";
    public static String PATH = "";

    public static boolean FEATURES_CHECK = true;
    public static boolean ROUTER_MODEL_CHECK = true;
    public static boolean ROUTER_MAP_CHECK = true;
    /**
     * These cached answers stay null until a screen stores one, so readers must handle null.
     */
    public static FeaturesResponse FEATURES;
    public static RouterMapResponse ROUTER_MAP_RESPONSE;
    public static DashboardResponse DASHBOARD_RESPONSE;
    public static RouterModelWrapper ROUTER_MODELS;
    public static RouterMapEntity ROUTER_DETAILS_ENTITY;
    public static boolean ROUTER_ON_BOARD_FROM_SETTINGS = false;
    public static boolean SHOW_LOGIN_PAGE = false;
    public static String MAC_ADDRESS = "";
    public static String SERIAL_NUMBER = "";
    public static ScannerInputModel SCANNED_DETAILS_RES;
    public static boolean CIEP_ENABLED = false;
    public static boolean CIES_ENABLED = false;
    /** 3: onboarding from settings; 2 or 4: the sign-up flows with two more steps. */
    public static int ONBOARD_FLOW = 0;

    /** The person profile, place and thing that the opening screen chose. */
    public static String PERSONNAME = "";
    public static String PERSONIDREMOVE = "";
    public static boolean PERSONABLOCKED = false;
    public static String AVATAR = "";
    public static String THINGS_NAME = "";
    public static String THINGS_PLACEID = "";
    public static String THINGS_DEVICEID = "";
    public static String THINGS_DEVICENAME = "";

    /**
     * Each key's value equals its own name, so changing a value leaves data already stored under
     * the old key unread.
     */
    public static final String AUTHORIZATION = "AUTHORIZATION";
    public static final String SP_ID = "SP_ID";
    public static final String USER_ID = "USER_ID";
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String LOGIN_STATUS = "LOGIN_STATUS";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_PASSWORD = "USER_PASSWORD";
    public static final String USER_FIRSTNAME = "USER_FIRSTNAME";
    public static final String USER_LASTNAME = "USER_LASTNAME";
    public static final String USER_LOCATION = "USER_LOCATION";
    public static final String USER_REFERRER = "USER_REFERRER";
    public static final String SSO_LOGIN = "SSO_LOGIN";
    public static final String NOTIFICATION_TOKEN = "NOTIFICATION_TOKEN";
    /** The server-address setting; when unset, the base_url resource applies. */
    public static final String SERVER_ADDRESS = "SERVER_ADDRESS";

    /**
     * True only when the connectivity service exists and reports an active, connected network; a
     * connected network need not reach the cloud.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
