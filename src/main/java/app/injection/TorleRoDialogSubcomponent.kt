package app.injection

import app.modules.TorleRoDialogModule
import app.torlero.TorleRoAdapter
import com.veltero.app.dependencies.dialog.DialogModule_TorleRoDialog
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialog
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogContract
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Wires TorleRoDialog through ArgsViewModelProvider. Unlike the fragment subcomponents, it sets
 * no injectorMap on the dialog.
 */
class TorleRoDialogSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: TorleRoDialogModule,
    private val dialog: TorleRoDialog,
) : DialogModule_TorleRoDialog.TorleRoDialogSubcomponent {

    override fun inject(instance: Any) {
        // Any instance other than TorleRoDialog fails here with ClassCastException before any
        // field is set.
        val torleRoDialog = instance as TorleRoDialog
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        torleRoDialog.viewModel = dagger.internal.Preconditions.checkNotNull(
            TorleRoDialogContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    dialog, viewModelMapProvider
                ).get(TorleRoDialogViewModel::class.java)
            )
        )
        torleRoDialog.adapter = TorleRoAdapter()
    }

}
