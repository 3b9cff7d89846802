/*
 * Waits 1.5 seconds, then dismisses the message pop-up on the main thread if it is still showing,
 * and clears its dismissJob.
 */
package app.popup

import android.widget.PopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PopUpAutoDismiss(private val owner: MessagePopUp) {

    suspend fun dismissAfterDelay() {
        delay(1500)
        if ((owner.popupWindow.value as PopupWindow).isShowing) {
            withContext(Dispatchers.Main) { owner.dismiss() }
        }
        owner.dismissJob = null
    }
}
