/*
 * Mutable holder for the log-in answer: a session token, account and device ids, referrer, locale,
 * and a nested ServerInfo with address and port. Every field starts null until its setter runs,
 * and nothing checks or converts values.
 */
package com.ralmevo.smarthome.output.model;

/**
 * Answer to a log-in: the session token and the account it belongs to.
 */
public class LoginResponse {
    private String token;
    private String spid;
    private String userId;
    private String deviceId;
    private String referrer;
    private String locale;
    /**
     * serverInfo may stay null, so callers should check it before reading
     * getServerInfo().getAddress().
     */
    private ServerInfo serverInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    /** Address of the server that keeps the home in sync. */
    public static class ServerInfo {
        private String address;
        /**
         * The port is kept as a string, not a number. Converting it is left to the reader, and a
         * non-numeric value passes through unchanged.
         */
        private String port;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

    }
}
