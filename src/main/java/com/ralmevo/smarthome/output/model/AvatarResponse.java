package com.ralmevo.smarthome.output.model;

/**
 * Answer to a picture upload.
 */
public class AvatarResponse {

}
