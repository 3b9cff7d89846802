/*
 * Prepares a ChooseTokenDialog with a fresh TokenChooserAdapter and a view model built by the
 * module from the constructor's dialog and the component's ViewModelCreatorFactory.
 */
package app.injection

import app.token.TokenChooserAdapter
import com.veltero.app.dependencies.dialog.DialogModule_ChooseTokenDialog
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialog
import viewmodel.ViewModelCreatorFactory
import dialogmodule.ChooseTokenDialogModule

class ChooseTokenDialogInjector(
    private val component: DaggerAppComponent,
    private val module: ChooseTokenDialogModule,
    private val dialog: ChooseTokenDialog
) : DialogModule_ChooseTokenDialog.ChooseTokenDialogSubcomponent {

    override fun inject(instance: Any) {
        val target = instance as ChooseTokenDialog
        target.adapter = TokenChooserAdapter()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The view model comes from the dialog given at construction, while the fields are set on
        // the cast instance argument.
        val viewModel = module.provideViewModel(dialog, viewModelFactory)
        target.viewModel = viewModel
    }
}
