/*
 * Handles clicks on an amount view by style: 0 fills the input with the max amount or else the
 * token balance, 1 clears it, and other styles switch between token and fiat entry.
 */
package app.ui.util

import android.view.View
import app.util.trimDecimalsDefault
import com.veltero.app.ui.views.AmountView
import java.math.RoundingMode

class AmountClickListener(val view: AmountView, val style: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (style) {
			0 -> {
				view.updateInputText((view.maxAmount ?: view.token?.tokenBalance)
					?.stripTrailingZeros())
			}
			1 -> {
				view.updateInputText(null)
			}
			else -> {
				// Toggle between token and fiat input; token input is forced without a price
				view.inputInToken = view.token?.price == null || !view.inputInToken
				val inputValue: String? =
					if (view.inputInToken) {
						view.tokenValue?.stripTrailingZeros()
							?.trimDecimalsDefault(view.token!!.price, 2)
					} else {
						// HALF_DOWN rounds ties downward, so 12.345 becomes 12.34 and 12.50
						// becomes "12.5".
						view.usdValue?.setScale(2, RoundingMode.HALF_DOWN)
							?.stripTrailingZeros()?.toPlainString()
					}
				// The cursor goes to the end of the new text before the view is told about the
				// mode change.
				view.inputView.apply {
					setText(inputValue ?: "")
					setSelection(text.length)
				}
				view.onInputInTokenChanged()
			}
		}
	}
}
