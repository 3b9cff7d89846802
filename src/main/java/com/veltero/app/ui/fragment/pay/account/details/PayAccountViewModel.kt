package com.veltero.app.ui.fragment.pay.account.details

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.requireValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.platform.navigateBack
import app.platform.navigateTo
import app.flow3.CombinedFlow2
import payflow.shareInScope

class PayAccountViewModel(
    private val payManager: PayMerchantsManager,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), PayAccountContract.ViewModel {

    private val walletFlow = cacheUseCase.walletFlow

    var walletAddress: String? = null

    /**
     * Null until allMerchantsState first emits; Lazily starts on the first collector and then runs
     * for the life of viewModelScope.
     */
    private val merchant = payManager.allMerchantsState
        .map { it.merchant }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * walletData is ignored below, but combining with it rebuilds the list whenever the wallet
     * changes too.
     */
    override val data: Flow<CombinedFlow2> = combine(
        merchant.map { it },
        walletFlow.map { it },
    ) { merchant, walletData ->
        merchant to walletData
    }
        .transformLatest { (merchant, _) ->
            val list = mutableListOf<Any?>()

            // The merchant entry comes first, null while none is loaded, then its orders in their
            // given order. Example: a merchant with 2 orders gives a 3-item list.
            list.add(merchant?.merchant)
            merchant?.orders?.let { list.addAll(it) }

            emit(CombinedFlow2(list = list, merchant = merchant))
        }
        .shareInScope(viewModelScope)
        .flowOn(Dispatchers.IO)

    /**
     * True while the base loading flag is set or the orders state reports isIdle.
     */
    override val loadingPayData: StateFlow<Boolean> = combine(
        loading,
        payManager.allMerchantsState
    ) { loading, merchantState -> loading || merchantState.orders.isIdle() }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    override fun clickBack() = navigateBack()

    override fun clickCopyTerminals() {
        navigateTo(R.id.payTerminalListFragment)
    }

    /**
     * Reads the current merchant value, which is null until the first merchant emission.
     */
    override fun clickCopyAddress() = sendCopyEvent(
        StringResArgs(R.string.address_copied),
        merchant.requireValue().merchant.mainWallet
    )

    override fun clickCreateOrder() {
        navigateTo(R.id.payOrderCreateFragment)
    }

    override fun clickOrder(order: PayOrderData) {
        navigateTo(R.id.payOrderDetailsFragment, order)
    }

    override fun clickSettings() {
        navigateTo(R.id.payAccountSettingsFragment)
    }

    /**
     * A new timestamp is the refresh trigger; two calls in the same millisecond write an equal
     * value, which a StateFlow does not re-emit.
     */
    override fun update() {
        payManager.refreshTime.value = System.currentTimeMillis()
    }
}
