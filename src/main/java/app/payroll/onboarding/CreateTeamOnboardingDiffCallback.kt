/*
 * Diff rules and layout for the create-team onboarding list: items match by name and count as
 * unchanged when src matches.
 */
package app.payroll.onboarding

import f5.BindingListAdapter
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.adapters.EmployerCreateTeamOnboardingItem
import com.veltero.wallet.app.R

class CreateTeamOnboardingDiffCallback : BindingListAdapter() {
    override fun getLayoutId(viewType: Int): Int {
        // Every view type uses the same layout.
        return R.layout.item_create_team_onboarding
    }

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        // A null or non-EmployerCreateTeamOnboardingItem argument makes the cast throw.
        return (oldItem as EmployerCreateTeamOnboardingItem).name == (newItem as EmployerCreateTeamOnboardingItem).name
    }

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        return (oldItem as EmployerCreateTeamOnboardingItem).src == (newItem as EmployerCreateTeamOnboardingItem).src
    }
}
