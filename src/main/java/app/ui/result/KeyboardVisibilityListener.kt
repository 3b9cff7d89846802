/*
 * Global layout listener that decides whether the soft keyboard is shown by comparing the content
 * view's height with the root view's height. It updates the holder's isKeyboardShow only on a
 * change, and requests focus for the root view when the keyboard hides.
 */
package app.ui.result

import android.view.View
import android.view.ViewTreeObserver
import com.veltero.app.ui.fragment.base.interfaces.KeyboardHolder

class KeyboardVisibilityListener(
    private val holder: KeyboardHolder
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rootView =
            this.holder.activityContext.findViewById<View>(android.R.id.content)!!.rootView
        val contentHeight = rootView.findViewById<View>(android.R.id.content)!!.height.toDouble()
        // the keyboard counts as shown when the content takes at most 80% of the root height
        val keyboardShown = contentHeight <= rootView.height * 0.8f

        if (keyboardShown != this.holder.isKeyboardShow) {
            this.holder.isKeyboardShow = keyboardShown

            if (!this.holder.isKeyboardShow) {
                rootView.requestFocus()
            }
        }
    }
}
