/*
 * Declares the terminal list view model: a PagingData stream of items, refresh and navigation
 * actions, and the update-event and terminal-item listener interfaces, so the same object answers
 * refresh events and item clicks.
 */
package com.veltero.app.ui.fragment.pay.terminal.list

import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalListeners
import com.veltero.app.ui.events.EventUpdateListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData

interface PayTerminalListContract {

    interface ViewModel : AbstractViewModel, EventUpdateListeners, PayTerminalListeners {

        val data: Flow<PagingData<Any>>

        fun update()
        fun clickAddTerminal()
        fun clickBack()
    }
}
