package com.ralmevo.smarthome.input.model;

/**
 * Details of a scanned router label.
 */
public class ScannerInputModel {

}
