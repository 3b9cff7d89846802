/*
 * Gives a SelectIndexWalletDialog a SelectIndexWalletDialogViewModel from a
 * FragmentArgsViewModelProvider for target, checked for null. It then sets a new
 * SeedItemLayoutProvider as the adapter. No injectorMap is set, so only viewModel and adapter are
 * written, in that order.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_SelectIdWalletDialog.SelectIndexWalletDialogSubcomponent
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialog
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel
import dagger.internal.Preconditions
import dialogmodules.SelectIndexWalletDialogModule
import app.ui.seed.SeedItemLayoutProvider
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class SelectIndexWalletDialogInjector(
    val component: DaggerAppComponent,
    val module: SelectIndexWalletDialogModule,
    val target: SelectIndexWalletDialog
) : SelectIndexWalletDialogSubcomponent {
    override fun inject(`objectData`: Any) {
        val baseFragment =
            `objectData` as SelectIndexWalletDialog
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[SelectIndexWalletDialogViewModel::class.java]
        // A null view model throws NullPointerException here, and in that case the adapter
        // assignment below never runs.
        Preconditions.checkNotNullFromProvides(viewModel)
        baseFragment.viewModel = viewModel
        baseFragment.adapter =
            SeedItemLayoutProvider()
    }
}
