/*
 * Backs the edit-name screen. It reads the company name from the merchant in the manager's shared
 * state, and enables Next only while that name is non-empty. Next runs updateMerchantName through
 * loadBlocking and goes back from the onSuccess callback.
 */
package com.veltero.app.ui.fragment.pay.account.editName

import app.flow.continuation.updateMerchantName
import androidx.lifecycle.viewModelScope
import app.flow.helpers.stateInLaunch
import app.platform.navigateBack
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.model.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayAccountEditNameViewModel @Inject constructor(
    val payManager: PayMerchantsManager,
    val payRepository: PayRepository
) : BaseViewModel(), PayAccountEditNameContract.ViewModel {

    /**
     * Null until the manager's state first emits. Lazily starts the upstream on the first
     * collector and keeps it running for the life of viewModelScope.
     */
    val accountName = payManager.allMerchantsState
        .map { merchants -> merchants.merchant }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Mutable, as the contract requires, so text the screen writes here feeds nextEnabled. A
     * missing merchant or company gives "".
     */
    override val companyName = accountName
        .map { it?.merchant?.company.orEmpty() }
        .flowOn(Dispatchers.IO)
        .stateInLaunch(viewModelScope, "")

    override val nextEnabled = companyName.map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    override fun clickBack() {
        navigateBack()
    }

    override fun clickNext() {
        loadBlocking { updateMerchantName() }.onSuccess {
            navigateBack()
        }
    }
}
