/*
 * Same shape as RouterMapResponse: a routers list of RouterMapEntity, null until set and kept as
 * the list given.
 */
package com.ralmevo.smarthome.output.model;

import java.util.ArrayList;

/**
 * The router map as the v4 call answers it.
 */
public class RouterMapV4Response {
    private ArrayList<RouterMapEntity> routers;

    public ArrayList<RouterMapEntity> getRouters() {
        return routers;
    }

    public void setRouters(ArrayList<RouterMapEntity> routers) {
        this.routers = routers;
    }
}
