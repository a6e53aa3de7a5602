/*
 * Holds one place: an avatar URL and a list of devices, each with name, MAC address, id, numeric
 * type and online flag. Values arrive only through the setters and leave through the getters. The
 * device fields line up with the parallel name, id, MAC, type and online lists that
 * PlaceEditDeviceAdapter's constructor accepts.
 */
package com.ralmevo.smarthome.v4.model;

import java.util.ArrayList;

/**
 * One place with its devices.
 */
public class PlaceDetailResponseModel {
    private String avatarUrl;
    /**
     * Null until setDevices is called; getDevices returns this same list object, so changes made
     * by a caller show up here.
     */
    private ArrayList<Device> devices;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public ArrayList<Device> getDevices() {
        return devices;
    }

    public void setDevices(ArrayList<Device> devices) {
        this.devices = devices;
    }

    /** A device of the place. */
    public static class Device {
        private String name;
        private String macAddr;
        private String deviceId;
        /**
         * Stays 0 when never set.
         */
        private int type;
        /**
         * Stays false when never set, so an unset device reads as offline.
         */
        private boolean online;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMacAddr() {
            return macAddr;
        }

        public void setMacAddr(String macAddr) {
            this.macAddr = macAddr;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

    }
}
