/*
 * Backs the notification e-mail step. The e-mail and the notify flag are seeded from the merchant
 * in the shared merchants state, and the user may then change both. Next saves them through
 * saveNotifyEmail and then opens the Telegram step.
 */
package com.veltero.app.ui.fragment.pay.account.editNotifyEmail

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import app.flow.helpers.stateInLaunch
import app.platform.navigateBack
import app.platform.navigateTo
import app.pay.flow.saveNotifyEmail
import com.veltero.wallet.app.R
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.model.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayAccountEditNotifyEmailViewModel @Inject constructor(
    val payManager: PayMerchantsManager,
    val payRepository: PayRepository
) : BaseViewModel(), PayAccountEditNotifyEmailContract.ViewModel {

    /**
     * Null until the manager first emits, and nextEnabled stays false while it is null.
     */
    val accountName = payManager.allMerchantsState
        .map { merchants -> merchants.merchant }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val email = accountName
        .map { it?.merchant?.email.orEmpty() }
        .stateInLaunch(viewModelScope,"")

    /**
     * Defaults to on when no merchant is loaded or its flag is null. It must be writable because
     * clickNotifyGroup flips its value.
     */
    override val enabledNotify = accountName
        .map { it?.merchant?.emailNotifyEnabled ?: true }
        .stateInLaunch(viewModelScope, true)

    // An empty e-mail is accepted; a filled one has to be a valid address.
    override val nextEnabled = combine(accountName, email, enabledNotify) { notify, email, _ ->
            notify!=null && (email.isBlank() || Patterns.EMAIL_ADDRESS.matcher(email).matches())
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    override fun clickBack() {
        navigateBack()
    }

    override fun clickNext() {
        // The Telegram step is opened from the onSuccess callback of the loadBlocking result.
        loadBlocking { saveNotifyEmail(this) }.onSuccess { navigateTo(R.id.payAccountEditNotifyTelegramFragment) }
    }

    override fun clickNotifyGroup() {
        enabledNotify.value = !enabledNotify.value
    }
}
