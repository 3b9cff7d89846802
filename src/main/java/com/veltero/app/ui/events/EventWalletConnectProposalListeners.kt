/*
 * Callback delivering a non-null RequestResult.Proposal, with no confirm flag.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult

interface EventWalletConnectProposalListeners : BaseEventListeners {
    fun onEvent(item: RequestResult.Proposal)
}
