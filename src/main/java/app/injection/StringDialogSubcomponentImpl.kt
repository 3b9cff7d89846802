/*
 * Gives a StringDialog a StringDialogViewModel and a newly built StringItemDelegate as its
 * adapter. The view model is looked up through FragmentArgsViewModelProvider over target and the
 * component's factory.
 */
package app.injection

import dagger.internal.Preconditions
import app.itemadapter.StringItemDelegate
import com.veltero.app.dependencies.dialog.DialogModule_StringDialog.StringDialogSubcomponent
import com.veltero.app.ui.dialogs.string.StringDialog
import com.veltero.app.ui.dialogs.string.StringDialogContract
import com.veltero.app.ui.dialogs.string.StringDialogViewModel
import dialogmodule.StringDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class StringDialogSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: StringDialogModule,
        private val target: StringDialog,
) : StringDialogSubcomponent {
    override fun inject(arg: Any?) {
        val dialog = arg as StringDialog
        val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(target, factory)
                .get(StringDialogViewModel::class.java)
        // Throws NullPointerException on null, so neither viewModel nor adapter is set.
        Preconditions.checkNotNull(viewModel)
        dialog.viewModel = viewModel
        // A fresh delegate is built on each inject call; it is assigned only after the view model
        // lookup succeeds.
        dialog.adapter = StringItemDelegate()
    }
}
