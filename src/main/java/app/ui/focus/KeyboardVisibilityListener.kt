/*
 * Watches global layout to detect the soft keyboard showing or hiding, and toggles the group's
 * done button. Work runs only when the detected state differs from group.isConfirmEnabled, which
 * is updated at the end, so repeated layouts with no change do nothing. On show, the button
 * appears only if the focused view's focusable ancestor enables confirmation; on hide, the root
 * view takes focus.
 */
package app.ui.focus

import androidx.core.view.children
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import app.errors.BaseActivity
import com.veltero.app.ui.views.focusable.FocusableGroupView

class KeyboardVisibilityListener(
    val group: FocusableGroupView,
    val context: Context
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        //Detect keyboard show/hide
        val rootView = group.rootView
        val contentHeight = rootView.findViewById<View>(
            android.R.id.content
        )!!.height
        // Example: with a 2000 px root, a content height of 1500 counts as keyboard visible (1500
        // ≤ 1600), while 1700 counts as hidden.
        val keyboardVisible = contentHeight <= rootView.height * .8f
        if (group.isConfirmEnabled != keyboardVisible) {
            // The group and each child get a generated id if they have none.
            if (group.id == View.NO_ID) group.id = View.generateViewId()
            group.children.forEach {
                if (it.id == View.NO_ID) it.id = View.generateViewId()
            }
            val button = group.doneButton
            // The button is hidden first, so it stays hidden unless the check below finds an
            // ancestor with confirmation enabled.
            button.visibility = View.GONE
            if (keyboardVisible) {
                val stateView = FocusableGroupView.findFocusableAncestor(
                    (context as? BaseActivity)?.currentFocus
                )

                stateView?.takeIf { it.getEnabledConfirmButton() }?.let {
                    button.visibility = View.VISIBLE
                }
            } else {
                rootView.requestFocus()
            }
            group.isConfirmEnabled = keyboardVisible
        }
    }
}
