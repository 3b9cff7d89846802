/*
 * Fills a BridgeBonusInfoDialog's viewModel. The inject method casts its argument, takes the
 * factory from the shared DaggerAppComponent and asks FragmentArgsViewModelProvider, owned by the
 * constructor's target, for BridgeBonusInfoDialogViewModel.
 */
package app.injection

import dagger.internal.Preconditions
import com.veltero.app.dependencies.dialog.DialogModule_BridgeBonusInfoDialog.BridgeBonusInfoDialogSubcomponent
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialog
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogContract
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogViewModel
import dialogmodule.BridgeBonusInfoDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class BridgeBonusInfoDialogSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: BridgeBonusInfoDialogModule,
        private val target: BridgeBonusInfoDialog,
) : BridgeBonusInfoDialogSubcomponent {
    override fun inject(arg: Any?) {
        // An argument of any other type throws here, before any field is written.
        val dialog = arg as BridgeBonusInfoDialog
        val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(target, factory)
                .get(BridgeBonusInfoDialogViewModel::class.java)
        // Dagger's checkNotNull throws NullPointerException on null, so the field is never set to
        // null.
        Preconditions.checkNotNull(viewModel)
        dialog.viewModel = viewModel
    }
}
