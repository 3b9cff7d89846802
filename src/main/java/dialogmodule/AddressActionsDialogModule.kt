package dialogmodule

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialog
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogContract
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the AddressActionsDialog subcomponent; each injection gets its own instance.
 */
class AddressActionsDialogModule {
    /**
     * The view model is owned by the given dialog and created through the factory's map.
     */
    fun provideViewModel(dialog: AddressActionsDialog, factory: ViewModelCreatorFactory): AddressActionsDialogContract.ViewModel =
        FragmentArgsViewModelProvider(dialog, factory)[AddressActionsDialogViewModel::class.java] as AddressActionsDialogContract.ViewModel
}
