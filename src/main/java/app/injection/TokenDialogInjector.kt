/*
 * Gives a TokenDialog a view model, built by the module from the constructor's dialog and the
 * component's factory, and a new TokenDiffCallback as its adapter.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_TokenDialog
import com.veltero.app.ui.dialogs.token.balance.TokenDialog
import defaults.TokenDiffCallback
import viewmodel.ViewModelCreatorFactory
import dialogmodule.TokenDialogModule

class TokenDialogInjector(
    private val component: DaggerAppComponent,
    private val module: TokenDialogModule,
    private val dialog: TokenDialog
) : DialogModule_TokenDialog.TokenDialogSubcomponent {

    override fun inject(instance: Any) {
        // Fails with ClassCastException if instance is not a TokenDialog.
        val target = instance as TokenDialog
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = module.provideViewModel(dialog, viewModelFactory)
        target.viewModel = viewModel
        target.adapter = TokenDiffCallback()
    }
}
