/*
 * Gives a WalletDialog its view model and a new WalletItemsAdapter, with no injectorMap. The view
 * model is requested as WalletDialogViewModel from FragmentArgsViewModelProvider. The provider is
 * owned by the dialog from the constructor and built through the app component's
 * ViewModelCreatorFactory.
 */
package app.injection

import app.modules.WalletDialogModule
import app.wallet2.WalletItemsAdapter
import com.veltero.app.dependencies.dialog.DialogModule_WalletDialog
import com.veltero.app.ui.dialogs.wallet.WalletDialog
import com.veltero.app.ui.dialogs.wallet.WalletDialogContract
import com.veltero.app.ui.dialogs.wallet.WalletDialogViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class WalletDialogSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: WalletDialogModule,
    private val dialog: WalletDialog
) : DialogModule_WalletDialog.WalletDialogSubcomponent {

    override fun inject(instance: Any) {
        val walletDialog = instance as WalletDialog
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        walletDialog.viewModel = dagger.internal.Preconditions.checkNotNull(
            WalletDialogContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    dialog, viewModelMapProvider
                ).get(WalletDialogViewModel::class.java)
            )
        )
        // The adapter is set only after the view model passes its cast and null check, so a failed
        // lookup leaves it unassigned.
        walletDialog.adapter = WalletItemsAdapter()
    }

}
