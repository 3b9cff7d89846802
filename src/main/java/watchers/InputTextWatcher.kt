package watchers

import android.text.Editable
import android.text.TextWatcher
import com.veltero.app.ui.views.InputView

/**
 * The InputView's default text watcher: every change is passed to the view's value callback.
 * kind is the variant the view registers (4).
 */
class InputTextWatcher(private val kind: Int, private val view: InputView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        view.valueCallback.invoke(s?.toString() ?: "")
    }
}
