/*
 * Holds the locale from the dialog arguments as state, applies a chosen locale through
 * LocaleSelectCoroutine, and then closes the dialog.
 */
package com.veltero.app.ui.dialogs.locale

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import app.common.LocaleSelectCoroutine
import com.veltero.app.utils.Locales
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.StateFlow
import app.platform.navigate
import app.platform.navigateBack

class LocaleDialogViewModel : BaseViewModel(), LocaleDialogContract.ViewModel {

    override val data: StateFlow<Locales> =
        stateInIo(arguments, viewModelScope, Locales::class)

    override fun selectLocale(locales: Locales) {
        loadNotBlocking {
            LocaleSelectCoroutine(this@LocaleDialogViewModel, locales)()
        }.onSuccess {
            this@LocaleDialogViewModel.navigateBack()
        }
    }

    /**
     * Closes the sheet at once, with no loading step, unlike selectLocale.
     */
    override fun clickBack() {
        navigateBack()
    }
}
