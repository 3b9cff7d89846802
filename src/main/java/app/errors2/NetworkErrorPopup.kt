/*
 * Turns the status bar red and shows the network error popup as a drop-down over the placeholder,
 * then clears the activity's pending job reference.
 */
package app.errors2

import android.view.View
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.wallet.app.R
import android.widget.PopupWindow
import androidx.core.content.ContextCompat

class NetworkErrorPopup(
    private val activity: MainActivity
) {

    fun show() {
        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.red)
        val layout: View = activity.findViewById(R.id.activity_placeholder)!!
        val popup = activity.networkErrorPopUp
        // A negative height offset pulls the drop-down back over the placeholder.
        val y = -layout.height
        val x = 0
        // Dismiss first, because showAsDropDown does nothing on a popup that is already showing.
        popup.dismiss()
        (popup.popupWindow.value as PopupWindow).showAsDropDown(layout, x, y)
        activity.networkStatusJob = null
    }
}
