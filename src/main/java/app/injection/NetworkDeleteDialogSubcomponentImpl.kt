/*
 * Supplies a NetworkDeleteDialog with its view model, resolved as NetworkDeleteDialogViewModel
 * through FragmentArgsViewModelProvider over target and the component's view model factory.
 */
package app.injection

import dagger.internal.Preconditions
import com.veltero.app.dependencies.dialog.DialogModule_NetworkDeleteDialog.NetworkDeleteDialogSubcomponent
import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialog
import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialogContract
import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialogViewModel
import dialogmodule.NetworkDeleteDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class NetworkDeleteDialogSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: NetworkDeleteDialogModule,
        private val target: NetworkDeleteDialog,
) : NetworkDeleteDialogSubcomponent {
    /**
     * Only viewModel is set; unlike the fragment injectors in this package, the dialog gets no
     * injectorMap.
     */
    override fun inject(arg: Any?) {
        val dialog = arg as NetworkDeleteDialog
        val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(target, factory)
                .get(NetworkDeleteDialogViewModel::class.java)
        // A null result throws NullPointerException from Dagger's checkNotNull before the dialog
        // is touched.
        Preconditions.checkNotNull(viewModel)
        dialog.viewModel = viewModel
    }
}
