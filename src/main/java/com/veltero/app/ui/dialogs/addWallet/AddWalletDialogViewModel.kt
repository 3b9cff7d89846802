/*
 * Drives the add-wallet sheet. data is the sheet's arguments read into a state flow. Each click
 * either closes the sheet, navigates onward with the chosen protocol type, or runs
 * addWalletAlmostDone through loadNotBlocking.
 */
package com.veltero.app.ui.dialogs.addWallet

import androidx.lifecycle.viewModelScope

import app.api.continuations.SeedRepository
import app.addwallet.addWalletAlmostDone
import app.flow.helpers.stateInIo
import app.platform.NavigationHelper

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R

import kotlinx.coroutines.flow.StateFlow

class AddWalletDialogViewModel(
    val seedRepository: SeedRepository,
) : BaseViewModel(), AddWalletDialogContract.ViewModel {

    /**
     * The value may be null, and the handlers read it at click time instead of collecting it.
     */
    override val data: StateFlow<AddWalletDialogData?> =
        stateInIo(arguments, viewModelScope, AddWalletDialogData::class)

    override fun clickBack() {
        NavigationHelper.closeScreen(this)
    }

    override fun clickCreateByType() {
        loadNotBlocking { addWalletAlmostDone() }
    }

    override fun clickCreateSeeds() {
        // The sheet is closed before either navigation below starts.
        NavigationHelper.closeScreen(this)

        // type cannot be null in AddWalletDialogData, so the fallback depends on data.value being
        // null. With type ERC20 this opens recoveryPhraseFragment with AlmostDone(ERC20). With no
        // arguments it opens walletTypeDialog listing ProtocolType.enabledValues, with ERC20 and
        // false as the remaining arguments.
        data.value?.type?.let {
            val args = AlmostDone(
                type = it
            )
            NavigationHelper.navigate(this, R.id.recoveryPhraseFragment, args)
        } ?: NavigationHelper.navigate(
            this, R.id.walletTypeDialog,
            WalletTypeDialogExtra(
                types = ProtocolType.enabledValues,
                ProtocolType.ERC20,
                false,
            )
        )
    }

    override fun clickImportFromPrivateKey() {
        // Passes the protocol type, or null when the sheet has no arguments. Unlike
        // clickCreateSeeds, it does not close the sheet.
        NavigationHelper.navigate(this, R.id.walletImportFragment, data.value?.type)
    }

    override fun clickImportFromSeed() {
        NavigationHelper.navigate(this, R.id.importFromSeedFragment, data.value?.type)
    }
}
