/*
 * Builds the network list for the employer networks dialog from the cached wallet and the company
 * state, and sends every choice through EmployerNetworkSelectAction. The wallet's public key
 * decides which networks are observed, and each network is paired with the company found for it. A
 * list of exactly one network is selected without a tap. The title follows items, and back sends
 * an empty id down the same selection path.
 */
package com.veltero.app.ui.fragment.payroll.employer.dialog

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.wallet.network.NetworkWalletLocalSource
import payroll.employer2.EmployerNetworkSelectAction

class PayrollEmployerNetworksDialogViewModel(
    private val cacheUseCase: CacheUseCase,
    private val networkWalletUseCase: NetworkWalletLocalSource,
    payrollEmployerManager: EmployerCompanyManager
) : BaseViewModel(), PayrollEmployerNetworksDialogContract.ViewModel {

    /**
     * wallet!! throws if the cache emits null, and flatMapLatest drops the old key's networks when
     * the key changes. Lists with the same ids in the same order count as unchanged, so only id
     * changes or company updates rebuild items. Each rebuild that has one network selects it
     * again.
     */
    override val items: StateFlow<List<PayrollEmployerNetworksItem>> =
        cacheUseCase.walletFlow
            .map { wallet -> wallet!!.publicKey }
            .flatMapLatest { networkWalletUseCase.observeNetworks(it) }
            .map { networks -> networks.distinctBy { network -> network.id } }
            .distinctUntilChanged { old, new -> old.map { it.id } == new.map { it.id } }
            .combine(payrollEmployerManager.companyState) { networks, company ->
                networks.map { network -> PayrollEmployerNetworksItem(network, company) }
            }
            .onEach { networks ->
                if (networks.size == 1) selectNetwork(networks.first().network.id)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val title: StateFlow<StringResArgs?> =
        items.map {
            // The argument is 0 for one network and 1 otherwise, which includes the empty starting
            // list.
            StringResArgs(R.string.payroll_employer_networks_title, if (it.size == 1) 0 else 1)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The loading flow and the title under the names the dialog's binding reads. */
    @JvmField val fetching: MutableStateFlow<Boolean> = loading
    @JvmField val description: StateFlow<StringResArgs?> = title

    override fun clickBack() {
        selectNetwork("")
    }

    override fun selectNetwork(id: String) {
        loadNotBlocking { EmployerNetworkSelectAction(this, id).selectNetwork() }
    }
}
