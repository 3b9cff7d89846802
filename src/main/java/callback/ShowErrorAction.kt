/*
 * Wraps a throwable so that invoking the action shows it through the view model's showError.
 */
package callback

import com.veltero.app.ui.model.BaseViewModel

class ShowErrorAction(
    val viewModel: BaseViewModel,
    val throwable: Throwable,
    val variant: Int
) : () -> Unit {

    override fun invoke() {
        viewModel.showError(throwable)
    }
}
