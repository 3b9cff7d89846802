/*
 * Backs the Telegram notification step. The handle is seeded from the merchant in the shared
 * merchants state, and the description carries a link whose action is TelegramLinkOpener.Telegram.
 * Next runs PayNotifyTelegramUpdate through loadBlocking and hands a TelegramLinkOpener.Browser to
 * onSuccess.
 */
package com.veltero.app.ui.fragment.pay.account.editNotifyTelegram

import app.pay.notifytelegram.PayNotifyTelegramUpdate
import app.pay.notifytelegram.TelegramLinkOpener
import androidx.lifecycle.viewModelScope
import app.flow.helpers.stateInLaunch
import app.platform.navigateBack
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.ClickableStringResArgs
import com.veltero.wallet.app.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayAccountEditNotifyTelegramViewModel @Inject constructor(
    val payManager: PayMerchantsManager,
    val payRepository: PayRepository
) : BaseViewModel(), PayAccountEditNotifyTelegramContract.ViewModel {

    /**
     * Null until the manager first emits, and nextEnabled stays false until then.
     */
    val accountName = payManager.allMerchantsState
        .map { merchants -> merchants.merchant }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Fixed string and link resources. The link action receives this view model.
     */
    override val desc = MutableStateFlow(ClickableStringResArgs(
        stringRes = R.string.change_notification_pay_telegram_description,
        textLinkRes = R.string.change_notification_pay_telegram_description_text_link,
        action = TelegramLinkOpener.Telegram(this)
    ));

    override val telegram = accountName
        .map { it?.merchant?.telegram.orEmpty() }
        .stateInLaunch(viewModelScope,"")

    /**
     * Only a loaded merchant matters here. telegram joins the combine, but its text is ignored, so
     * any value, even an empty one, allows Next.
     */
    override val nextEnabled = combine(accountName, telegram) { merchant, _ -> merchant != null }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    override fun clickBack() {
        navigateBack()
    }

    override fun clickNext() {
        // PayNotifyTelegramUpdate is built with this view model and then invoked as a function.
        loadBlocking { PayNotifyTelegramUpdate(this)() }.onSuccess(TelegramLinkOpener.Browser(this))
    }
}
