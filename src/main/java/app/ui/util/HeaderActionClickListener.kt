/*
 * Forwards every click to the header action's onAction; type 1 and all other types make the same
 * call.
 */
package app.ui.util

import android.view.View
import com.veltero.app.ui.views.HeaderAction

class HeaderActionClickListener(
    private val action: HeaderAction,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            1 -> action.onAction()
            else -> action.onAction()
        }
    }
}
