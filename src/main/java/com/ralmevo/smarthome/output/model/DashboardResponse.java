/*
 * Holds two boolean flags filled from the answer, each false when not set. The getters use the is
 * prefix: isCIEPinstalled() and isCIESinstalled().
 */
package com.ralmevo.smarthome.output.model;

/**
 * Dashboard flags of the home.
 */
public class DashboardResponse {
    private boolean CIEPinstalled;
    private boolean CIESinstalled;

    public boolean isCIEPinstalled() {
        return CIEPinstalled;
    }

    public void setCIEPinstalled(boolean CIEPinstalled) {
        this.CIEPinstalled = CIEPinstalled;
    }

    public boolean isCIESinstalled() {
        return CIESinstalled;
    }

    public void setCIESinstalled(boolean CIESinstalled) {
        this.CIESinstalled = CIESinstalled;
    }
}
