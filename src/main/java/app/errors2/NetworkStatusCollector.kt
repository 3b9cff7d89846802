/*
 * Reacts to network status pairs whose first value tells whether the connection is up. When it is
 * up, this cancels any pending popup job, dismisses the popup and restores a black status bar.
 * When it is down, it schedules the delayed popup unless the popup is already showing.
 */
package app.errors2

import androidx.lifecycle.lifecycleScope
import com.veltero.app.ui.activity.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import android.widget.PopupWindow
import androidx.core.content.ContextCompat

class NetworkStatusCollector(private val activity: MainActivity) : FlowCollector<Pair<Boolean, *>> {

    override suspend fun emit(value: Pair<Boolean, *>) {
        // Connection is back: drop the pending error popup and restore the status bar
        if (value.first) {
            val job = activity.networkStatusJob
            if (job != null && job.isActive) {
                activity.networkStatusJob?.cancel()
                activity.networkStatusJob = null
            }
            activity.networkErrorPopUp.dismiss()
            activity.window.statusBarColor = ContextCompat.getColor(activity, android.R.color.black)
        }

        // Connection lost: show the error popup after a short delay
        if (!value.first && !(activity.networkErrorPopUp.popupWindow.value as PopupWindow).isShowing) {
            // Cancelling the previous job first keeps at most one delayed popup pending, so
            // repeated down values restart the one-second wait.
            activity.networkStatusJob?.cancel()
            activity.networkStatusJob = activity.lifecycleScope.launch(Dispatchers.IO) {
                NetworkErrorPopupDelay(activity).run()
            }
        }
    }
}
