/*
 * Assigns a ProposalDialog its ProposalDialogViewModel, taken from a FragmentArgsViewModelProvider
 * built over the dialog held since construction and the ViewModelCreatorFactory read from the app
 * component's view-model provider.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_ProposalDialog.ProposalDialogSubcomponent
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialog
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogViewModel
import dialogmodule.ProposalDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class ProposalDialogSubcomponentImpl(
    val component: DaggerAppComponent,
    val module: ProposalDialogModule,
    val fragmentDialog: ProposalDialog
) : ProposalDialogSubcomponent {

    override fun inject(target: Any) {
        // Casting fails with ClassCastException for any target that is not a ProposalDialog,
        // before the factory is fetched.
        val dialog = target as ProposalDialog

        val viewModelsCreatorFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(fragmentDialog, viewModelsCreatorFactory)[ProposalDialogViewModel::class.java]
        dagger.internal.Preconditions.checkNotNull(viewModel)

        dialog.viewModel = viewModel
    }
}
