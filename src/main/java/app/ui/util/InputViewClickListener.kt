/*
 * Acts on clicks according to type: 0 clears the field, 1 pastes from the clipboard, and any other
 * value focuses the field and shows the keyboard.
 */
package app.ui.util

import app.utils.showKeyboard
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.veltero.app.ui.views.InputView

class InputViewClickListener(
    private val inputView: InputView,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                inputView.inputField.setText("")
            }
            1 -> {
                // This takes the first clip item's text. An empty string is used when the service,
                // the clip or the text is missing.
                inputView.inputField.setText(
                    (inputView.context.getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as? ClipboardManager)?.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
                )
            }
            else -> {
                inputView.inputField.requestFocus()
                inputView.inputField.showKeyboard()
            }
        }
    }
}
