/*
 * Wraps a stations list of PersonAddEntity items, the same type AddRemovePersonaEntity sends; the
 * list stays null until set.
 */
package com.ralmevo.smarthome.output.model;

import java.util.ArrayList;

/**
 * The stations of one person profile.
 */
public class PersonaAddResponse {
    private ArrayList<PersonAddEntity> stations;

    public ArrayList<PersonAddEntity> getStations() {
        return stations;
    }

    public void setStations(ArrayList<PersonAddEntity> stations) {
        this.stations = stations;
    }
}
