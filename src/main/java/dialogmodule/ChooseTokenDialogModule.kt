package dialogmodule

import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialog
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialogContract
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialogViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the ChooseTokenDialog subcomponent; each injection gets its own instance.
 */
class ChooseTokenDialogModule {
    /**
     * The view model is owned by the given dialog and created through the factory's map.
     */
    fun provideViewModel(dialog: ChooseTokenDialog, factory: ViewModelCreatorFactory): ChooseTokenDialogContract.ViewModel =
        FragmentArgsViewModelProvider(dialog, factory)[ChooseTokenDialogViewModel::class.java] as ChooseTokenDialogContract.ViewModel
}
