/*
 * Carries one router's primary network settings: the router id, the network name, its password and
 * its security type, all as strings set and read through plain accessors.
 */
package com.ralmevo.smarthome.v4.model;

/**
 * A router's primary network: name, password and security type.
 */
public class RouterSSIDPrimaryEntity {
    private String routerId;
    private String ssid;
    /**
     * Held as a plain String in memory.
     */
    private String password;
    /**
     * Kept as text rather than the numeric values V5AddNetwork maps security descriptions to.
     */
    private String encryptType;

    public String getRouterId() {
        return routerId;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(String encryptType) {
        this.encryptType = encryptType;
    }
}
