/*
 * Drives the address-actions sheet. data holds the sheet's arguments, and title is derived from
 * data. Copy and open-in-browser each hand a coroutine object built around this model to
 * loadNotBlocking. openAddressInBrowser builds an explorer link for an address or a transaction,
 * closes the sheet, then emits the link with the current wallet address as a web event.
 */
package com.veltero.app.ui.dialogs.addressActions

import androidx.lifecycle.viewModelScope

import app.address.CopyAddressCoroutine
import app.address.NetworkSelectCoroutine
import app.di.ExplorerLinks
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInIo
import app.flow9.IndexedFlow
import app.platform.NavigationHelper
import app.protocols.ProtocolResolver
import app.wallet.network.NetworkWalletLocalSource

import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AddressActionsDialogViewModel(
    private val transactionLinkUseCases: ExplorerLinks,
    val cacheUseCase: CacheUseCase,
    val walletRepository: WalletRepository,
    val networkWalletUseCase: NetworkWalletLocalSource,
) : BaseViewModel(), AddressActionsDialogContract.ViewModel {

    override val data: StateFlow<AddressActionsDialogData?> =
        stateInIo(arguments, viewModelScope, AddressActionsDialogData::class)
    /**
     * SharingStarted.Eagerly starts collecting in viewModelScope at once. Until IndexedFlow emits,
     * title holds the initial null.
     */
    override val title: StateFlow<Int?> =
        (IndexedFlow(data, 15) as Flow<Int?>).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun clickBack() {
        NavigationHelper.closeScreen(this)
    }

    override fun clickCopy() {
        // The coroutine object receives the whole model and runs through a bound reference to its
        // run method.
        loadNotBlocking(CopyAddressCoroutine(this)::run)
    }

    override fun clickOpenInBrowser() {
        loadNotBlocking(NetworkSelectCoroutine(this)::run)
    }

    companion object {
        @JvmStatic
        suspend fun openAddressInBrowser(
            model: AddressActionsDialogViewModel,
            baseUrl: String,
            value: String,
            networkId: String
        ) {
            // Any value not recognized as an address is treated as a transaction. An address value
            // goes to addressUrl, while anything else, such as a transaction hash, goes to
            // transactionUrl, both with the same base URL and network id.
            val isAddressUrl = ProtocolResolver.isAddress(value, null)
            val url = if (isAddressUrl) {
                model.transactionLinkUseCases.addressUrl(baseUrl, value, networkId)
            } else {
                model.transactionLinkUseCases.transactionUrl(baseUrl, value, networkId)
            }

            // The sheet is closed before the web event is emitted.
            NavigationHelper.closeScreen(model)

            // The current wallet address is fetched while building WebData, before the emit is
            // launched in viewModelScope.
            model.webEvent.launchEmit(
                model.viewModelScope, WebData(
                    url,
                    wallet = model.cacheUseCase.getCurrentWalletAddress()
                )
            )
        }
    }
}
