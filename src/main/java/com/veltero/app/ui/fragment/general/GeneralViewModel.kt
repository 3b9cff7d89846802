/*
 * Holds the general screen's state as eagerly started state flows fed by the cached wallet and by
 * a stream of WebData arguments. The wallet flow drives a fixed five-entry menu and both salary
 * flags. The menu in turn seeds the selected entry, which onSelectionChanged later replaces by
 * menu id. setEventBrowser emits into arguments, the same source that event is built from, so
 * posted pages come back out through event.
 */
package com.veltero.app.ui.fragment.general

import androidx.lifecycle.viewModelScope
import app.flow.helpers.FlowExtensions
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class GeneralViewModel(
    val cacheUseCase: CacheUseCase,
    private val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(), GeneralContract.ViewModel {

    /**
     * Built from arguments, so each WebData that setEventBrowser emits reaches this flow and then
     * the fragment's collector.
     */
    override val event: StateFlow<WebData> =
        FlowExtensions.stateInIo(arguments, viewModelScope, WebData::class)

    /**
     * The wallet value itself is not read: every wallet emission rebuilds the same five entries,
     * and until the first emission the list is empty.
     */
    override val menu: StateFlow<List<GeneralMenu>> = cacheUseCase.walletFlow.map {
        mutableListOf<GeneralMenu>().apply {
            add(
                GeneralMenu(
                    graph = R.navigation.wallet,
                    menuId = R.id.menuWallet,
                    position = 0
                )
            )
            add(
                GeneralMenu(
                    graph = R.navigation.rating,
                    menuId = R.id.menuHome,
                    position = 1
                )
            )
            add(
                GeneralMenu(
                    graph = R.navigation.web,
                    menuId = R.id.menuBrowser,
                    position = 2
                )
            )
            add(
                GeneralMenu(
                    graph = R.navigation.services,
                    menuId = R.id.menuServices,
                    position = 3
                )
            )
            add(
                GeneralMenu(
                    graph = R.navigation.settings,
                    menuId = R.id.menuSettings,
                    position = 4
                )
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Seeded from the first menu entry, menuWallet at position 0. For an empty list firstOrNull
     * returns null, which mapNotNull drops, so empty lists are not passed on. It is declared
     * mutable so onSelectionChanged can write it.
     */
    override val itemSelect: MutableStateFlow<GeneralMenu?> =
        FlowExtensions.stateInLaunch(menu.mapNotNull { it.firstOrNull() }, viewModelScope, null)

    /**
     * Starts at null, so wallet.value stays null until walletFlow first emits.
     */
    val wallet: StateFlow<WalletDataEntity?> =
        cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * False for a null wallet, a null address or a blank one; for example an address of " " gives
     * false.
     */
    override val salaryVisibility: StateFlow<Boolean> = wallet.map {
        !it?.address.isNullOrBlank()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Only wallets without a value are skipped; the latest wallet decides availability.
    override val salaryEnabled: StateFlow<Boolean> =
        FlowExtensions.wrapFlow(wallet).transformLatest<WalletDataEntity?, WalletDataEntity> {
            if (it == null)
                return@transformLatest
            emit(it)
        }.map {
            val type = it.protocolType
            // Uppercasing ignores case: "0xab" and "0Xab" both start with "0X". A null address
            // makes the comparison null == true, which is false, so an ERC20 wallet with address
            // "0xab" is the case that gives true.
            val bnb = it.address?.uppercase()?.startsWith("0X") == true
            // Both conditions are needed: an EVM protocol alone gives false.
            type == ProtocolType.ERC20 && bnb
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * An id that is already selected returns early and leaves itemSelect as it is. Any other id is
     * looked up by menuId; for example R.id.menuBrowser selects the entry at position 2, while an
     * id absent from menu sets itemSelect to null.
     */
    override fun onSelectionChanged(itemId: Int) {
        val currentValue = itemSelect.value
        if (currentValue?.menuId == itemId)
            return
        itemSelect.value = menu.value.firstOrNull { it.menuId == itemId }
    }

    override fun setEventBrowser(webData: WebData) {
        // emit is a suspend function, so it is called inside launchInViewModelScope rather than
        // directly from this non-suspending method.
        launchInViewModelScope {
            arguments.emit(webData)
        }
    }
}
