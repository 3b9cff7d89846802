/*
 * Backs the reset confirmation screen. Typed input enables the confirm action, and confirming
 * clears all data through the use case and then returns to the previous screen.
 */
package com.veltero.app.ui.fragment.wallet.resetConfirm

import androidx.lifecycle.viewModelScope
import app.platform.navigateBack
import app.protocol.CacheCleanupUseCase
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ResetWalletConfirmViewModel(
    val clearWalletsUseCase: CacheCleanupUseCase
) : BaseViewModel(), ResetWalletConfirmContract.ViewModel {

    override val inputValue: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Input that is non-blank after trimming enables confirm, so "  " gives false and " x " gives
     * true; the flow starts as false before the first value is mapped.
     */
    override val confirmEnabled: StateFlow<Boolean> = inputValue
        .map { it.trim().isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickConfirm() {
        // Navigation back runs only in onSuccess, so the screen stays open if clearing fails.
        loadBlocking {
            clearWalletsUseCase.clearAllData()
        }.onSuccess {
            this@ResetWalletConfirmViewModel.navigateBack()
        }
    }

    override fun clickCancel() = navigateBack()
    override fun clickBack() = navigateBack()
}
