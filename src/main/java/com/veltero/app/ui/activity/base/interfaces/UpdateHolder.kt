/*
 * Subscribes to Play app updates. The onDownloaded callback receives the AppUpdateManager and does
 * nothing by default.
 */
package com.veltero.app.ui.activity.base.interfaces

import com.google.android.play.core.appupdate.AppUpdateManager

interface UpdateHolder : ActivityHolder {

    fun subscribeForUpdates(onDownloaded: (AppUpdateManager) -> Unit = {})
}
