package com.veltero.app.ui.fragment.network

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.ChainEntity
import com.veltero.app.network.repositories.TokenRepositories
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import flows.flowCombineIndexes
import app.flow.helpers.stateInLaunch
import app.flow.helpers.wrapFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.platform.NavigationHelper
import app.wallet.network.NetworkTokenRepository
import app.wallet.network.NetworkWalletLocalSource
import app.wallet.network.TransactionProcessor

class AddNetworkViewModel(
    val walletRepository: WalletRepository,
    val protocolManager: ProtocolManager,
    val cacheUseCase: CacheUseCase,
    val userNetworkUseCase: TransactionProcessor,
    val tokenRepositories: TokenRepositories,
    val availableAllNetworkUseCase: NetworkTokenRepository,
    val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(), AddNetworkContract.ViewModel {
    var chains: List<ChainEntity> = listOf()
    override val chainId = MutableStateFlow("")
    /**
     * Each edit of chainId triggers a lookup on the IO dispatcher; the value is null until one
     * resolves.
     */
    override val chain: StateFlow<ChainEntity?> = chainId.map { id -> availableAllNetworkUseCase.getNetwork(id) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    override val chainError: StateFlow<StringResArgs?> = combine(
        cacheUseCase.walletFlow.wrapFlow().transformLatest { w ->
            chains = networkWalletUseCase.getNetworks(w)
            emit(w)
        },
        chain
    ) { w, u ->
        if (u == null) {
            null
        } else if (w != null && !w.isSelectable && u.isValid) {
            StringResArgs(R.string.no_networks_selected)
        } else if (!u.isValid) {
            null
        } else if (u.id.isEmpty()) {
            StringResArgs(R.string.network_id_is_empty)
        } else if (u.name.isEmpty()) {
            StringResArgs(R.string.network_name_is_empty)
        } else if (u.symbol.isEmpty()) {
            StringResArgs(R.string.network_symbol_is_empty)
        } else if (u.rpc.isEmpty()) {
            StringResArgs(R.string.network_rpc_is_empty)
        } else {
            null
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    override val desc: StateFlow<StringResArgs?> = chain.map { it?.desc }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * Each field is reseeded from the looked-up chain whenever it changes, replacing user edits;
     * it is empty when there is no chain.
     */
    override val chainSymbol = chain.map { it?.symbol ?: "" }.stateInLaunch(viewModelScope, "")
    override val chainRpc = chain.map { it?.rpc ?: "" }.stateInLaunch(viewModelScope, "")
    override val chainName =
        chain.map { it?.name ?: "" }.stateInLaunch(viewModelScope, "")
    override val chainExplorerUrl =
        chain.map { it?.explorerUrl ?: "" }.stateInLaunch(viewModelScope, "")
    override val network: StateFlow<ChainEntity?> = flowCombineIndexes(
        chain, chainError, chainId, chainSymbol, chainRpc, chainName, chainExplorerUrl
    ) { current, error, id, symbol, rpc, name, explorerUrl ->
        current?.copy(
            id = id,
            name = name,
            symbol = symbol,
            rpc = rpc,
            explorerUrl = explorerUrl
        )?.takeIf { error == null && it.isValid }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, null)

    override fun clickAdd() {
        loadBlocking {
            // Ids are matched as integers, so "01" and "1" count as the same network; non-numeric
            // ids all match each other as null.
            val existing = chains.filter { it.id.toIntOrNull() == chainId.value.toIntOrNull() }
            // Any id that occurs more than once after the append is dropped entirely, so only ids
            // seen once remain. The list is then ordered by numeric id, with non-numeric ids (null
            // key) first. This requires network to hold a non-null chain.
            chains = (chains + network.first()!!)
                .groupBy { it.id }
                .mapNotNull { u -> u.value.takeIf { it.size == 1 }?.firstOrNull() }
                .sortedBy { it.id.toIntOrNull() }
            // Navigates back only when no chain with the entered numeric id existed before the
            // add.
            existing.isEmpty()
        }.onSuccess {
            if (it) {
                clickBack()
            }
        }
    }

    override fun clickBack() {
        NavigationHelper.back(this)
    }
}
