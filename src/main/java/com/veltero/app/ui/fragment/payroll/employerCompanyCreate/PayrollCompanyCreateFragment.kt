/*
 * Fragment that inflates the company creation layout. Its lateinit viewModel must be assigned
 * before getViewModel is called.
 */
package com.veltero.app.ui.fragment.payroll.employerCompanyCreate

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class PayrollCompanyCreateFragment : BaseViewModelFragment() {

    internal lateinit var viewModel: PayrollCompanyCreateContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_payroll_employer_company_create

    override fun getViewModel(): AbstractViewModel = viewModel
}
