package com.ralmevo.smarthome.v5

import com.ralmevo.smarthome.main.BaseActivity

/**
 * The home dashboard; reached after log-in and Wi-Fi set-up.
 */
class V5Dashboard : BaseActivity()
