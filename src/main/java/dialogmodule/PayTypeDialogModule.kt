package dialogmodule

import com.veltero.app.ui.dialogs.payType.PayTypeDialog
import com.veltero.app.ui.dialogs.payType.PayTypeDialogContract
import com.veltero.app.ui.dialogs.payType.PayTypeDialogViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the PayTypeDialog subcomponent; each injection gets its own instance.
 */
class PayTypeDialogModule {
    /**
     * The view model is owned by the given dialog and created through the factory's map.
     */
    fun provideViewModel(dialog: PayTypeDialog, factory: ViewModelCreatorFactory): PayTypeDialogContract.ViewModel =
        FragmentArgsViewModelProvider(dialog, factory)[PayTypeDialogViewModel::class.java] as PayTypeDialogContract.ViewModel
}
