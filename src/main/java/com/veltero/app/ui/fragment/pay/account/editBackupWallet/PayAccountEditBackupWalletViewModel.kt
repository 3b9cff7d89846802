/*
 * Holds the backup wallet edit form. The field starts from the merchant's reserve wallet, and Next
 * is enabled once a merchant is loaded and the field is non-empty. Next runs BackupWalletUpdater
 * under loadBlocking and bumps the manager's refresh time only on success. The scanner button just
 * emits an event that the fragment turns into a scan.
 */
package com.veltero.app.ui.fragment.pay.account.editBackupWallet

import app.ui.collect.BackupWalletUpdater
import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.navigateBack

class PayAccountEditBackupWalletViewModel(
    val payManager: PayMerchantsManager,
    val payRepository: PayRepository
) : BaseViewModel(), PayAccountEditBackupWalletContract.ViewModel {

    val payState = payManager.allMerchantsState
        .map { it.merchant }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Default MutableSharedFlow has no replay, so a click emitted while the fragment is not
     * collecting is dropped, not delivered later.
     */
    private val addressCreateEvents = MutableSharedFlow<Unit>()
    override val addressCreateEvent: SharedFlow<Unit> = addressCreateEvents

    /**
     * A missing merchant or reserve wallet starts the field at an empty string.
     */
    override val backupWallet: MutableStateFlow<String> = payState
        .map { merchant -> merchant?.merchant?.reserveWallet.orEmpty() }
        .stateInLaunch(viewModelScope, "")

    /**
     * For example, a loaded merchant with text "" gives false, and a null merchant gives false
     * whatever the text.
     */
    override val nextEnabled: StateFlow<Boolean> = combine(
        payState,
        backupWallet,
    ) { merchantState, backupWallet -> merchantState != null && backupWallet.orEmpty().isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    override fun clickBack() = navigateBack()

    override fun clickAddressScanner() {
        addressCreateEvents.launchEmit(viewModelScope, Unit)
    }

    override fun clickNext() {
        // On failure nothing further happens here; refreshTime is written only when the result is
        // a success.
        loadBlocking {
            BackupWalletUpdater(this)()
        }
            .onSuccess { payManager.refreshTime.value = System.currentTimeMillis() }
    }
}
