/*
 * Handles editor actions for three input views chosen by style: 0 an AddressView, 1 an AmountView,
 * and any other an InputView. For each, the Done action or an Enter key-down hides the keyboard,
 * clears the field's focus and returns true. Every other event returns false.
 */
package app.ui.util

import app.utils.hideKeyboard
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.AmountView
import com.veltero.app.ui.views.InputView

class EditorActionListener(val view: ConstraintLayout, val style: Int) :
	TextView.OnEditorActionListener {
	override fun onEditorAction(
		v: TextView,
		actionId: Int,
		event: KeyEvent?,
	): Boolean {
		when (style) {
			0 -> {
				// The cast throws if the view passed in does not match its style.
				return (view as AddressView).run {
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						view.hideKeyboard()
						addressText.clearFocus()
					} else if (event != null && event.action == KeyEvent.ACTION_DOWN &&
						event.keyCode == KeyEvent.KEYCODE_ENTER
					) {
						view.hideKeyboard()
						addressText.clearFocus()
					} else {
						// Returning false leaves the event unconsumed, so the system's default
						// handling still applies.
						return@run false
					}
					return@run true
				}
			}
			1 -> {
				return (view as AmountView).run {
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						view.hideKeyboard()
						inputView.clearFocus()
					} else if (event != null && event.action == KeyEvent.ACTION_DOWN &&
						event.keyCode == KeyEvent.KEYCODE_ENTER
					) {
						view.hideKeyboard()
						inputView.clearFocus()
					} else {
						return@run false
					}
					return@run true
				}
			}
			else -> {
				return (view as InputView).run {
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						view.hideKeyboard()
						inputField.clearFocus()
					} else if (event != null && event.action == KeyEvent.ACTION_DOWN &&
						event.keyCode == KeyEvent.KEYCODE_ENTER
					) {
						view.hideKeyboard()
						inputField.clearFocus()
					} else return@run false
					return@run true
				}
			}
		}
	}
}
