/*
 * Assigns a WebSignMessageDialog its WebSignMessageViewModel, requested from a
 * FragmentArgsViewModelProvider built over the constructor-held dialog and the
 * ViewModelCreatorFactory cast from the component's view-model provider.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_WebSignMessageDialog.WebSignMessageDialogSubcomponent
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageDialog
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageViewModel
import webdialogmodule.WebSignMessageDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class WebSignMessageDialogSubcomponentImpl(
    val component: DaggerAppComponent,
    val module: WebSignMessageDialogModule,
    val fragmentDialog: WebSignMessageDialog
) : WebSignMessageDialogSubcomponent {

    override fun inject(target: Any) {
        // Although it is named fragment, this is the cast dialog target; a target of any other
        // type throws ClassCastException.
        val fragment = target as WebSignMessageDialog

        val viewModelsCreatorFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(fragmentDialog, viewModelsCreatorFactory)[WebSignMessageViewModel::class.java]
        // A null view model makes checkNotNull throw NullPointerException.
        dagger.internal.Preconditions.checkNotNull(viewModel)

        fragment.viewModel = viewModel
    }
}
