package com.ralmevo.smarthome.output.model;

/**
 * Plain answer of a sync or removal call.
 */
public class CommonModuleResponse {

}
