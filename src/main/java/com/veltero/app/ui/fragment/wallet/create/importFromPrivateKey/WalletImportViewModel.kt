/*
 * Checks a private key against a chosen protocol and imports it. privateKey and walletType feed
 * nextEnabled, which asks WalletCreationUseCase whether the key fits the type. clickSave runs the
 * import, and clickChangeType opens a type dialog whose result comes back through onEvent.
 */
package com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInIoWithDefault
import app.flow.helpers.stateInLaunch
import app.importkey.importPrivateKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import app.platform.navigate
import app.platform.popBack
import app.prefs.AppPreferences
import app.protocol.WalletCreationUseCase

class WalletImportViewModel (
    val addWalletUseCase: WalletCreationUseCase,
    val preferences: AppPreferences,
    val cacheUseCase: CacheUseCase) : BaseViewModel(),
    WalletImportContract.ViewModel {

    override val privateKey: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Starts from the ERC20 fallback unless the arguments supply a ProtocolType; it is exposed as
     * a mutable flow so onEvent can overwrite it.
     */
    override val walletType: MutableStateFlow<ProtocolType> =
        stateInLaunch(
            stateInIoWithDefault(arguments, viewModelScope, ProtocolType::class, ProtocolType.ERC20),
            viewModelScope,
            ProtocolType.ERC20
        )

    /**
     * Only the key is debounced, so typing "abc" and then pausing checks it once after 500 ms,
     * while a type change rechecks at once with the latest key. The flow starts eagerly with
     * false, so next stays off until the first check finishes.
     */
    override val nextEnabled = combine(
        privateKey.debounce(500L),
        walletType
    ) { key, type ->
        addWalletUseCase.isPrivateKeyValid(key, type)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun changeKey(key: String) {
        privateKey.value = key
    }

    override val pasteEvent: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val privateKeyCreateEvent: MutableSharedFlow<Unit> = MutableSharedFlow()

    override fun clickChangeType() {
        navigate(
            R.id.walletTypeDialog,
            args = WalletTypeDialogExtra(
                types = ProtocolType.enabledValues,
                selectedType = walletType.value
            )
        )
    }

    override fun clickSave() {
        loadNotBlocking { importPrivateKey() }
    }

    override fun clickBack() {
        popBack()
    }

    override fun clickAddressCreate() {
        launchEmit(privateKeyCreateEvent, viewModelScope, Unit)
    }

    /**
     * A null result or a null protocol keeps the current type.
     */
    override fun onEvent(result: WalletTypeDialogResult?) {
        result?.protocol?.let {
            walletType.value = it
        }
    }
}
