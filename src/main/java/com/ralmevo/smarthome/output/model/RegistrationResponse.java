package com.ralmevo.smarthome.output.model;

/**
 * Answer to a sign-up.
 */
public class RegistrationResponse {

}
