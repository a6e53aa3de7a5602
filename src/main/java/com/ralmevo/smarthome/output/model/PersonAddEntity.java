/*
 * Mutable holder for one station: ids, IP and MAC addresses, name, type strings and two status
 * flags. The same type serves AddRemovePersonaEntity.stations and PersonaAddResponse.stations, so
 * a field change affects both.
 */
package com.ralmevo.smarthome.output.model;

/**
 * A station (device) as a person profile holds it.
 */
public class PersonAddEntity {
    /**
     * blocked and online read false when not set, while the eight string fields default to null.
     */
    private boolean blocked;
    private String deviceId;
    private String id;
    private String ipAddress;
    private String macAddr;
    private String name;
    private String subType;
    /**
     * type is a string here, whereas DeviceNotBelongToPlaceResponseModel.DeviceDetails keeps type
     * as an int; nothing converts between the two.
     */
    private String type;
    private String ifType;
    private boolean online;

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIfType() {
        return ifType;
    }

    public void setIfType(String ifType) {
        this.ifType = ifType;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
