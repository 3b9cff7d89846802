/*
 * Sets the captured wallet, which may be null, as current through the view model's cache use case;
 * it must run in a coroutine.
 */
package app.wallet3

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel

@Suppress("UNUSED")
class CurrentWalletLambda(val viewModel: WalletsViewModel, val wallet: WalletDataEntity?) {
    suspend operator fun invoke() {
        viewModel.cacheUseCase.setCurrentWallet(wallet)
    }
}
