/*
 * Sets only the view model on a TokenPriceChartsDialog. Inject casts the instance and takes the
 * ViewModelCreatorFactory from the app component. It then asks FragmentArgsViewModelProvider,
 * owned by the dialog given at construction, for a TokenPriceChartsDialogViewModel. No injectorMap
 * or adapter is assigned.
 */
package app.injection

import app.modules.TokenPriceChartsDialogModule
import com.veltero.app.dependencies.dialog.DialogModule_TokenPriceChartsDialog
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialog
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialogContract
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialogViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class TokenPriceChartsDialogSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: TokenPriceChartsDialogModule,
    private val dialog: TokenPriceChartsDialog,
) : DialogModule_TokenPriceChartsDialog.TokenPriceChartsDialogSubcomponent {

    override fun inject(instance: Any) {
        val TokenPriceChartsDialog = instance as TokenPriceChartsDialog
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        // Class.cast enforces TokenPriceChartsDialogContract.ViewModel. checkNotNull turns a null
        // lookup into NullPointerException instead of storing it.
        TokenPriceChartsDialog.viewModel = dagger.internal.Preconditions.checkNotNull(
            TokenPriceChartsDialogContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    dialog, viewModelMapProvider
                ).get(TokenPriceChartsDialogViewModel::class.java)
            )
        )
    }

}
