/*
 * Passes a permission request's code and grant results to the notifications use case, with a
 * launcher that can open the permissions dialog.
 */
package app.errors2

import com.veltero.app.ui.activity.main.MainActivity

class NotificationsUpdater(
    private val activity: MainActivity,
    private val requestCode: Int,
    private val grantResults: IntArray
) {

    suspend fun run() {
        activity.notificationsUseCase.handleSyncResult(
            requestCode,
            grantResults,
            PermissionsDialogLauncher(activity)
        )
    }
}
