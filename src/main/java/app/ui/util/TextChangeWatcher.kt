/*
 * Acts only after text changes and reads its two untyped arguments according to style. Styles 0
 * and 1 run a callback, then refresh an AddressView. Style 2 reformats AmountView input. Other
 * styles notify an AfterInputChanged and the InputView's value callback.
 */
package app.ui.util

import android.text.Editable
import android.text.TextWatcher
import app.util.trimDecimalsDefault
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.AfterInputChanged
import com.veltero.app.ui.views.AfterTextChanged
import com.veltero.app.ui.views.AmountView
import com.veltero.app.ui.views.InputView
import io.grpc.netty.shaded.io.grpc.netty.AppHelpers

class TextChangeWatcher(val style: Int, val arg1: Any, val arg2: Any) :
	TextWatcher {
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
	override fun afterTextChanged(s: Editable?) {
		when(style) {
			0 -> {
				arg1 as () -> Unit
				arg1()
				(arg2 as AddressView).refreshState()
			}
			1 -> {
				arg1 as AfterTextChanged
				arg1.onChange(s.toString())
				(arg2 as AddressView).refreshState()
			}
			2 -> {
				val text: String = s.toString()
				val view = arg1 as AmountView
				// Reformat the typed amount; only report the value once the text is stable
				val (formatted, cursor) = AppHelpers.formatAmountInput(view.inputView.selectionStart, text)
				// When the text differs, it is replaced and the cursor is moved, and no value is
				// reported on this call.
				if (formatted != text) {
					view.inputView.setText(formatted)
					view.inputView.setSelection(cursor)
				} else {
					// Recalculating first keeps tokenValue current, and a null tokenValue is
					// reported as an empty string.
					view.recalculate()
					val valueChanged = arg2 as (String) -> Unit
					valueChanged(view.tokenValue?.trimDecimalsDefault(view.token?.price, 2) ?: "")
				}
			}
			else -> {
				arg1 as AfterInputChanged
				arg1.onChange(s.toString())
				val ov = (arg2 as InputView).valueCallback
				// A null Editable reaches the value callback as an empty string.
				ov?.invoke(s?.toString() ?: "")
			}
		}
	}
}
