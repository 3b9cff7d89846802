package app.ui.util

import com.veltero.app.ui.views.AmountView

/**
 * Style 0: the AmountView's focus change, posted. The library styles R8 merged into this class are
 * in DeferredViewActionInternals.
 */
class DeferredViewAction(val arg: Boolean, val style: Int, val target: Any) : Runnable {
	constructor(arg: Boolean, target: AmountView): this(arg, 0, target)
	override fun run() {
		when(style) {
			0 -> {
				(target as AmountView).run {
					// When arg is false the text is normalized: "1.500" becomes "1.5", and
					// unparsable text becomes empty.
					if (!arg) {
						val text: String = inputView.text.toString()
						val normalized: String = text.toBigDecimalOrNull()
							?.stripTrailingZeros()?.toPlainString() ?: ""
						// Setting only on change avoids firing text watchers for identical text.
						if (text != normalized) {
							inputView.setText(normalized)
						}
					}
					recalculate()
				}
			}
		}
	}
}
