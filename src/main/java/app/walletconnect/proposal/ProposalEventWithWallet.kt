/*
 * Sends the pending WalletConnect proposal to the parent fragment under
 * "event_wallet_connect_proposal", bound to the view model's currently selected wallet. The
 * connection's topic and the proposer's public key come from the view model's data. If no wallet
 * is selected, walletId and walletPublicKey are both sent as null.
 */
package app.walletconnect.proposal

import app.flow.helpers.valueOrThrow
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.entity.ProposerConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult

class ProposalEventWithWallet(private val viewModel: ProposalDialogViewModel) {

    suspend operator fun invoke() {
        viewModel.data.valueOrThrow<ProposerConnectionEntity>().apply {
            // The wallet is read once, at the moment of sending, so a later selection change does
            // not affect this event.
            val walletData: WalletDataEntity? = viewModel.wallet.value

            viewModel.setParentFragmentEvent(
                "event_wallet_connect_proposal",
                RequestResult.Proposal(
                    topic = connection.topic,
                    proposerPublicKey = proposerPublicKey,
                    walletId = walletData?.id,
                    walletPublicKey = walletData?.publicKey,
                ),
                true
            )
        }
    }
}
