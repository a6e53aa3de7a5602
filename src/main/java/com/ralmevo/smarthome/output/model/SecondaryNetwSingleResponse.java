/*
 * Read by showQRcodeV4: ssid is shown and encoded, and a null or empty password gives an
 * open-network code.
 */
package com.ralmevo.smarthome.output.model;

/**
 * One network's name and password.
 */
public class SecondaryNetwSingleResponse {
    private String ssid;
    private String password;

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
}
