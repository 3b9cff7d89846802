package app.errors2

import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.wallet.app.R
import io.netty.handler.ssl.p_2

class PermissionsDialogAction(private val activity: MainActivity) {

    /**
     * Opens permissionsDialog from the placeholder; PermissionsDialogLauncher calls this on Main.
     */
    fun run() {
        val nav = p_2.y(activity, R.id.activity_placeholder)
        nav.l(R.id.permissionsDialog, null, null)
    }
}
