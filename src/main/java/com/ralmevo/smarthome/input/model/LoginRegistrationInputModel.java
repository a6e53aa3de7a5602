/*
 * Mutable holder for the account fields sent at log-in or sign-up, with the calling phone's
 * details nested in mobileDevice. Every field starts null until its setter runs. The class adds no
 * checks, so empty or missing values pass through exactly as set.
 */
package com.ralmevo.smarthome.input.model;

/**
 * Log-in and sign-up request body.
 */
public class LoginRegistrationInputModel {
    private String email;
    private String password;
    private String firstName;
    private String lastName;
    /**
     * The setter stores the given object itself, so later changes to that object show here too.
     */
    private LoginRegistrationMobileInputModel mobileDevice;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public LoginRegistrationMobileInputModel getMobileDevice() {
        return mobileDevice;
    }

    public void setMobileDevice(LoginRegistrationMobileInputModel mobileDevice) {
        this.mobileDevice = mobileDevice;
    }
}
