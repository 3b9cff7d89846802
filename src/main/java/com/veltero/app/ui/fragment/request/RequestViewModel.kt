/*
 * Backs the payment request screen: balance tokens are loaded for the cached wallet's public key,
 * the user picks one through a token dialog and types an amount, and derived flows give the input
 * hint and whether the data is valid. The token choice goes out through clickCurrency and comes
 * back through onEvent under the same key string. clickNext formats the amount with either the
 * token symbol or a dollar sign and navigates on with it.
 */
package com.veltero.app.ui.fragment.request

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.events.TokenDialogResult
import com.veltero.app.ui.fragment.sendLink.SendLinkExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.NavigationHelper
import com.kenai.jffi.LogHelper
import com.veltero.app.ui.dialogs.token.balance.TokenDialogExtra
import app.util.toBigDecimalIgnoringSpaces
import app.wallet.network.NetworkWalletLocalSource

class RequestViewModel(
    private val cacheUseCase: CacheUseCase,
    private val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(), RequestContract.ViewModel {

    /**
     * flatMapLatest drops the previous balance request when the wallet changes. An error is logged
     * and shown and ends that wallet's list, and the state keeps its last value, starting from an
     * empty list.
     */
    override val tokenItems = cacheUseCase.walletFlow
        .filterNotNull()
        .flatMapLatest { walletData ->
            networkWalletUseCase
                .getBalanceTokens(walletData.publicKey.orEmpty())
                .catch { exception ->
                    LogHelper.log(this@RequestViewModel, exception.toString())
                    showError(exception.message.orEmpty())
                }
        }
        .map { it.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
    override val currency: MutableStateFlow<BalanceTokenEntity?> = MutableStateFlow(null)
    override val amount: MutableStateFlow<String> = MutableStateFlow("")
    override val amountInCurrency: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * amount is combined but not read, so the hint is recomputed on each edit without changing; in
     * token mode with no token chosen, the hint is empty.
     */
    override val amountHint = combine(amount, currency, amountInCurrency) { _, currencyValue, isInCurrency ->
        if (isInCurrency) currencyValue?.symbol.orEmpty() else "$"
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override val dataValid = combine(currency, amount) { currencyValue, amountValue ->
        currencyValue != null && amountValue.toBigDecimalIgnoringSpaces() != null
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun onEvent(result: TokenDialogResult?) {
        when (result?.key) {
            "key_event_token_select_request" -> {
                currency.value = result?.token
            }
        }
    }

    override fun clickAddMax() {
        // toPlainString avoids exponent notation. The token balance fills the field even when the
        // flag is false and the hint shows a dollar sign.
        amount.value = currency.value?.tokenBalance?.toPlainString() ?: "0"
    }

    override fun clickChangeCurrency() {
        amountInCurrency.value = amountInCurrency.value.not()
    }

    override fun clickCurrency() {
        launchInViewModelScope {
            NavigationHelper.navigateTo(this, R.id.mainTokenDialog, TokenDialogExtra("key_event_token_select_request", tokenItems.value, currency.value))
        }
    }

    override fun clickNext() {
        val amountValue = amount.value
        val currencyValue = currency.value
        val isDollarCurrency = amountInCurrency.value
        val bigDecimalAmount = amountValue.toBigDecimalIgnoringSpaces() ?: return
        // For example, amount "12.5" with the flag true and token symbol "ABC" gives "12.5 ABC",
        // and with the flag false gives "12.5 $". An amount that cannot be parsed, or token mode
        // with no token chosen, returns without navigating.
        val currencySymbol = if (isDollarCurrency.not()) {
            "$"
        } else {
            currencyValue?.symbol ?: return
        }
        val resultAmount = "${bigDecimalAmount.toPlainString()} $currencySymbol"
        NavigationHelper.navigate(
            this,
            R.id.action_requestFragment_to_sendLinkFragment,
            extra = SendLinkExtra(
                value = resultAmount,
                link = "test link"
            )
        )
    }
}
