/*
 * Supplies a DateDialog with its view model. inject casts its argument, obtains a
 * DateDialogViewModel from a FragmentArgsViewModelProvider over the held dialog and the
 * component's view-model factory, and assigns it; no injector map is set here.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_DateDialog
import com.veltero.app.ui.dialogs.date.DateDialog
import com.veltero.app.ui.dialogs.date.DateDialogContract
import com.veltero.app.ui.dialogs.date.DateDialogViewModel
import dialog.DateDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class DateDialogInjector(
    val component: DaggerAppComponent,
    val module: DateDialogModule,
    val dialog: DateDialog
) : DialogModule_DateDialog.DateDialogSubcomponent {
    override fun inject(dialog: Any?) {
        dialog as DateDialog
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The provider is keyed on the dialog passed to the constructor, not on the inject
        // argument.
        val model = FragmentArgsViewModelProvider(this.dialog, viewModelFactory)
            .get(DateDialogViewModel::class.java) as DateDialogContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        dialog.viewModel = model
    }
}
