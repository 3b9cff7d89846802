/*
 * Drives the team-creation onboarding screen by reading the balance network from the screen
 * arguments and exposing four fixed onboarding slides. Back goes to the general screen when the
 * employer has no company, and to the previous screen otherwise. Next passes the same network on
 * to the company-creation screen.
 */
package com.veltero.app.ui.fragment.payroll.employerCreateTeam

import androidx.lifecycle.viewModelScope

import com.veltero.app.managers.EmployerCompany
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.adapters.EmployerCreateTeamOnboardingItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R

import app.flow.helpers.stateInIo

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import app.platform.navigate
import app.platform.navigateBack

class EmployerCreateTeamViewModel @Inject constructor(
    override val payrollEmployerManager: EmployerCompanyManager,
) : BaseViewModel(), EmployerCreateTeamContract.ViewModel {

    /**
     * Built from the screen arguments by stateInIo, keyed on the BalanceNetworkEntity class. It
     * narrows the contract's nullable type to non-null.
     */
    override val network: StateFlow<BalanceNetworkEntity> = arguments
        .stateInIo(viewModelScope, BalanceNetworkEntity::class)

    /**
     * Each item pairs a drawable with a string resource, and this order is the order the fragment
     * submits them to the adapter.
     */
    override val onboardingItems = MutableStateFlow(
        listOf(
            EmployerCreateTeamOnboardingItem(R.drawable.ic_frame_1, R.string.frame_1),
            EmployerCreateTeamOnboardingItem(R.drawable.ic_frame_2, R.string.frame_2),
            EmployerCreateTeamOnboardingItem(R.drawable.ic_frame_3, R.string.frame_3),
            EmployerCreateTeamOnboardingItem(R.drawable.ic_frame_4, R.string.frame_4),
        )
    )

    /**
     * Follows the same rule as the fragment's onBackPressed, so with no company both paths end at
     * the general screen.
     */
    override fun clickBack() {
        when (payrollEmployerManager.companyState.value) {
            is EmployerCompany.Empty -> {
                navigateBack(R.id.generalFragment)
            }
            else -> navigateBack()
        }
    }

    /**
     * The current network value becomes the destination's argument, so company creation works with
     * the same network.
     */
    override fun clickNext() {
        navigate(
            R.id.action_employerCreateTeamFragment_to_payrollCompanyCreateFragment,
            network.value
        )
    }

}
