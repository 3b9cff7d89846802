/*
 * Hosts the employer withdraw screen. Once the view exists, it registers an EventDispatcher that
 * wraps the view model, which also implements the token-selection listeners.
 */
package com.veltero.app.ui.fragment.payroll.employerWithdraw

import android.os.Bundle
import android.view.View

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R

import app.events2.EventDispatcher
import app.utils.registerEvents

import fragment.events.BaseViewModelFragment

class PayrollEmployerWithdrawFragment : BaseViewModelFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_payroll_employer_withdraw

    /**
     * Must be set before onViewCreated and getViewModel use it.
     */
    lateinit var viewModel: PayrollEmployerWithdrawContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents(
            EventDispatcher(viewModel)
        )
    }

}
