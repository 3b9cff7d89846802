/*
 * Supplies an AutoLoginInfoDialog with its view model only. Unlike the fragment subcomponents, it
 * sets no injector map. The public inject narrows its argument and hands it to the private
 * overload.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_AutoLoginInfoDialog.AutoLoginInfoDialogSubcomponent
import com.veltero.app.ui.dialogs.autoLoginInfo.AutoLoginInfoDialog
import com.veltero.app.ui.dialogs.autoLoginInfo.AutoLoginInfoDialogContract
import com.veltero.app.ui.dialogs.autoLoginInfo.AutoLoginInfoDialogViewModel
import dialogmodules.AutoLoginInfoDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class AutoLoginInfoDialogSubcomponentImpl(private val component: DaggerAppComponent, private val module: AutoLoginInfoDialogModule, private val dialog: AutoLoginInfoDialog) :
    AutoLoginInfoDialogSubcomponent {
    /**
     * A null argument, or one of another type, makes the cast throw before any field is set.
     */
    override fun inject(instance: Any?) {
        inject(instance as AutoLoginInfoDialog)
    }

    private fun inject(instance: AutoLoginInfoDialog) {
        // The provider is built around the dialog captured at construction, so that dialog and the
        // injected instance are expected to be the same object. The factory is fetched from the
        // component's provider on every call.
        instance.viewModel = FragmentArgsViewModelProvider(dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(AutoLoginInfoDialogViewModel::class.java) as AutoLoginInfoDialogContract.ViewModel
    }
}
