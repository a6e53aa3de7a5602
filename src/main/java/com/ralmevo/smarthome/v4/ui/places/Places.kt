package com.ralmevo.smarthome.v4.ui.places

import com.ralmevo.smarthome.main.BaseActivity

/**
 * The list of places; reached after a place is deleted.
 */
class Places : BaseActivity()
