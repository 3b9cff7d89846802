/*
 * Injects a DialogFilterOperationFragment with a view model and a newly built
 * FilterOperationAdapter. The view model comes from FragmentArgsViewModelProvider, owned by target
 * and backed by the factory read from DaggerAppComponent.
 */
package app.injection

import dagger.internal.Preconditions
import app.config.caching.FilterOperationAdapter
import com.veltero.app.dependencies.dialog.DialogModule_DialogFilterOperation.DialogFilterOperationSubcomponent
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationContract
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationViewModel
import dialogmodule.DialogFilterOperationModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class DialogFilterOperationSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: DialogFilterOperationModule,
        private val target: DialogFilterOperationFragment,
) : DialogFilterOperationSubcomponent {
    override fun inject(arg: Any?) {
        val fragment = arg as DialogFilterOperationFragment
        // The provider's value is cast, so a provider bound to another type fails here with
        // ClassCastException.
        val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(target, factory)
                .get(DialogFilterOperationViewModel::class.java)
        Preconditions.checkNotNull(viewModel)
        fragment.viewModel = viewModel
        // Each inject call builds a new adapter, replacing any adapter set by an earlier call.
        fragment.adapter = FilterOperationAdapter()
    }

}
