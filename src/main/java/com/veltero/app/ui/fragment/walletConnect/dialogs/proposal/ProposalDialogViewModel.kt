/*
 * Drives the proposal sheet. The proposal comes from the arguments, the wallet list is read from
 * the account table, and the choice starts as the cached current wallet. Selecting opens the
 * wallet dialog seeded with the current choice and the list, and onEvent replaces the choice.
 * Confirm stores the choice as the current wallet, then runs the proposal event that carries a
 * wallet; cancel runs the event without one.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.proposal

import app.walletconnect.proposal.ProposalEventWithWallet
import app.walletconnect.proposal.ProposalEventWithoutWallet
import app.api.continuations.WalletDbOperations
import androidx.lifecycle.viewModelScope
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.wallet.WalletDialogData
import com.veltero.app.ui.fragment.walletConnect.entity.ProposerConnectionEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.back
import app.platform.navigate
import app.flow.helpers.stateInLaunch
import app.flow.helpers.stateInIo

class ProposalDialogViewModel @Inject constructor(
    accountRepository: WalletDbOperations,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), ProposalDialogContract.ViewModel {

    override val data = arguments.stateInIo(viewModelScope, ProposerConnectionEntity::class)

    /**
     * Started eagerly so the list is ready when the wallet dialog is opened; it is empty until the
     * first database emission.
     */
    override val wallets = accountRepository.database.accountDao.getAll()
        .map { it.toList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * Must be writable, since onEvent assigns to it directly.
     */
    override val wallet = cacheUseCase.walletFlow.stateInLaunch(viewModelScope, null)

    override fun clickCancel() { loadNotBlocking { ProposalEventWithoutWallet(this)() } }

    override fun clickConfirm() { loadNotBlocking {
        // With no wallet chosen, the current wallet is left unchanged and the proposal event still
        // runs.
        wallet.value?.let { cacheUseCase.setCurrentWallet(it) }
        ProposalEventWithWallet(this)()
    } }

    override fun onEvent(entity: WalletDataEntity?) {
        // A null entity clears the choice, which confirm then skips.
        wallet.value = entity
    }

    override fun clickSelectWallet() = navigate(R.id.mainWalletDialog, WalletDialogData(wallet.value, wallets.value))

}
