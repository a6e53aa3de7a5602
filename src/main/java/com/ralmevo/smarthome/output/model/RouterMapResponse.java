/*
 * Wraps a routers list of RouterMapEntity items; the list stays null until set, and the setter
 * keeps the list given.
 */
package com.ralmevo.smarthome.output.model;

import java.util.ArrayList;

/**
 * The routers of the home.
 */
public class RouterMapResponse {
    private ArrayList<RouterMapEntity> routers;

    public ArrayList<RouterMapEntity> getRouters() {
        return routers;
    }

    public void setRouters(ArrayList<RouterMapEntity> routers) {
        this.routers = routers;
    }
}
