/*
 * Shows the team-creation onboarding screen. It binds an injected adapter and an edge spacing
 * decoration to the layout, then feeds the adapter the view model's slides while the view
 * lifecycle is active. The system back press is routed by company state: with no company yet, it
 * pops back to the general screen.
 */
package com.veltero.app.ui.fragment.payroll.employerCreateTeam

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.NavHostFragment

import com.veltero.app.managers.EmployerCompany
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R

import app.decor.EdgeSpacingDecoration

import fragment.events.BaseViewModelFragment

import javax.inject.Inject

import app.binding2.collectInLifecycle

import app.payroll.onboarding.CreateTeamOnboardingDiffCallback

class EmployerCreateTeamFragment : BaseViewModelFragment() {

    override fun getLayoutId() = R.layout.fragment_payroll_employer_create_team

    @Inject
    lateinit var viewModel: EmployerCreateTeamContract.ViewModel

    @Inject
    lateinit var adapter: CreateTeamOnboardingDiffCallback

    override fun getViewModel(): AbstractViewModel = viewModel

    // Binding variable ids paired with their values
    override fun getExtraBindings(): List<Pair<Int, Any?>> = listOf(
        2 to adapter,
        3 to EdgeSpacingDecoration(2f, 2f, 2f, 2f),
    )

    /**
     * Returning true marks the press as handled, while false leaves default back handling in
     * place. Passing inclusive false keeps generalFragment itself on the back stack.
     */
    override fun onBackPressed(): Boolean {
        return when (viewModel.payrollEmployerManager.companyState.value) {
            is EmployerCompany.Empty -> {
                NavHostFragment.findNavController(this).popBackStack(R.id.generalFragment, false)
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission of the list is submitted to the adapter whole.
        collectInLifecycle(viewModel.onboardingItems) {
            adapter.submitItems(it)
        }
    }
}
