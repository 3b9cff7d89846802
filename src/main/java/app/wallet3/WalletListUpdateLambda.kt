/*
 * Forwards the captured list of Long pairs to the account repository's reorderWallets, suspending
 * until it returns.
 */
package app.wallet3

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel

@Suppress("UNUSED")
class WalletListUpdateLambda(val viewModel: WalletsViewModel, val wallets: List<Pair<Long, Long>>) {
    suspend operator fun invoke() {
        viewModel.accountRepository.reorderWallets(wallets)
    }
}
