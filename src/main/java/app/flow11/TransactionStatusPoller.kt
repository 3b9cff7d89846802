/*
 * Polls the confirmed transaction's status about once a second while polling is wanted.
 */
package app.flow11

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class TransactionStatusPoller(
    private val viewModel: TransactionConfirmViewModel
) {

    /**
     * Stops when the coroutine is cancelled, when statusPollingJob is cleared, or when
     * viewModelScope is no longer active. The first check waits one second.
     */
    suspend fun CoroutineScope.poll() {
        if (!currentCoroutineContext().isActive || viewModel.statusPollingJob == null || !viewModel.viewModelScope.isActive) return
        delay(1000L)
        while (true) {
            // Each tick passes the current time and the latest transaction info, and a tick is
            // skipped while no transaction is loaded.
            viewModel.transactionState.value?.let { txItem ->
                TransactionConfirmViewModel.checkTxUpdate(
                    viewModel,
                    txItem,
                    System.currentTimeMillis(),
                    viewModel.txInfoState.value
                )
            }
            // The stop checks run after each update, so a final update can still happen after
            // polling is switched off.
            if (!currentCoroutineContext().isActive || viewModel.statusPollingJob == null || !viewModel.viewModelScope.isActive) break
            delay(1000L)
        }
    }

}
