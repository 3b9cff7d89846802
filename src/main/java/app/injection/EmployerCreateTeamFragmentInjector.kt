package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_EmployerCreateTeamFragment.EmployerCreateTeamFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamFragment
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamViewModel
import dagger.internal.Preconditions
import payrollmodules.EmployerCreateTeamFragmentModule
import app.payroll.onboarding.CreateTeamOnboardingDiffCallback
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one EmployerCreateTeamFragment. It sets injectorMap, viewModel and adapter, in that
 * order.
 */
class EmployerCreateTeamFragmentInjector(
    val component: AppComponent2,
    val module: EmployerCreateTeamFragmentModule,
    val target: EmployerCreateTeamFragment
) : EmployerCreateTeamFragmentSubcomponent {
    override fun inject(`objectData`: Any) {
        val baseFragment =
            `objectData` as EmployerCreateTeamFragment
        // Set first, so it survives a failure in the later view model lookup.
        baseFragment.injectorMap =
            component.injectorMap
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[EmployerCreateTeamViewModel::class.java]
        // Runs before both assignments below, so a failed check leaves viewModel and adapter
        // unset.
        Preconditions.checkNotNull(viewModel)
        baseFragment.viewModel = viewModel
        // A new instance is created on every inject call and is never shared between fragments.
        baseFragment.adapter =
            CreateTeamOnboardingDiffCallback()
    }
}
