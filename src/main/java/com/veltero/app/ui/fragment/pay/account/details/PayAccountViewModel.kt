/*
 * Drives the pay account screen. It joins the cached wallet with the merchant from
 * PayMerchantsManager and pages that wallet's orders. Each page becomes rows led by a single
 * account header item. A separate flag merges the base loading state with the merchant loading
 * state. Click handlers navigate or copy the merchant's main wallet, and update only writes a new
 * refresh time to the manager.
 */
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
import app.platform.navigateBack
import app.platform.navigateTo
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.flatMap
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.veltero.app.managers.PayMerchants
import com.veltero.app.network.paging.PayOrdersService
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import payorder.PayOrderListBuilder

class PayAccountViewModel(
    private val payManager: PayMerchantsManager,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), PayAccountContract.ViewModel {

    private val walletFlow = cacheUseCase.walletFlow

    /**
     * Cleared at the start of every snapshot rebuild in data; PayOrderListBuilder receives this
     * view model as its argument.
     */
    var walletAddress: String? = null

    /**
     * Holds null until the manager yields a merchant; Lazily starts collecting at the first
     * subscriber and keeps collecting for the life of viewModelScope.
     */
    private val merchant = payManager.allMerchantsState
        .map { it.merchant }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The wallet's orders, paged from PayOrdersService and rebuilt whenever the wallet or the
     * merchant changes. The merchant entry comes first, then each order under its date header.
     */
    override val data: Flow<PagingData<Any>> = combine(
        walletFlow.filterNotNull(),
        merchant.filterNotNull(),
    ) { walletData, merchant ->
        walletData to merchant
    }
        .flatMapLatest { (walletData, merchant) ->
            Pager(PagingConfig(pageSize = 100)) {
                // The factory returns a new PayOrdersService on every load because Paging cannot
                // reuse a source after invalidation. flatMapLatest drops the old Pager whenever
                // the wallet or merchant changes, and cachedIn keeps the loaded pages for
                // collectors that come later.
                PayOrdersService(walletData, payManager.payRepository, cacheUseCase)
            }.flow.map { orders ->
                // The date header state starts over with each new list.
                walletAddress = null
                // Each raw order is wrapped with the merchant's network and token before
                // PayOrderListBuilder expands it into rows.
                orders.map { PayOrderData(it, merchant.network, merchant.token) }
                    .flatMap { PayOrderListBuilder(this).build(it) }
                    .insertHeaderItem(TerminalSeparatorType.FULLY_COMPLETE, PayAccountDataItem(walletData, merchant))
            }
        }
        .flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)

    /**
     * True while the base loading flag is set or the merchant state is still Loading.
     */
    override val loadingPayData: StateFlow<Boolean> = combine(
        loading,
        payManager.allMerchantsState
    ) { loading, merchantState -> loading || merchantState is PayMerchants.Loading }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    override fun clickBack() = navigateBack()

    override fun clickCopyTerminals() {
        navigateTo(R.id.payTerminalListFragment)
    }

    /**
     * Reads the merchant snapshot held at click time instead of subscribing to it.
     */
    override fun clickCopyAddress() = sendCopyEvent(
        StringResArgs(R.string.address_copied),
        merchant.requireValue().merchant.mainWallet
    )

    override fun clickCreateOrder() {
        navigateTo(R.id.payOrderCreateFragment)
    }

    /**
     * The clicked order is passed as the navigation argument to the details screen.
     */
    override fun clickOrder(order: PayOrderData) {
        navigateTo(R.id.payOrderDetailsFragment, order)
    }

    override fun clickSettings() {
        navigateTo(R.id.payAccountSettingsFragment)
    }

    /**
     * Nothing is reloaded here directly; the only effect is the new timestamp written to the
     * manager's refreshTime.
     */
    override fun update() {
        payManager.refreshTime.value = System.currentTimeMillis()
    }
}
