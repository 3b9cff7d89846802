package util

import android.view.View
import app.utils.showKeyboard

/** View helpers the posted view tasks call. */
object ViewUtil {

    /** Gives the input the focus and opens the keyboard for it. */
    @JvmStatic
    fun focusInput(view: View) {
        view.requestFocus()
        view.showKeyboard()
    }
}
