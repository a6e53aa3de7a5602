/*
 * Holds the new place's id as a string, which stays null until set.
 */
package com.ralmevo.smarthome.output.model;

/**
 * Answer to creating a place.
 */
public class PlaceCreationAPIResponseModel {
    private String placeId;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
