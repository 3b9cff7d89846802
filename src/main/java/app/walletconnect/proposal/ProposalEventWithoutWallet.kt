package app.walletconnect.proposal

import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.entity.ProposerConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult

/**
 * Sends the proposal to the parent fragment with no wallet bound. walletId and
 * walletPublicKey are always null, whatever wallet is currently selected.
 */
class ProposalEventWithoutWallet(private val viewModel: ProposalDialogViewModel) {

    suspend operator fun invoke() {
        viewModel.data.valueOrThrow<ProposerConnectionEntity>().apply {
            viewModel.setParentFragmentEvent(
                "event_wallet_connect_proposal",
                RequestResult.Proposal(
                    topic = connection.topic,
                    proposerPublicKey = proposerPublicKey,
                    walletId = null,
                    walletPublicKey = null
                ),
                true
            )
        }
    }
}
