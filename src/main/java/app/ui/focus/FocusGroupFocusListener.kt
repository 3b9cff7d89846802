/*
 * Reacts to focus changes on a text field inside a focusable group. On gaining focus, each child
 * of the group gets its focused visibility. On losing focus, the cursor goes back to the start and
 * the children's visibility is restored. The group is then scrolled into view if it is fully off
 * screen, and the keyboard is hidden.
 */
package app.ui.focus

import app.utils.hideKeyboard
import androidx.core.view.children
import android.graphics.Rect
import android.view.View
import android.view.ViewParent
import android.widget.EditText
import com.veltero.app.ui.views.focusable.FocusableGroupView
import com.veltero.app.ui.views.focusable.FocusableView

class FocusGroupFocusListener(
    val group: FocusableGroupView?,
    val editText: EditText,
    val focusView: FocusableView
): View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            group?.let { fx ->
                fx.children.forEach { child ->
                    focusView.applyFocusVisibility(child)
                }
            }
        } else {
            editText.setSelection(0)
            group?.let { fx ->
                fx.children.forEach { child ->
                    focusView.restoreVisibility(child)
                }
                // Posting defers the on-screen check to a later pass on the UI thread, after this
                // focus change has been handled.
                focusView.post {
                    val rect = Rect()
                    val global = fx.getGlobalVisibleRect(rect)
                    // The scroll is requested only when no part of the group is visible, and it
                    // asks the parent to show the group's full bounds without forcing an immediate
                    // jump.
                    if (!global) {
                        rect.set(0, 0, fx.width, fx.height)

                        val parent: ViewParent? = fx.parent
                        parent?.requestChildRectangleOnScreen(fx, rect, false)
                    }
                }
                // The keyboard is hidden only when a group exists, and a null view here throws.
                v!!.hideKeyboard()
            }
        }
    }
}
