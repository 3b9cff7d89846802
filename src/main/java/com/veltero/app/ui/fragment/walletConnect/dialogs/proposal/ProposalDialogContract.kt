/*
 * Declares what the proposal sheet binds to: the proposer's connection data, the chosen wallet and
 * all stored wallets to choose from. It adds select, confirm and cancel actions, and wallet event
 * listening through EventWalletListeners.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.proposal

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.events.EventWalletListeners
import com.veltero.app.ui.fragment.walletConnect.entity.ProposerConnectionEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface ProposalDialogContract {

    interface ViewModel : AbstractViewModel, EventWalletListeners {

        val data: StateFlow<ProposerConnectionEntity>

        val wallet: StateFlow<WalletDataEntity?>

        val wallets: StateFlow<List<WalletDataEntity>>

        fun clickSelectWallet()

        fun clickConfirm()

        fun clickCancel()

    }

}
