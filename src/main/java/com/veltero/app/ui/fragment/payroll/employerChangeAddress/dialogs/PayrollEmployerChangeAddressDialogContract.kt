/*
 * Contract for the address change sheet: it exposes two read-only display values, the company name
 * and the new address, plus the back and confirm actions.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerChangeAddressDialogContract {

    interface ViewModel : AbstractViewModel {

        val name: StateFlow<String>

        val address: StateFlow<String>

        fun clickBack()

        fun clickYes()
    }
}
