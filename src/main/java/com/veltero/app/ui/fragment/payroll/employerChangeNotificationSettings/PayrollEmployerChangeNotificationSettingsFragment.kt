/*
 * Fragment that inflates the notification settings layout and gives its contract view model to the
 * base fragment through getViewModel.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class PayrollEmployerChangeNotificationSettingsFragment : BaseViewModelFragment() {

    /**
     * This is lateinit, so it must be assigned before getViewModel is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: PayrollEmployerChangeNotificationSettingsContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_payroll_employer_change_notification_settings

    override fun getViewModel(): AbstractViewModel = viewModel
}
