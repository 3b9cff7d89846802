/*
 * Reacts to window-wide focus changes by toggling the header's back view and the soft keyboard,
 * depending on whether an EditText gained focus.
 */
package app.ui.util

import app.utils.hideKeyboard
import app.utils.showKeyboard
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.veltero.app.ui.views.HeaderView
import com.veltero.app.ui.views.focusable.FocusableView

class HeaderFocusListener(
    private val headerView: HeaderView,
) : ViewTreeObserver.OnGlobalFocusChangeListener {

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        val showBack = newFocus is EditText
        var view = newFocus?.parent
        // This walks up from the new focus's parent until it reaches a FocusableView, the header's
        // root view or the top.
        while (view != null && view != headerView.rootView && view !is FocusableView) {
            view = view.parent
        }
        // An EditText outside any FocusableView changes neither the back view nor the keyboard.
        if (view is FocusableView && showBack) {
            headerView.backView.visibility = View.INVISIBLE
            headerView.showKeyboard()
        }
        // When focus moves to a non-EditText, or is lost, the back view follows backVisible and
        // the keyboard is hidden.
        if (showBack.not()) {
            headerView.backView.visibility = if (headerView.backVisible) View.VISIBLE
            else View.INVISIBLE
            headerView.hideKeyboard()
        }
    }
}
