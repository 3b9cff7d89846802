/*
 * Declares what the approve screen and its view model agree on. The view model exposes read-only
 * state flows for the fragment to render and click handlers for it to call. Through the listener
 * interfaces it extends, it also takes PIN-confirmation and approve-limit events.
 */
package com.veltero.app.ui.fragment.transaction.approve

import com.veltero.app.ui.events.EventApproveLimitListeners
import com.veltero.app.ui.events.EventConfirmPinListeners
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.StateFlow

interface ApproveContract {
    interface ViewModel : AbstractViewModel, EventConfirmPinListeners, EventApproveLimitListeners {
        val data: StateFlow<ApproveData?>
        val amount: StateFlow<String>
        val amountUsd: StateFlow<String>
        val comment: StateFlow<StringResArgs?>
        /**
         * Nullable so that "not known yet" differs from false: the view model reports null while
         * the data or the wallet's transaction list is missing.
         */
        val approved: StateFlow<Boolean?>
        val approvedError: StateFlow<Boolean?>
        val approveLimit: StateFlow<ApproveLimit?>
        val action: StateFlow<Pair<Int, SwapConfirmExtra>?>

        fun clickBack()
        fun clickSettings()
        fun clickShare()
        fun clickApprove()
    }
}
