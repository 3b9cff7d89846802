/*
 * Gives a TokenBridgeDialog its TokenBridgeDialogViewModel, from a FragmentArgsViewModelProvider
 * over the constructor-held dialog and the component's ViewModelCreatorFactory, and a
 * BridgeTokenItemProvider as its adapter.
 */
package app.injection

import app.bridge.token.BridgeTokenItemProvider
import com.veltero.app.dependencies.dialog.DialogModule_TokenBridgeDialog.TokenBridgeDialogSubcomponent
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialog
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialogViewModel
import dialogmodule.TokenBridgeDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class TokenBridgeDialogSubcomponentImpl(
    val component: DaggerAppComponent,
    val module: TokenBridgeDialogModule,
    val fragmentDialog: TokenBridgeDialog
) : TokenBridgeDialogSubcomponent {

    override fun inject(target: Any) {
        val dialog = target as TokenBridgeDialog

        val viewModelsCreatorFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(fragmentDialog, viewModelsCreatorFactory)[TokenBridgeDialogViewModel::class.java]
        dagger.internal.Preconditions.checkNotNull(viewModel)
        dialog.viewModel = viewModel

        // The adapter is created fresh on every inject and only after the view model is set, so a
        // failed view-model lookup leaves it unassigned.
        dialog.adapter = BridgeTokenItemProvider()
    }
}
