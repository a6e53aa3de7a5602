/*
 * Wraps a single RouterSSIDPrimaryEntity, which stays null until setPrimary is called.
 */
package com.ralmevo.smarthome.v4.model;

/**
 * Answer holding a router's primary network.
 */
public class RouterSSIDPrimaryGetResponseModel {
    private RouterSSIDPrimaryEntity primary;

    public RouterSSIDPrimaryEntity getPrimary() {
        return primary;
    }

    public void setPrimary(RouterSSIDPrimaryEntity primary) {
        this.primary = primary;
    }
}
