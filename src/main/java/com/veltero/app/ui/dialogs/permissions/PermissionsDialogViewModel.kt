/*
 * Handles the permissions dialog buttons: both close the dialog by navigating back, and opening
 * also launches the system app-details settings screen for this app's own package. The package
 * name comes from the Application passed in.
 */
package com.veltero.app.ui.dialogs.permissions

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.platform.NavigationHelper
import com.veltero.app.ui.model.BaseViewModel

class PermissionsDialogViewModel(app: Application) : BaseViewModel(), PermissionsDialogContract.ViewModel {

    val application = app
    override fun clickCancel() {
        NavigationHelper.back(navControl = this)
    }

    override fun clickOpen() {
        NavigationHelper.back(navControl = this)
        val intent =
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", application.packageName, null)
            )
        intent.also { nextActivity(it) }
    }
}
