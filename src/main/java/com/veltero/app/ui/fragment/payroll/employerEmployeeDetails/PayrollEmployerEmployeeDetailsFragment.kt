/*
 * Hosts the employee details screen, with its injected view model and two injected adapters. The
 * summary rows come from payouts and go into one adapter. Paged history goes into the other.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails

import android.os.Bundle
import android.view.View
import fragment.events.BaseViewModelFragment
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.collectInLifecycle
import app.ui.adapters.PayItemAdapter
import javax.inject.Inject
import adapters.StateFlowItemAdapter
import payroll2.PayrollEmployeeDetailsAdapter

@AndroidEntryPoint
internal class PayrollEmployerEmployeeDetailsFragment : BaseViewModelFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_payroll_employer_employee_details

    @Inject
    lateinit var viewModel: PayrollEmployerEmployeeDetailsContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    @Inject
    lateinit var adapter: PayrollEmployeeDetailsAdapter

    @Inject
    lateinit var adapterSecond: StateFlowItemAdapter

    // Binding variable ids paired with the adapters bound to them.
    override fun getExtraBindings(): List<Pair<Int, Any?>> {
        return listOf(
            2 to adapter,
            4 to adapterSecond,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pay item holder factory is installed before history is collected, so the first
        // submitted page already has a holder for its rows. The view model is passed as the
        // listener, and its clickHistory does nothing.
        adapterSecond.holderFactories = listOf(PayItemAdapter(viewModel))
        // Each emission of payouts replaces the whole list of summary rows.
        collectInLifecycle(viewModel.payouts) {
            adapter.submitItems(it)
        }
        collectInLifecycle(viewModel.history) {
            // Null history emissions are skipped, so the adapter keeps whatever it last received.
            if (it != null) adapterSecond.submitData(it)
        }
    }
}
