/*
 * Opens the permissions dialog from any coroutine by switching to the main dispatcher, since
 * navigation has to run on the main thread.
 */
package app.errors2

import com.veltero.app.ui.activity.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PermissionsDialogLauncher(private val activity: MainActivity) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            PermissionsDialogAction(activity).run()
        }
    }
}
