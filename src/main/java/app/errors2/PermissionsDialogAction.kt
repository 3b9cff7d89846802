/*
 * Navigates the controller hosted in the activity placeholder to the permissions dialog, without
 * arguments or navigation options.
 */
package app.errors2

import androidx.navigation.Navigation
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.wallet.app.R
class PermissionsDialogAction(private val activity: MainActivity) {

    fun run() {
        val nav = Navigation.findNavController(activity, R.id.activity_placeholder)
        nav.navigate(R.id.permissionsDialog, null, null)
    }
}
