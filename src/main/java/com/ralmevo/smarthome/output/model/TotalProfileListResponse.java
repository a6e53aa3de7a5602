/*
 * Gson fills it from GET stations/free through personaStationListAPICal; stations stays null when
 * the answer lacks that key.
 */
package com.ralmevo.smarthome.output.model;

import java.util.ArrayList;

/**
 * All stations of the home.
 */
public class TotalProfileListResponse {
    private ArrayList<PersonAddEntity> stations;

    public ArrayList<PersonAddEntity> getStations() {
        return stations;
    }

    public void setStations(ArrayList<PersonAddEntity> stations) {
        this.stations = stations;
    }
}
