package com.ralmevo.smarthome.v4.ui.device

import com.ralmevo.smarthome.main.BaseActivity

/**
 * First step of adding a router; reached after sign-up.
 */
class SetupRouterStep1 : BaseActivity()
