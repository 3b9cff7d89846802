/*
 * Sets up an InfoDialog. inject casts its argument, requests an InfoDialogViewModel from a
 * FragmentArgsViewModelProvider over the held dialog and the component's view-model factory, and
 * assigns it as the dialog's view model.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_InfoDialog
import com.veltero.app.ui.dialogs.info.InfoDialog
import com.veltero.app.ui.dialogs.info.InfoDialogContract
import com.veltero.app.ui.dialogs.info.InfoDialogViewModel
import dialog.InfoDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class InfoDialogInjector(
    val component: DaggerAppComponent,
    val module: InfoDialogModule,
    val dialog: InfoDialog
) : DialogModule_InfoDialog.InfoDialogSubcomponent {
    override fun inject(dialog: Any?) {
        // Throws when given null or a different type; no injector map is set for this dialog.
        dialog as InfoDialog
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val model = FragmentArgsViewModelProvider(this.dialog, viewModelFactory)
            .get(InfoDialogViewModel::class.java) as InfoDialogContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        dialog.viewModel = model
    }
}
