package com.ralmevo.smarthome.output.model;

/**
 * Plain answer of an update call.
 */
public class CommonResponse {

}
