/*
 * Maps each balances emission to Unit and collects it into a LoadingCompleteCollector with index
 * 0, so only each arrival matters, not its content.
 */
package app.errors2

import kotlinx.coroutines.flow.map
import com.veltero.app.ui.activity.main.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope

class WalletFlowCollector(private val viewModel: MainActivityViewModel) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.balancesManager.balancesFlow.map { }.collect(LoadingCompleteCollector(scope, 0))
    }
}
