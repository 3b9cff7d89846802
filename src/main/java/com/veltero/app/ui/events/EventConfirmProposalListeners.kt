/*
 * Callback with a nullable confirm flag and a non-null Proposal; @Throws declares
 * InterruptedException for Java callers.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult

interface EventConfirmProposalListeners : BaseEventListeners {
    @Throws(InterruptedException::class)
    fun onEvent(confirm: Boolean?, item: RequestResult.Proposal)
}
