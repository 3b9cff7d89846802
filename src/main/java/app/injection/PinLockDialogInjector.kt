/*
 * Sets a PinLockDialog's injectorMap from the component. It then looks up a PinLockDialogViewModel
 * by class, using the factory returned by component.viewModelMapProvider, checks that it is
 * non-null and assigns it. Unlike several of the dialog injectors, this one does set injectorMap.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_PinLockDialog.PinLockDialogSubcomponent
import com.veltero.app.ui.dialogs.pinLock.PinLockDialog
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogViewModel
import dagger.internal.Preconditions
import dialogmodules.PinLockDialogModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one PinLockDialog. Its view model comes from FragmentArgsViewModelProvider, keyed to
 * target.
 */
class PinLockDialogInjector(
    val component: DaggerAppComponent,
    val module: PinLockDialogModule,
    val target: PinLockDialog
) : PinLockDialogSubcomponent {
    override fun inject(`objectData`: Any) {
        // A wrong argument type fails here with ClassCastException before injectorMap is touched.
        val baseFragment =
            `objectData` as PinLockDialog
        baseFragment.injectorMap =
            component.injectorMap
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[PinLockDialogViewModel::class.java]
        Preconditions.checkNotNullFromProvides(viewModel)
        baseFragment.viewModel = viewModel
    }
}
