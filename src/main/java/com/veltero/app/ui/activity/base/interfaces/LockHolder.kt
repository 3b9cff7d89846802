/*
 * Adds app preferences and a lock action to activity, fragment and extra access.
 */
package com.veltero.app.ui.activity.base.interfaces

import app.prefs.AppPreferences

interface LockHolder : ActivityHolder, FragmentPlaceHolder, ExtraValueHolder {

    val preferences: AppPreferences

    fun lock()
}
