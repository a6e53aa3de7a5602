/*
 * Holds two feature switches, read through isWifi6() and isSatellite(); both are false when never
 * set.
 */
package com.ralmevo.smarthome.output.model;

/**
 * Features available to the account.
 */
public class FeaturesResponse {
    private boolean wifi6;
    private boolean satellite;

    public boolean isWifi6() {
        return wifi6;
    }

    public void setWifi6(boolean wifi6) {
        this.wifi6 = wifi6;
    }

    public boolean isSatellite() {
        return satellite;
    }

    public void setSatellite(boolean satellite) {
        this.satellite = satellite;
    }
}
