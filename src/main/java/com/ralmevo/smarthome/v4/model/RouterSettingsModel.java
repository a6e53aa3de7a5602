package com.ralmevo.smarthome.v4.model;

/**
 * Settings of one router.
 */
public class RouterSettingsModel {

}
