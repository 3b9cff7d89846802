/*
 * Collects the wallet history flow into a LoadingCompleteCollector created with the caller's scope
 * and index 1.
 */
package app.errors2

import com.veltero.app.ui.activity.main.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope

class HistoryFlowCollector(private val viewModel: MainActivityViewModel) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.walletViewModel.historyFlow.collect(LoadingCompleteCollector(scope, 1))
    }
}
