/*
 * Mutable request holder: id names the target and stations lists PersonAddEntity items. Both start
 * null, and the setter stores the given list, not a copy.
 */
package com.ralmevo.smarthome.output.model;

import java.util.ArrayList;

/**
 * Request to add stations to a person profile.
 */
public class AddRemovePersonaEntity {
    private String id;
    private ArrayList<PersonAddEntity> stations;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<PersonAddEntity> getStations() {
        return stations;
    }

    public void setStations(ArrayList<PersonAddEntity> stations) {
        this.stations = stations;
    }
}
