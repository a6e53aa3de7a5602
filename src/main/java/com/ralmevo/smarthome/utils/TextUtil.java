/*
 * Helpers for the people and router screens. They give the app's display name, with a stored name
 * taking precedence, convert the V4 router map answer, escape Wi-Fi QR text, look up a key by its
 * value, and pick blocked or this-phone stations out of a selection. Station matching goes through
 * contains, which compares ids rather than object identity, so a selected list built from other
 * instances still matches.
 */
package com.ralmevo.smarthome.utils;

import android.content.Context;

import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.output.model.PersonAddEntity;
import com.ralmevo.smarthome.output.model.RouterMapResponse;
import com.ralmevo.smarthome.output.model.RouterMapV4Response;

import java.util.ArrayList;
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
        // An empty stored name, including a missing one, falls back to the app_name resource.
        return name.isEmpty() ? context.getString(R.string.app_name) : name;
    }

    /** The router map in the form the other screens keep. */
    public RouterMapResponse getRouterMapResponse(RouterMapV4Response v4Response) {
        RouterMapResponse response = new RouterMapResponse();
        // A null router list becomes an empty one, so readers of the result need no null check.
        response.setRouters(v4Response.getRouters() == null ? new java.util.ArrayList<>() : v4Response.getRouters());
        return response;
    }

    /** The text with each character that the Wi-Fi QR format reserves (\ ; , : ") escaped by a backslash. */
    public static String escapeWifiQr(String text) {
        // The replacement is a backslash followed by the matched character, so my;net:1 becomes
        // my\;net\:1.
        return text.replaceAll("([\\\\;,:\"])", "\\\\$1");
    }

    /** The first key that maps to value, or null. */
    public static <K, V> K getKeyByValue(Map<K, V> map, V value) {
        if (map == null) {
            return null;
        }
        // Entries are scanned in the map's iteration order, so with duplicate values the key
        // returned depends on the map type. A null value matches an entry mapped to null.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (Objects.equals(entry.getValue(), value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The stations among selected that are blocked, as stations lists them. */
    public ArrayList<PersonAddEntity> getBlockedStations(ArrayList<PersonAddEntity> selected, ArrayList<PersonAddEntity> stations) {
        ArrayList<PersonAddEntity> blocked = new ArrayList<>();
        // The result follows the order of stations, not the order of selected.
        for (PersonAddEntity station : stations) {
            if (station.isBlocked() && contains(selected, station)) {
                blocked.add(station);
            }
        }
        return blocked;
    }

    /** The station among selected that has this phone's address ip, or null. */
    public PersonAddEntity getAdminDevice(ArrayList<PersonAddEntity> selected, ArrayList<PersonAddEntity> stations, String ip) {
        for (PersonAddEntity station : stations) {
            // ip is the receiver of equals, so it must not be null. A station with a null address
            // never matches.
            if (ip.equals(station.getIpAddress()) && contains(selected, station)) {
                return station;
            }
        }
        return null;
    }

    /** The message naming the blocked stations (and any further ones) that can't be added. */
    public String getBlockedMessage(Context context, ArrayList<PersonAddEntity> blocked, ArrayList<PersonAddEntity> more) {
        ArrayList<String> names = new ArrayList<>();
        for (PersonAddEntity station : blocked) names.add(station.getName());
        for (PersonAddEntity station : more) names.add(station.getName());
        // Blocked names come first and the others follow, joined by a comma and a space. For
        // example, TV and Laptop become "TV, Laptop" inside the blocked_devices_msg text.
        return context.getString(R.string.blocked_devices_msg, String.join(", ", names));
    }

    private static boolean contains(ArrayList<PersonAddEntity> list, PersonAddEntity station) {
        for (PersonAddEntity item : list) {
            // Ids are compared with Objects.equals, so two stations whose ids are both null count
            // as the same.
            if (Objects.equals(item.getId(), station.getId())) {
                return true;
            }
        }
        return false;
    }
}
