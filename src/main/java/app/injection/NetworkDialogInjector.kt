package app.injection

import adapters.BaseItemAdapter
import com.veltero.app.dependencies.dialog.DialogModule_NetworkDialog
import com.veltero.app.ui.dialogs.network.balance.NetworkDialog
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogContract
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogViewModel
import dialogmodule.NetworkDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one NetworkDialog.
 */
class NetworkDialogInjector(
    private val component: DaggerAppComponent,
    private val module: NetworkDialogModule,
    private val dialog: NetworkDialog
) : DialogModule_NetworkDialog.NetworkDialogSubcomponent {
    override fun inject(instance: Any) {
        // Any instance other than NetworkDialog throws ClassCastException here, before any field is set.
        val target = instance as NetworkDialog
        // The view model belongs to the constructor's dialog. The cast throws unless it implements
        // NetworkDialogContract.ViewModel.
        val viewModel = FragmentArgsViewModelProvider(
            dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory
        ).get(NetworkDialogViewModel::class.java) as NetworkDialogContract.ViewModel
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel)
        target.viewModel = viewModel
        // New instances on every injection, never shared with another dialog.
        target.adapter = BaseItemAdapter()
    }
}
