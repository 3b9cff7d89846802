/*
 * Builds the wallet list screen's state from two sources: all stored wallets and the protocol type
 * in the screen arguments. It keeps only wallets of that protocol, or every wallet when the
 * protocol is null. The selected wallet is found by matching the cached current wallet's id
 * against that filtered list. Selecting a wallet stores it as current through the cache use case,
 * then goes back. Reordering is written to the repository in the background.
 */
package com.veltero.app.ui.fragment.wallet.list

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import app.flow.helpers.stateInIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import app.platform.back
import app.platform.navigate
import app.api.continuations.WalletDbOperations

class WalletsViewModel(val accountRepository: WalletDbOperations, val cacheUseCase: CacheUseCase) : BaseViewModel(), WalletsContract.ViewModel {

    private val walletFlow = cacheUseCase.walletFlow

    // protocol type taken from the screen arguments
    private val protocolState = stateInIo(arguments, viewModelScope, ProtocolType::class)

    /**
     * This starts eagerly as an empty list, so the screen shows no wallets until the database
     * emits.
     */
    override val wallets: StateFlow<List<WalletDataEntity>> =
        combine(accountRepository.database.accountDao.getAll(), protocolState) { wallets, protocol ->
            wallets.filter { protocol == null || it.protocolType == protocol }
        }
            .distinctUntilChanged { old, new -> old == new }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * This is null when there is no current wallet or its id is missing from the filtered list.
     * For example, with protocol A in the arguments and a current wallet of protocol B, nothing is
     * selected.
     */
    val selectedWallet =
        combine(wallets, walletFlow) { list, current ->
            list.firstOrNull { it.id == current?.id }
        }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val selected: StateFlow<WalletDataEntity?>
        get() = selectedWallet

    override fun changeOrder(orders: List<Pair<Long, Long>>) {
        loadNotBlocking {
            accountRepository.reorderWallets(orders)
        }
    }

    override fun clickAddWallet() {
        navigate(R.id.addWalletDialog)
    }

    override fun clickBack() {
        back()
    }

    override fun clickEdiName(wallet: WalletDataEntity) {
        navigate(R.id.editWalletFragment, wallet.id)
    }

    override fun onEvent(result: WalletTypeDialogResult?) {
        // A null result or a null protocol leaves the screen where it is.
        result?.protocol?.let {
            navigate(
                R.id.recoveryPhraseFragment,
                AlmostDone(
                    type = it
                )
            )
        }
    }

    override fun selectWallet(wallet: WalletDataEntity) {
        loadNotBlocking {
            cacheUseCase.setCurrentWallet(wallet)
        }.onSuccess {
            back()
        }
    }

}
