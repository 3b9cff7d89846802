/*
 * Sends new history items for one wallet to the view model's protocol manager and keeps the view
 * model's loading flag raised while that call runs.
 */
package app.balances

import com.kenai.jffi.LogHelper
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import kotlinx.coroutines.CancellationException
class WalletHistoryUpdater(
    private val viewModel: WalletViewModel,
    private val selectedWallet: WalletDataEntity,
) {
    suspend fun update(historyItems: List<BalanceNetworkEntity>) {
        viewModel.loadingState.value = true
        // The loading flag is reset in finally, so it is also reset on failure or
        // cancellation.
        try {
            viewModel.protocolManager.updateHistory(selectedWallet, historyItems)
        } catch (error: Throwable) {
            if (LogHelper.DEBUG) {
                error.printStackTrace()
            }
            if (error is CancellationException) throw error
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
