package com.ralmevo.smarthome.adapter.v4

/**
 * The splash screen's former slider adapter, kept only as the type of an unused field.
 */
class V4SliderAdapterExample
