/*
 * Drives the add-network screen by looking up a typed chain id on the IO dispatcher. The resulting
 * chain seeds validation, a description and the editable symbol, RPC, name and explorer fields.
 * All seven flows are then folded by BuildChainEntity into the network, which LoadChainBalances
 * reads through networkState when the user taps add. Derived flows use Lazily sharing, so work
 * starts with the first collector and then keeps running for the view model's scope.
 */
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
import app.flow.helpers.flowCombineIndexes
import app.network.BuildChainEntity
import app.network.ChainSelectCollector
import app.network.LoadChainBalances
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
import kotlinx.coroutines.flow.transform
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
     * ChainSelectCollector gets both the flow collector and this view model and is fed each new
     * id, so whatever it emits becomes the current chain; the chain is null until then.
     */
    override val chain: StateFlow<ChainEntity?> = chainId.transform<String, ChainEntity?> { id -> ChainSelectCollector(this, this@AddNetworkViewModel).emit(id) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * The checks run in order and stop at the first gap, so a chain with both an empty name and an
     * empty symbol reports only network_name_is_empty; when there is no chain, there is no error.
     */
    override val chainError: StateFlow<StringResArgs?> = chain.map { u ->
        // The looked-up network must carry a name, a currency symbol and an RPC.
        if (u == null) {
            null
        } else if (u.name.isEmpty()) {
            StringResArgs(R.string.network_name_is_empty)
        } else if (u.nativeCurrency.symbol.isEmpty()) {
            StringResArgs(R.string.network_symbol_is_empty)
        } else if (u.rpc.isEmpty()) {
            StringResArgs(R.string.network_rpc_is_empty)
        } else {
            null
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * With a chain named Foo and the symbol FOO, this fills add_network_desc with Foo and then
     * FOO; without a chain it is null.
     */
    override val desc: StateFlow<StringResArgs?> = chain.map { it?.let { chain -> StringResArgs(R.string.add_network_desc, chain.name, chain.nativeCurrency.symbol) } }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * The contract types these as MutableStateFlow, so stateInLaunch must yield writable flows:
     * they start as the chain's values and the form can then edit them.
     */
    override val chainSymbol = chain.map { it?.nativeCurrency?.symbol ?: "" }.stateInLaunch(viewModelScope, "")
    /**
     * Only the first RPC is shown; an empty list gives an empty string.
     */
    override val chainRpc = chain.map { it?.rpc?.firstOrNull() ?: "" }.stateInLaunch(viewModelScope, "")
    override val chainName =
        chain.map { it?.name ?: "" }.stateInLaunch(viewModelScope, "")
    override val chainExplorerUrl =
        chain.map { it?.explorers?.firstOrNull()?.url ?: "" }.stateInLaunch(viewModelScope, "")
    /**
     * Rebuilt whenever any of the seven inputs changes, so edited fields and the current error
     * both feed the entity that add will use.
     */
    override val network: StateFlow<ChainEntity?> = flowCombineIndexes(
        chain, chainError, chainId, chainSymbol, chainRpc, chainName, chainExplorerUrl
    ) { current, error, id, symbol, rpc, name, explorerUrl ->
        BuildChainEntity(this)(current, error, id, symbol, rpc, name, explorerUrl)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, null)

    // LoadChainBalances reads the built network under this name.
    val networkState: StateFlow<ChainEntity?> get() = network

    /**
     * loadBlocking runs the balance load, and only its success branch navigates back, so on
     * failure the screen stays open.
     */
    override fun clickAdd() {
        loadBlocking {
            LoadChainBalances(this)()
        }.onSuccess {
            clickBack()
        }
    }

    override fun clickBack() {
        NavigationHelper.back(this)
    }
}
