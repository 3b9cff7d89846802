/*
 * Loads the wallet picked by the navigation argument and keeps editable copies of its name and id
 * beside it. The wallet id arrives through arguments, is read from accountRepository on IO and
 * becomes data. walletName and walletId start from that wallet, but they are MutableStateFlows
 * that the UI overwrites, and backEnabled compares them against data to detect unsaved edits.
 * Dialog results and clicks either navigate or hand work to helper actions that receive this view
 * model, run through loadBlocking or loadNotBlocking. save persists through saveWallet and
 * navigates back only on success.
 */
package com.veltero.app.ui.fragment.wallet.edit

import app.wallet.edit.ResetOrDeleteNavigator
import app.wallet.edit.SelectIndexWalletLauncher
import app.wallet.edit.WalletAlmostDoneNavigator
import app.wallet.edit.WalletCreator
import app.wallet.edit.WalletEmojiUpdater
import app.wallet.edit.saveWallet
import androidx.lifecycle.viewModelScope
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInIo
import app.flow.helpers.stateInLaunch
import app.flow.helpers.valueOrThrow
import app.platform.NavigationHelper
import app.api.continuations.SeedRepository
import app.api.continuations.WalletDbOperations
import app.di.ProtocolUseCase
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.app.ui.events.Emoji
import com.veltero.app.ui.events.WalletIndex
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Updates selected wallet any time and updates all information from wallet.
 */

class EditWalletViewModel(
    val createWalletUseCase: ProtocolUseCase,
    val seedRepository: SeedRepository,
    val accountRepository: WalletDbOperations,
    val walletRepository: WalletRepository,
    val cacheUseCase: CacheUseCase
):BaseViewModel(), EditWalletContract.ViewModel {
    /**
     * transformLatest drops a lookup that is still running when a newer id arrives; a missing
     * account yields null, which keeps backEnabled true.
     */
    override val data: MutableStateFlow<WalletDataEntity?> = arguments
        .stateInIo(viewModelScope, Long::class)
        .transformLatest<Long?, WalletDataEntity?> {
            emit(accountRepository.getAccount(it)?.first())
        }
        .flowOn(Dispatchers.IO)
        .stateInLaunch(viewModelScope, null)

    // The split-out actions (WalletCreator, saveWallet, ...) read the wallet under this name.
    val walletData: MutableStateFlow<WalletDataEntity?> get() = data

    /**
     * mapNotNull skips a null wallet or name, so this holds the empty initial value until a wallet
     * with a name loads.
     */
    override val walletName: MutableStateFlow<String> = data
        .mapNotNull {
            it?.walletName
        }
        .stateInLaunch(viewModelScope, "")

    /**
     * orEmpty applies after the safe call, so even a null wallet yields an empty string and
     * nothing is filtered out.
     */
    override val walletId: MutableStateFlow<String> = data
        .mapNotNull{
            it?.walletUserId.orEmpty()
        }
        .stateInLaunch(viewModelScope, "")

    /**
     * The id is compared ignoring case, a missing stored id as empty, so "ABC" against stored "abc"
     * counts as unchanged; the name must match exactly.
     */
    override val backEnabled: StateFlow<Boolean> = combine(data, walletId, walletName) { data, id, name ->
        if (data == null) return@combine true
        // While data is null the result is true, so back navigates without saving; once a wallet
        // has loaded, any name difference, even a single space, turns it false.
        data.walletName == name && data.walletUserId.orEmpty().equals(id, ignoreCase = true)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)


    /**
     * Starts false, but the lambda returns true for every data value, null included, so it turns
     * true as soon as collection begins.
     */
    override val indexGroupEnabled: StateFlow<Boolean> = data
        .mapNotNull{
            true //always enabled
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Created with no replay or buffer, so a paste request emitted while nothing collects is
     * dropped and not delivered later.
     */
    override val pasteWalletNameEvent: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val pasteWalletIdEvent: MutableSharedFlow<Unit> = MutableSharedFlow()


    /**
     * A null event is ignored; otherwise the emoji update runs under loadBlocking with this view
     * model as its context.
     */
    override fun onEvent(event: Emoji?) {
        if (event != null){
            loadBlocking {
                WalletEmojiUpdater(this, event)()
            }
        }
    }

    override fun onEvent(event: WalletIndex?) {
        if (event != null){
            val index = event.index
            loadBlocking {
                WalletCreator(this, index)()
            }
        }
    }

    /**
     * Both the result and its protocol must be non-null before the almost-done navigator runs.
     */
    override fun onEvent(event: WalletTypeDialogResult?) {
        if (event != null){
            val type = event.protocol
            if (type != null){
                loadBlocking {
                    WalletAlmostDoneNavigator(this, type)()
                }
            }
        }
    }

    override fun changeId(value: String) {
        walletId.value = value
    }

    override fun changeName(value: String) {
        walletName.value = value
    }

    override fun clickAddWallet() {
        // Example: a BEP20 wallet gets a list without BEP20 and with ERC20 preselected; any other
        // type keeps the full enabled list with its own type selected, and with no wallet loaded
        // ERC20 is the default.
        var selectedType = data.value?.protocolType ?: ProtocolType.ERC20
        val names  = ProtocolType.enabledValues.toMutableList()
        if (selectedType == ProtocolType.BEP20) {
             names.remove(selectedType)
             selectedType = ProtocolType.ERC20
        }
        NavigationHelper.navigate(this, R.id.walletTypeDialog, WalletTypeDialogExtra(names, selectedType))
    }

    /**
     * With no unsaved edits back only navigates; otherwise save runs and navigates back only if it
     * succeeds.
     */
    override fun clickBack() {
        if (backEnabled.value) NavigationHelper.navigateBack(this)
        else save()
    }

    override fun clickBackUpPrivateKey() {
        NavigationHelper.navigate(this, R.id.privateKeyFragment, data.value)
    }

    /**
     * Copies the edited id held in walletId, which may differ from the stored one.
     */
    override fun clickCopyWalletId() {
        sendCopyEvent(StringResArgs(R.string.wallet_id_copied), walletId.value)
    }

    override fun clickDelete() {
        loadBlocking {
            ResetOrDeleteNavigator(this)()
        }
    }
    override fun clickIcon() {
        NavigationHelper.navigate(this, R.id.selectEmojiDialog)
    }

    /**
     * Only signals the request; the fragment reads the clipboard and calls changeId.
     */
    override fun clickPasteId() {
        pasteWalletIdEvent.launchEmit(viewModelScope, Unit)
    }

    override fun clickPasteName() {
        pasteWalletNameEvent.launchEmit(viewModelScope, Unit)
    }

    override fun clickSecretPhrase() {
        NavigationHelper.navigate(this, R.id.editWalletSecretRecoveryPhraseFragment, data.value)
    }

    override fun clickSelectIndex() {
        loadNotBlocking {
            SelectIndexWalletLauncher(this)()
        }
    }

    /**
     * The public key is read inside loadNotBlocking, so a failure from valueOrThrow surfaces there
     * and the navigation is skipped.
     */
    override fun clickWalletAddress() {
        loadNotBlocking {
            NavigationHelper.navigate(this, R.id.addressActionsDialog, AddressActionsDialogData(walletData.valueOrThrow().publicKey, null))
        }
    }

    /**
     * Navigation happens only in onSuccess, so a failed save leaves the user on the screen with
     * the edits still held in the flows.
     */
    override fun save() {
        loadBlocking {
            saveWallet(this)
        }.onSuccess {
            NavigationHelper.navigateBack(this)
        }
    }
}
