package app.balances

import com.kenai.jffi.LogHelper
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
class WalletHistoryUpdater(
    private val viewModel: WalletViewModel,
    private val selectedWallet: WalletDataEntity,
) {
    suspend fun update(historyItems: List<BalanceNetworkEntity>) {
        viewModel.loadingState.value = true
        // Catching Throwable also catches cancellation, so the loading flag is still reset
        // afterwards.
        try {
            viewModel.protocolManager.updateHistory(selectedWallet, historyItems)
        } catch (error: Throwable) {
            if (LogHelper.DEBUG) {
                error.printStackTrace()
            }
        }
        viewModel.loadingState.value = false
    }
}
