package app.intent

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import io.grpc.netty.shaded.io.grpc.netty.AppHelpers

/**
 * Keeps an amount field's text a plain decimal as it is typed (style 1): a comma becomes a point,
 * other characters and leading zeros are dropped, the cursor stays where it was typed.
 */
class TextChangeWatcher(val style: Int, val view: TextView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (style != 1 || s == null) return
        val text = s.toString()
        val (formatted, cursor) = AppHelpers.formatAmountInput(view.selectionStart, text)
        if (formatted != text) {
            view.text = formatted
            (view as? EditText)?.setSelection(cursor)
        }
    }
}
