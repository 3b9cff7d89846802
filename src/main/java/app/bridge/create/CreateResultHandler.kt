/*
 * Handles one result callback for the bridge-create view model. The caseIndex fixed at
 * construction picks the branch: 0 navigates with a (destination, arguments) pair, 1 reports a
 * failure, and any other value calls clickNext.
 */
package app.bridge.create

import androidx.lifecycle.viewModelScope
import app.error2.StringResException
import app.flow.helpers.FlowExtensions
import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.wallet.app.R

internal class CreateResultHandler(private val viewModel: BridgeCreateViewModel, private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when(this.caseIndex) {
            0 -> {
                val pair = value as Pair<*, *>
                NavigationHelper.navigate(viewModel, (pair.first as Number).toInt(), pair.second)
            }
            1 -> {
                val throwable = value as Throwable
                // Errors that already carry a string resource keep it. Any other throwable is
                // shown as the generic create-transaction error.
                val error = throwable as? StringResException ?: StringResException(R.string.error_create_transaction)
                // The current time goes to lastUpdateTime before the error is shown.
                FlowExtensions.launchEmit(viewModel.lastUpdateTime, viewModel.viewModelScope, System.currentTimeMillis())
                viewModel.showError(error)
            }
            else -> viewModel.clickNext()
        }
    }
}
