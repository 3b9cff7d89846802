/*
 * Wraps a typed-data dialog view model as a (Unit) -> Unit callback that navigates back from it.
 */
package app.walletconnect.typeddata

import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialogViewModel

class ViewModelActionLambda(val viewModel: TypedDataDialogViewModel, val caseIndex: Int) :
    (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // Every caseIndex value, in each nested branch, ends in
        // NavigationHelper.navigateBack(viewModel), and the Unit argument is ignored.
        when (caseIndex) {
            0 ->
                when (caseIndex) {
                    0 -> NavigationHelper.navigateBack(viewModel)
                    else -> NavigationHelper.navigateBack(viewModel)
                }

            else ->
                when (caseIndex) {
                    0 -> NavigationHelper.navigateBack(viewModel)
                    else -> NavigationHelper.navigateBack(viewModel)
                }
        }
    }
}
