/*
 * Mutable holder for one router's id, name, type, model, MAC, default SSID, password and numeric
 * security type. It is the item type of both RouterMapResponse and RouterMapV4Response.
 */
package com.ralmevo.smarthome.output.model;

/**
 * One router of the home.
 */
public class RouterMapEntity {
    /**
     * routerId, defaultSsid and password start as empty strings, so an unset one reads as empty,
     * not null. name, type, modelNumber and routerMac start null, and any setter can still store
     * null.
     */
    private String routerId = "";
    private String name;
    private String type;
    private String modelNumber;
    private String routerMac;
    private String defaultSsid = "";
    private String password = "";
    /**
     * encryptType is an int and reads 0 when never set.
     */
    private int encryptType;

    public String getRouterId() {
        return routerId;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getRouterMac() {
        return routerMac;
    }

    public void setRouterMac(String routerMac) {
        this.routerMac = routerMac;
    }

    public String getDefaultSsid() {
        return defaultSsid;
    }

    public void setDefaultSsid(String defaultSsid) {
        this.defaultSsid = defaultSsid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }
}
