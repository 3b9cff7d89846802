/*
 * Gives the holder interfaces access to the BaseActivity2 they work with.
 */
package com.veltero.app.ui.activity.base.interfaces

import app.errors.BaseActivity2

interface ActivityHolder {

    val activityContext: BaseActivity2

}
