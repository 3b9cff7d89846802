/*
 * Hands the chosen wallet to the parent fragment as the event_wallet_select event, with true as
 * the last argument.
 */
package app.wallet2

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.wallet.WalletDialogViewModel

class WalletSelectCoroutine(
    private val model: WalletDialogViewModel,
    private val wallet: WalletDataEntity
) {
    suspend operator fun invoke() {
        model.setParentFragmentEvent("event_wallet_select", wallet, true)
    }
}
