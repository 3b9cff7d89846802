/*
 * Hosts the employer fine screen with its layout and gives the base fragment its view model, which
 * must be assigned before getViewModel runs.
 */
package com.veltero.app.ui.fragment.payroll.employerFine

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class PayrollEmployerFineFragment : BaseViewModelFragment() {
    lateinit var viewModel: PayrollEmployerFineContract.ViewModel

    override fun getLayoutId(): Int = R.layout.fragment_payroll_employer_fine

    override fun getViewModel(): AbstractViewModel = viewModel
}
