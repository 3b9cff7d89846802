/*
 * Hosts the company-rename screen by inflating its layout and handing the injected view model to
 * the base fragment through getViewModel.
 */
package com.veltero.app.ui.fragment.payroll.employerCompanyEditName

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R

import fragment.events.BaseViewModelFragment

import javax.inject.Inject

class PayrollEmployerCompanyEditNameFragment: BaseViewModelFragment() {

    override fun getLayoutId() = R.layout.fragment_payroll_employer_company_edit_name

    /**
     * Injection must happen before getViewModel is called, because reading this lateinit property
     * earlier throws.
     */
    @Inject
    lateinit var viewModel: PayrollEmployerCompanyEditNameContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

}
