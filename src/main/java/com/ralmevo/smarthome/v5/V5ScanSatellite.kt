package com.ralmevo.smarthome.v5

import com.ralmevo.smarthome.main.BaseActivity

/**
 * Scanning a satellite's label; reached from the Wi-Fi set-up.
 */
class V5ScanSatellite : BaseActivity()
