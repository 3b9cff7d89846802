/*
 * Injects a LocaleDialog with its view model and a list adapter preloaded with the selectable
 * locales. The untyped inject casts the argument and forwards it to the private overload. That
 * overload reads the view model factory from the shared app component.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_LocaleDialog.LocaleDialogSubcomponent
import com.veltero.app.ui.dialogs.locale.LocaleDialog
import com.veltero.app.ui.dialogs.locale.LocaleDialogContract
import com.veltero.app.ui.dialogs.locale.LocaleDialogViewModel
import com.veltero.app.utils.Locales
import app.common.LocaleListAdapter
import dialogmodules.LocaleDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

internal class LocaleDialogSubcomponentImpl(private val component: DaggerAppComponent, private val module: LocaleDialogModule, private val dialog: LocaleDialog) :
    LocaleDialogSubcomponent {
    /**
     * The cast fails with an exception for null or for any other type.
     */
    override fun inject(instance: Any?) {
        inject(instance as LocaleDialog)
    }

    private fun inject(instance: LocaleDialog) {
        instance.viewModel =
            FragmentArgsViewModelProvider(dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory).get(LocaleDialogViewModel::class.java) as LocaleDialogContract.ViewModel
        // The adapter receives a mutable list in a fixed order, English, then Russian, then the
        // system locale, so its three rows appear in that order.
        instance.adapter = LocaleListAdapter().apply {
            items = mutableListOf(Locales.ENGLISH, Locales.RUSSIAN, Locales.SYSTEM)
        }
    }
}
