package com.ralmevo.smarthome.v4.ui.people

import com.ralmevo.smarthome.main.BaseActivity

/**
 * The list of person profiles; reached after a profile is removed.
 */
class PeopleList : BaseActivity()
