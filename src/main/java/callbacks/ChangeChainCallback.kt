package callbacks

import com.veltero.app.ui.views.InputView

/**
 * The InputView's value callback: each new text refreshes the view's buttons and error state.
 * kind is the variant the view registers (4).
 */
class ChangeChainCallback(private val view: InputView, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        view.updateState(value)
    }
}
