/*
 * Waits one second, then shows the network error popup on the main thread, since showing it
 * changes the window and its views.
 */
package app.errors2

import com.veltero.app.ui.activity.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NetworkErrorPopupDelay(private val activity: MainActivity) {

    suspend fun run() {
        delay(1000L)
        withContext(Dispatchers.Main) {
            NetworkErrorPopup(activity).show()
        }
    }
}
