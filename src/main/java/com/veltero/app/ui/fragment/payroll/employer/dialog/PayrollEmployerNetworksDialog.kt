/*
 * Bottom sheet that shows the view model's networks through adapter, which is bound as binding
 * variable 2. viewModel and adapter are lateinit and must be assigned before onViewCreated. That
 * method starts collecting items into the adapter and installs the click handler.
 */
package com.veltero.app.ui.fragment.payroll.employer.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import payroll.employer2.EmployerNetworkDiffCallback
import app.fragment.flow.BaseSheetFragment

class PayrollEmployerNetworksDialog : BaseSheetFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_payroll_emploeer_network

    override fun getBindingVariables(): List<Pair<Int, Any?>> = listOf(2 to adapter)

    lateinit var viewModel: PayrollEmployerNetworksDialogContract.ViewModel

    lateinit var adapter: EmployerNetworkDiffCallback

    override fun getViewModel(): AbstractViewModel = viewModel

    /**
     * Cancelling goes through clickBack, which the view model turns into a selection with an empty
     * id.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.clickBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInLifecycle(viewModel.items) { adapter.submitItems(it) }
        adapter.setSelectCallback(PayrollEmployerNetworkClickHandler(this))
    }
}
