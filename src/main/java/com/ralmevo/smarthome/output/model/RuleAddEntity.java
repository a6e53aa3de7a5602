/*
 * Request body for POST routers/remove, sent by removeRouterAPICALL; Gson writes routerId under
 * that same key.
 */
package com.ralmevo.smarthome.output.model;

/**
 * Names the router a rule or removal applies to.
 */
public class RuleAddEntity {
    private String routerId;

    public String getRouterId() {
        return routerId;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }
}
