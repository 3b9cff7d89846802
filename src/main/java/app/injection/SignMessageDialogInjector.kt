/*
 * Supplies a SignMessageDialog with its view model. inject casts its argument, requests a
 * SignMessageDialogViewModel from a FragmentArgsViewModelProvider over the held dialog and the
 * component's view-model factory, and assigns it.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_SignMessageDialog
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialog
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialogContract
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialogViewModel
import dialog.SignMessageDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class SignMessageDialogInjector(
    val component: DaggerAppComponent,
    val module: SignMessageDialogModule,
    val dialog: SignMessageDialog
) : DialogModule_SignMessageDialog.SignMessageDialogSubcomponent {
    override fun inject(dialog: Any?) {
        // Throws when given null or another type; unlike the fragment injectors, no injector map
        // is set.
        dialog as SignMessageDialog
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val model = FragmentArgsViewModelProvider(this.dialog, viewModelFactory)
            .get(SignMessageDialogViewModel::class.java) as SignMessageDialogContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        dialog.viewModel = model
    }
}
