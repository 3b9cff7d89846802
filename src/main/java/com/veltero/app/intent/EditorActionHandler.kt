package com.veltero.app.intent

import android.view.KeyEvent
import android.widget.TextView
import com.veltero.app.bindings.EditListener

/**
 * Editor action of a text field, passed on to the binding's [EditListener] with the field's text.
 * An IME action (other than none) or an Enter key-down counts; anything else is left to the
 * default handling. sourceId tells the binding's fields apart.
 */
class EditorActionHandler(val listener: EditListener, val sourceId: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val isAction = actionId != 0 ||
            (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
        if (!isAction) {
            return false
        }
        listener.onEvent(v.text?.toString().orEmpty())
        return true
    }
}
