/*
 * Declares the view model for the Telegram notification step: back and next actions, a clickable
 * description, a read-only Next flag and writable Telegram text.
 */
package com.veltero.app.ui.fragment.pay.account.editNotifyTelegram

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.ClickableStringResArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayAccountEditNotifyTelegramContract {

    interface ViewModel : AbstractViewModel {
        fun clickBack()
        fun clickNext()
        val desc: MutableStateFlow<ClickableStringResArgs>;
        val nextEnabled: StateFlow<Boolean>;
        val telegram: MutableStateFlow<String>;
    }

}
