/*
 * Handles a session proposal. If the proposal lacks a wallet id or public key, it is rejected
 * through the view model. Otherwise, after a short wait, a PIN confirmation is requested that
 * carries the proposal.
 */
package app.wallet.flow

import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.delay

class ProposalConfirmation(
    private val proposal: RequestResult.Proposal,
    private val viewModel: WalletConnectViewModel
) {
    suspend operator fun invoke() {
        if (proposal.walletId == null || proposal.walletPublicKey == null) {
            viewModel.executeError(proposal.proposerPublicKey, "User reject Session")
            return
        }
        // Only the accept path waits, for 500 ms before the PIN step; the reject path returns at
        // once.
        delay(500)
        viewModel.nextPinConfirm(
            "event_confirm_proposal",
            StringResArgs(R.string.confirm_sign_proposal_message),
            proposal
        )
    }
}
