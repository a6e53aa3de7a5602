/*
 * Mutable holder for the calling phone's id, push token, OS and locale, nested in
 * LoginRegistrationInputModel.mobileDevice. All four are plain strings that start null, and no
 * setter checks or trims its value.
 */
package com.ralmevo.smarthome.input.model;

/**
 * The phone that logs in: its device id, push token, OS and country.
 */
public class LoginRegistrationMobileInputModel {
    private String id;
    private String notificationToken;
    private String os;
    private String locale;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotificationToken() {
        return notificationToken;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
