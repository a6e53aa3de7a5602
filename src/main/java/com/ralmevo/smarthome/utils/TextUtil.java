package com.ralmevo.smarthome.utils;

import android.content.Context;

import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.output.model.RouterMapResponse;
import com.ralmevo.smarthome.output.model.RouterMapV4Response;

import java.util.Map;
import java.util.Objects;

/**
 * Text and lookup helpers.
 */
public class TextUtil {

    private static TextUtil instance;

    public static TextUtil getInstance() {
        if (instance == null) {
            instance = new TextUtil();
        }
        return instance;
    }

    public String getAppName(Context context) {
        String name = PreferenceUtil.getStringValue(context, "APP_NAME");
        return name.isEmpty() ? context.getString(R.string.app_name) : name;
    }

    /** The router map in the form the other screens keep. */
    public RouterMapResponse getRouterMapResponse(RouterMapV4Response v4Response) {
        RouterMapResponse response = new RouterMapResponse();
        response.setRouters(v4Response.getRouters() == null ? new java.util.ArrayList<>() : v4Response.getRouters());
        return response;
    }

    /** The first key that maps to value, or null. */
    public static <K, V> K getKeyByValue(Map<K, V> map, V value) {
        if (map == null) {
            return null;
        }
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (Objects.equals(entry.getValue(), value)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
