/*
 * Drives the last wallet-creation screen by reading its AlmostDone input from the arguments and
 * deriving the name, index and icon. The name is AlmostDoneViewModel's AccountCountFlow output as
 * text. The index comes from the input for imports and is otherwise "0", and the icon is a random
 * emoji. Picker results overwrite the index or icon, and clicks go back, open a picker, or run the
 * wallet creator under a blocking load.
 */
package com.veltero.app.ui.fragment.wallet.create.almostDone

import app.wallet.almostdone.AccountCountFlow
import app.wallet.almostdone.AlmostDoneWalletCreator
import app.wallet.almostdone.SelectIndexWalletOpener
import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.events.Emoji
import com.veltero.app.ui.events.WalletIndex
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import emoji.EMOJIS
import app.flow.helpers.stateInIo
import app.flow.helpers.stateInLaunch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.back
import app.platform.navigateForResult
import app.prefs.AppPreferences
import app.protocol.CacheCleanupUseCase
import app.protocol.SeedIdResolver
import app.protocol.WalletCreationUseCase

class AlmostDoneViewModel(
    val preferences: AppPreferences,
    val addSeedUseCase: SeedIdResolver,
    val addWalletUseCase: WalletCreationUseCase,
    val cacheUseCase: CacheUseCase,
    val clearWalletsUseCase: CacheCleanupUseCase
) : BaseViewModel(), AlmostDoneContract.ViewModel {

    override val data: StateFlow<AlmostDone> =
        arguments.stateInIo(viewModelScope, AlmostDone::class)

    override val walletName: MutableStateFlow<String> = flow { AccountCountFlow(this@AlmostDoneViewModel)(this) }
        .map { it.toString() }
        .catch {
            // on failure the name stays empty
        }
        .stateInLaunch(viewModelScope, "")

    /**
     * Declared mutable so onEvent can overwrite it with a picked index. For example, an import
     * input with index 3 shows "3", while a fresh creation shows "0".
     */
    override val walletIndex: MutableStateFlow<String> =
        data.map { if (it?.createImport == true) "${it.index}" else "0" }.stateInLaunch(viewModelScope, "0")
    /**
     * Character.toChars turns a random code point from EMOJIS into a String, giving a surrogate
     * pair for emoji outside the basic plane.
     */
    override val walletIcon: MutableStateFlow<String> =
        MutableStateFlow(String(Character.toChars(EMOJIS.emojis.random())))
    /**
     * Started eagerly, so it holds false until the input arrives and the value is ready before the
     * UI collects it.
     */
    override val indexEnabled: StateFlow<Boolean> =
        data.map { it?.createImport == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun onEvent(data: WalletIndex?) {
        // A null event or a null index returns early, which leaves the current index unchanged.
        walletIndex.value = "${data?.index ?: return}"
    }

    override fun onEvent(data: Emoji?) {
        // A null event or a null value returns early in the same way, which keeps the current
        // icon.
        walletIcon.value = data?.value ?: return
    }

    override fun clickBack() {
        back()
    }

    override fun clickChangeIndex() {
        launchInViewModelScope { SelectIndexWalletOpener(this)() }
    }

    override fun clickIcon() {
        navigateForResult(R.id.selectEmojiDialog)
    }

    override fun clickOpenWallet() {
        loadBlocking { AlmostDoneWalletCreator(this)() }
    }
}
