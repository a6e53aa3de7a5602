/*
 * Gson fills it from GET whitelabel/{spid} through getWhiteLabelInfoAPICall, which sends no
 * Authorization header. When keys are absent, active reads false and theme reads null.
 */
package com.ralmevo.smarthome.output.model;

/**
 * White-label settings of a service provider.
 */
public class WhiteLabelResponse {
    private boolean active;
    private Theme theme;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /** Colours of the white label. */
    public static class Theme {
        private String primaryColor;

        public String getPrimaryColor() {
            return primaryColor;
        }

        public void setPrimaryColor(String primaryColor) {
            this.primaryColor = primaryColor;
        }

    }
}
