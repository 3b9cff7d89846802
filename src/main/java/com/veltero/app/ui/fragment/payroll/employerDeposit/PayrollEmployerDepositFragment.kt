/*
 * Hosts the deposit screen on its layout and forwards UI events to the view model.
 */
package com.veltero.app.ui.fragment.payroll.employerDeposit

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.utils.registerEvents
import app.events2.EventDispatcher
import fragment.events.BaseViewModelFragment

class PayrollEmployerDepositFragment : BaseViewModelFragment() {

    override fun getLayoutId() = R.layout.fragment_payroll_employer_deposit

    override fun getViewModel(): AbstractViewModel = viewModel

    /**
     * Read by getViewModel and onViewCreated, so it must be assigned before the view is created or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PayrollEmployerDepositContract.ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base fragment has finished its own setup first.
        registerEvents(
            EventDispatcher(viewModel)
        )
    }

}
