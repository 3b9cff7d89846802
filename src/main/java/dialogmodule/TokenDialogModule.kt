package dialogmodule

import com.veltero.app.ui.dialogs.token.balance.TokenDialog
import com.veltero.app.ui.dialogs.token.balance.TokenDialogContract
import com.veltero.app.ui.dialogs.token.balance.TokenDialogViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the TokenDialog subcomponent; each injection gets its own instance.
 */
class TokenDialogModule {
    /**
     * The view model is owned by the given dialog and created through the factory's map.
     */
    fun provideViewModel(dialog: TokenDialog, factory: ViewModelCreatorFactory): TokenDialogContract.ViewModel =
        FragmentArgsViewModelProvider(dialog, factory)[TokenDialogViewModel::class.java] as TokenDialogContract.ViewModel
}
