/*
 * Builds the view model for a CyviMexDialog when inject is called. It casts the instance, fetches
 * the app's ViewModelCreatorFactory and passes it with the constructor's dialog to
 * FragmentArgsViewModelProvider. The result is then checked against
 * CyviMexDialogContract.ViewModel. No injectorMap is assigned.
 */
package app.injection

import app.modules.CyviMexDialogModule
import com.veltero.app.dependencies.dialog.DialogModule_CyviMexDialog
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialog
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialogContract
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialogViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Wires CyviMexDialog with only a view model. The view model owner is the dialog passed
 * to the constructor.
 */
class CyviMexDialogSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: CyviMexDialogModule,
    private val dialog: CyviMexDialog,
) : DialogModule_CyviMexDialog.CyviMexDialogSubcomponent {

    override fun inject(instance: Any) {
        val cyviMexDialog = instance as CyviMexDialog
        // The factory is fetched on each inject call. The cast throws ClassCastException if the
        // app component's provider yields another type.
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        cyviMexDialog.viewModel = dagger.internal.Preconditions.checkNotNull(
            CyviMexDialogContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    dialog, viewModelMapProvider
                ).get(CyviMexDialogViewModel::class.java)
            )
        )
    }

}
