/*
 * Casts a clicked item to PayrollEmployerNetworksItem and passes its network id to the dialog's
 * view model.
 */
package com.veltero.app.ui.fragment.payroll.employer.dialog

class PayrollEmployerNetworkClickHandler(private val dialog: PayrollEmployerNetworksDialog) :
    Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        dialog.viewModel.selectNetwork((item as PayrollEmployerNetworksItem).network.id)
    }
}
