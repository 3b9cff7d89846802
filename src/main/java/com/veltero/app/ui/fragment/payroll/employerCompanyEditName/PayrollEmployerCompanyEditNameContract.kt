/*
 * Defines the company-rename screen contract: an editable name flow, a save-enabled flag, and the
 * back and save click handlers.
 */
package com.veltero.app.ui.fragment.payroll.employerCompanyEditName

import com.veltero.app.ui.model.AbstractViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerCompanyEditNameContract {

    interface ViewModel: AbstractViewModel {

        val name: MutableStateFlow<String>
        val saveEnabled: StateFlow<Boolean>

        fun clickBack()
        fun clickSave()

    }

}
