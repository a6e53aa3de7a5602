/*
 * Carries only the id of the place whose picture is being uploaded.
 */
package com.ralmevo.smarthome.v4.model.inputs;

/**
 * Names the place a picture is uploaded for.
 */
public class AvatarPlaceImageInputModel {
    private final String placeId;

    public AvatarPlaceImageInputModel(String placeId) {
        this.placeId = placeId;
    }
}
