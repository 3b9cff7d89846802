/*
 * Gives a PayCreateOrderInfoDialog its view model, built through a provider wrapped around the
 * dialog held by this subcomponent. The public inject only narrows the type, and all work happens
 * in the private overload.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_PayCreateOrderInfoDialog.PayCreateOrderInfoDialogSubcomponent
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialog
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogContract
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogViewModel
import paymodules.PayCreateOrderInfoDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class PayCreateOrderInfoDialogSubcomponentImpl(private val component: DaggerAppComponent, private val module: PayCreateOrderInfoDialogModule, private val dialog: PayCreateOrderInfoDialog) :
    PayCreateOrderInfoDialogSubcomponent {
    /**
     * Throws for a null argument or one of another class.
     */
    override fun inject(instance: Any?) {
        inject(instance as PayCreateOrderInfoDialog)
    }

    private fun inject(instance: PayCreateOrderInfoDialog) {
        // The view model factory is taken from the component's provider on each call. The created
        // object is then cast to the dialog's contract interface, which throws if it does not
        // implement it.
        instance.viewModel = FragmentArgsViewModelProvider(dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(
            PayCreateOrderInfoDialogViewModel::class.java) as PayCreateOrderInfoDialogContract.ViewModel
    }
}
