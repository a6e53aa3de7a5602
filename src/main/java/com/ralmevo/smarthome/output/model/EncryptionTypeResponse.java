/*
 * Wraps a list of EncryptionTypeEntity items; types stays null until set, and the setter keeps the
 * given list.
 */
package com.ralmevo.smarthome.output.model;

import java.util.ArrayList;

/**
 * The Wi-Fi security types the cloud offers.
 */
public class EncryptionTypeResponse {
    private ArrayList<EncryptionTypeEntity> types;

    public ArrayList<EncryptionTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(ArrayList<EncryptionTypeEntity> types) {
        this.types = types;
    }
}
