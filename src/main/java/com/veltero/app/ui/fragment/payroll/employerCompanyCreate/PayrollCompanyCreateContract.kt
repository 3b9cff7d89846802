/*
 * Contract for the company creation step. teamName is mutable for user input, network is the
 * chosen network or null, and nextEnabled tells whether the step can proceed.
 */
package com.veltero.app.ui.fragment.payroll.employerCompanyCreate

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollCompanyCreateContract {

    interface ViewModel : AbstractViewModel {

        val teamName: MutableStateFlow<String>

        val network: StateFlow<BalanceNetworkEntity?>

        val nextEnabled: StateFlow<Boolean>

        fun clickBack()

        fun clickNext()
    }
}
