/*
 * Acts as a one-argument function that either navigates or refreshes the menu. The branch is fixed
 * at construction by kind, so one instance always takes the same branch.
 */
package app.flow.menu

import com.veltero.app.ui.dialogs.signMessage.SignMessageDialogData
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel
import com.veltero.wallet.app.R
import app.platform.navigate

class MainMenuCallback(
    private val viewModel: GeneralMainMenuViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    // kind 0 opens the sign-message dialog for the received message, any other kind refreshes the menu
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // With kind 0 the value must be a String, because a null or a value of any other
                // type makes this cast throw.
                val result = value as String
                viewModel.navigate(
                    R.id.signMessageDialog,
                    SignMessageDialogData(
                        result,
                        true
                    )
                )
            }
            else -> {
                // The value is ignored here, so kind 1 called with any input only calls update.
                viewModel.update()
            }
        }
    }
}
