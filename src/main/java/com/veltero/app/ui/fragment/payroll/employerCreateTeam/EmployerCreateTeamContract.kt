/*
 * Defines what the team-creation onboarding screen needs: the chosen balance network, onboarding
 * slides, and back and next handlers.
 */
package com.veltero.app.ui.fragment.payroll.employerCreateTeam

import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.adapters.EmployerCreateTeamOnboardingItem
import com.veltero.app.ui.model.AbstractViewModel

import kotlinx.coroutines.flow.StateFlow

interface EmployerCreateTeamContract {

    interface ViewModel: AbstractViewModel {
        val network: StateFlow<BalanceNetworkEntity?>
        /**
         * Exposed so the fragment can read the company state when it handles the system back
         * press.
         */
        val payrollEmployerManager: EmployerCompanyManager
        val onboardingItems: StateFlow<List<EmployerCreateTeamOnboardingItem>>

        fun clickBack()
        fun clickNext()
    }

}
