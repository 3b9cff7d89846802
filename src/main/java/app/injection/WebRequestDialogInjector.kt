/*
 * Gives a WebRequestDialog its WebRequestDialogViewModel, looked up by class through a
 * FragmentArgsViewModelProvider for target using the component's view model factory. No
 * injectorMap is set, so viewModel is the only field written.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_WebRequestDialog.WebRequestDialogSubcomponent
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialog
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogViewModel
import dagger.internal.Preconditions
import webmodules.WebRequestDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class WebRequestDialogInjector(
    val component: DaggerAppComponent,
    val module: WebRequestDialogModule,
    val target: WebRequestDialog
) : WebRequestDialogSubcomponent {
    override fun inject(`objectData`: Any) {
        // Passing anything but a WebRequestDialog fails this cast with ClassCastException, and
        // nothing is written.
        val baseFragment =
            `objectData` as WebRequestDialog
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[WebRequestDialogViewModel::class.java]
        Preconditions.checkNotNullFromProvides(viewModel)
        baseFragment.viewModel = viewModel
    }
}
