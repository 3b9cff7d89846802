/*
 * Injects a DialogFilterNetworkFragment. inject casts the instance and passes it to a private
 * helper, which builds the dialog's view model from the component's view model factory and gives
 * it a new NetworkFilterAdapter. Unlike the fragment injectors in this package, it sets no
 * injector map. Each call creates a new adapter, while the view model comes from a provider tied
 * to the constructor's dialog.
 */
package app.injection

import viewmodel.ViewModelCreatorFactory
import com.veltero.app.dependencies.dialog.DialogModule_DialogFilterNetwork
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkContract
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkViewModel
import app.dialogmodules.DialogFilterNetworkModule
import app.util2.NetworkFilterAdapter
import viewmodel.FragmentArgsViewModelProvider

class DialogFilterNetworkSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: DialogFilterNetworkModule,
        private val dialog: DialogFilterNetworkFragment
) : DialogModule_DialogFilterNetwork.DialogFilterNetworkSubcomponent {
    /**
     * Throws ClassCastException for any other type.
     */
    override fun inject(instance: Any) {
        injectDialogFilterNetworkFragment(instance as DialogFilterNetworkFragment)
    }

    private fun injectDialogFilterNetworkFragment(
            app: DialogFilterNetworkFragment
    ): DialogFilterNetworkFragment {
        // The factory is cast to ViewModelCreatorFactory, so this throws ClassCastException if the
        // component's provider yields another type.
        val viewModel = FragmentArgsViewModelProvider(
                dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory
        ).get(DialogFilterNetworkViewModel::class.java) as DialogFilterNetworkContract.ViewModel
        // Throws NullPointerException on a null view model before any field of the dialog is
        // written.
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        app.adapter = NetworkFilterAdapter()
        return app
    }
}
