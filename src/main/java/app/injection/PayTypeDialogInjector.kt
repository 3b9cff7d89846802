/*
 * Gives a PayTypeDialog a new PayTypeAdapter and a view model built by the module from the
 * constructor's dialog and the component's factory.
 */
package app.injection

import app.adapter.payType.PayTypeAdapter
import com.veltero.app.dependencies.dialog.DialogModule_PayTypeDialog
import com.veltero.app.ui.dialogs.payType.PayTypeDialog
import viewmodel.ViewModelCreatorFactory
import dialogmodule.PayTypeDialogModule

class PayTypeDialogInjector(
    private val component: DaggerAppComponent,
    private val module: PayTypeDialogModule,
    private val dialog: PayTypeDialog
) : DialogModule_PayTypeDialog.PayTypeDialogSubcomponent {

    override fun inject(instance: Any) {
        val target = instance as PayTypeDialog
        // The adapter is assigned before the factory lookup, so it stays set even if the factory
        // cast fails.
        target.adapter = PayTypeAdapter()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = module.provideViewModel(dialog, viewModelFactory)
        target.viewModel = viewModel
    }
}
