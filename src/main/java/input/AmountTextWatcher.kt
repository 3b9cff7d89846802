package input

import android.text.Editable
import android.text.TextWatcher
import com.veltero.app.ui.views.AmountView

/**
 * Watches the AmountView input: every change of the text recalculates the token and USD values.
 * kind is the variant the view registers (3 for its own input).
 */
class AmountTextWatcher(private val kind: Int, private val view: AmountView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        view.recalculate()
    }
}
