/*
 * Handles pairing and session proposals. createLink takes a pairing string, and the two flags
 * report pairing and proposal progress. Proposal fields and errors are keyed by the proposer's
 * public key.
 */
package com.veltero.app.ui.fragment.walletConnect.main.holders

import com.walletconnect.web3.wallet.client.Wallet
import kotlinx.coroutines.flow.MutableStateFlow

interface WalletConnectProposalHolder : WalletConnectBaseHolder {
    val pairLoading: MutableStateFlow<Boolean>
    val proposalLoading: MutableStateFlow<Boolean>

    fun createLink(data: String)

    @Throws(InterruptedException::class)
    fun setProposal(
        topic: String,
        proposerPublicKey: String,
        walletId: Long?,
        walletPublicKey: String?,
    )

    fun executeSessionProposal(sessionProposal: Wallet.Model.SessionProposal)

    fun executeError(proposerPublicKey: String, message: String)
}
