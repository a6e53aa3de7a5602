/*
 * Mutable holder for a list of DeviceDetails, each a plain bag of name, ids, status, MAC and a
 * numeric type. The list starts null until set, so callers of getDevices() must handle null as
 * well as empty.
 */
package com.ralmevo.smarthome.output.model;

import java.util.ArrayList;

/**
 * Devices that belong to no place.
 */
public class DeviceNotBelongToPlaceResponseModel {
    /**
     * setDevices keeps the given list itself, not a copy.
     */
    private ArrayList<DeviceDetails> devices;

    public ArrayList<DeviceDetails> getDevices() {
        return devices;
    }

    public void setDevices(ArrayList<DeviceDetails> devices) {
        this.devices = devices;
    }

    /** One device. */
    public static class DeviceDetails {
        private String name;
        private String deviceId;
        private String ifType;
        /**
         * type is an int and reads 0 when unset, unlike the string fields, which default to null.
         */
        private int type;
        private String status;
        private String macAddr;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getIfType() {
            return ifType;
        }

        public void setIfType(String ifType) {
            this.ifType = ifType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMacAddr() {
            return macAddr;
        }

        public void setMacAddr(String macAddr) {
            this.macAddr = macAddr;
        }

    }
}
