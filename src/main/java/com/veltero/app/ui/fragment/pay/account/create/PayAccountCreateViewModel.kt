/*
 * Backs the pay-account form: user choices land in mutable flows, and createEnabled combines them
 * with the cached wallet. The actions either open picker dialogs seeded with the current choices
 * or run CreateAccountAction.
 */
package com.veltero.app.ui.fragment.pay.account.create

import payaccount.CreateAccountAction
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.NavigationHelper
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogData
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogData
import com.veltero.wallet.app.R

class PayAccountCreateViewModel(
    val payManager: PayMerchantsManager,
    val payRepository: PayRepository,
    val cacheUseCase: CacheUseCase,
): BaseViewModel(), PayAccountCreateContract.ViewModel {
    val wallet = cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)
    override val companyName = MutableStateFlow("")
    override val icon = MutableStateFlow<Bitmap?>(null)
    override val networks = payManager.networks
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())
    override val network = MutableStateFlow<PayNetworkEntity?>(null)
    override val token = MutableStateFlow<PayTokenEntity?>(null)
    /**
     * True only when a wallet is cached, the name has a non-space character, and both a network
     * and a token are picked; a name of three spaces keeps it false.
     */
    override val createEnabled = combine(
        wallet, companyName, network, token
    ) { currentWallet, name, selectedNetwork, selectedToken ->
        currentWallet != null && name.isNotBlank() && selectedNetwork != null && selectedToken != null
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)
    /**
     * Has no replay or buffer, so an intent emitted while the fragment is not collecting is lost.
     */
    override val intentEvent = MutableSharedFlow<Intent>()

    /**
     * Selection dialogs report their picks here, and a null event clears the choice.
     */
    override fun onEvent(event: PayNetworkEntity?) {
        network.value = event
    }

    override fun onEvent(event: PayTokenEntity?) {
        token.value = event
    }

    override fun updateImage(bitmap: Bitmap?) {
        icon.value = bitmap
    }

    override fun clickChangeIcon() {
        loadNotBlocking {
            intentEvent.emit(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }
    }

    override fun clickNetwork() {
        NavigationHelper.navigate(this, R.id.networkPayDialog, NetworkPayDialogData(networks.value, network.value))
    }

    override fun clickToken() {
        // With no network picked, the dialog gets an empty token list.
        NavigationHelper.navigate(this, R.id.torleRoDialog, TorleRoDialogData(network.value?.tokens.orEmpty(), token.value))
    }

    override fun clickBack() {
        NavigationHelper.back(this)
    }

    /**
     * Navigates back only when the create action succeeds.
     */
    override fun clickCreate() {
        loadBlocking {
            CreateAccountAction(this).execute()
        }.onSuccess {
            clickBack()
        }
    }
}
