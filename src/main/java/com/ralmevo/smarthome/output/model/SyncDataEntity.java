/*
 * Body of POST sync, sent by syncDataAPICALL; Gson writes each field under its own name.
 */
package com.ralmevo.smarthome.output.model;

/**
 * Request to sync a router with its server.
 */
public class SyncDataEntity {
    private String routerId;
    private String serverAddress;
    /**
     * Kept as text, so the port goes out as a JSON string rather than a number.
     */
    private String serverPort;

    public String getRouterId() {
        return routerId;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public String getServerPort() {
        return serverPort;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }
}
