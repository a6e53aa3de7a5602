/*
 * Builds a create-place request from a name and a list of device ids wrapped in Device objects.
 * All fields are final, set once by the constructors, with no getters.
 */
package com.ralmevo.smarthome.v4.model.inputs;

import java.util.ArrayList;

/**
 * Request to create a place with the devices it holds.
 */
public class AddPlaceInputModel {
    /**
     * The caller's list is stored as is, so later changes to it show in the request.
     */
    private final ArrayList<Device> devices;
    private final String name;

    public AddPlaceInputModel(ArrayList<Device> devices, String name) {
        this.devices = devices;
        this.name = name;
    }

    /** A device given to the place. */
    public static class Device {
        private final String deviceId;

        public Device(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
