/*
 * Contract for the networks dialog: the view model exposes items and title flows and takes back
 * and network-selection calls.
 */
package com.veltero.app.ui.fragment.payroll.employer.dialog

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerNetworksDialogContract {

    interface ViewModel : AbstractViewModel {
        val items: StateFlow<List<PayrollEmployerNetworksItem>>
        val title: StateFlow<StringResArgs?>
        fun clickBack()
        fun selectNetwork(id: String)
    }
}
