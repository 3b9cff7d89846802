/*
 * Injects a SlippageInfoDialog. inject casts the instance, and the private helper assigns only the
 * view model, obtained from the component's view model factory with the constructor's dialog as
 * owner. This dialog gets no injector map or adapter.
 */
package app.injection

import viewmodel.ViewModelCreatorFactory
import app.dialogmodules.SlippageInfoDialogModule
import com.veltero.app.dependencies.dialog.DialogModule_SlippageInfoDialog
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialog
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialogContract
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialogViewModel
import viewmodel.FragmentArgsViewModelProvider

class SlippageInfoDialogSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: SlippageInfoDialogModule,
        private val dialog: SlippageInfoDialog
) : DialogModule_SlippageInfoDialog.SlippageInfoDialogSubcomponent {
    /**
     * Throws ClassCastException when instance is not a SlippageInfoDialog.
     */
    override fun inject(instance: Any) {
        injectSlippageInfoDialog(instance as SlippageInfoDialog)
    }

    private fun injectSlippageInfoDialog(app: SlippageInfoDialog): SlippageInfoDialog {
        // The factory is cast to ViewModelCreatorFactory and the result to
        // SlippageInfoDialogContract.ViewModel; either cast throws on a mismatch.
        val viewModel = FragmentArgsViewModelProvider(
                dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory
        ).get(SlippageInfoDialogViewModel::class.java) as SlippageInfoDialogContract.ViewModel
        // Throws NullPointerException on null before the dialog is modified.
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        return app
    }
}
