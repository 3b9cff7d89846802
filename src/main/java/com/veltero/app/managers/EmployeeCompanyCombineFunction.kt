/*
 * Builds the employee-company state for the current wallet from the cached wallet, its network
 * balances and a refresh timestamp. For an ERC20 wallet with an OAuth session, it emits cached
 * companies as Loading, then loads companies per balance, caches them and emits Data. Other
 * wallets give Empty, and an uncaught upstream error gives NotSupported.
 */
package com.veltero.app.managers

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.repositories.OauthRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.wallet.network.NetworkWalletLocalSource
import app.payroll.transactions.EmployeeItemsLoader

class EmployeeCompanyViewModel(
    private val payrollEmployeeGetCompaniesUseCase: EmployeeItemsLoader,
    private val oauthRepository: OauthRepository,
    val cacheUseCase: CacheUseCase,
    private val networkWalletUseCase: NetworkWalletLocalSource
) {

    /**
     * Emitting Unit here or on sharedEvents reruns the whole combination; there is no replay, so a
     * request sent before companyData starts collecting is lost.
     */
    val sharedRepeatData = MutableSharedFlow<Unit>()

    /** The refresh requests, under the name the wallet screen uses. */
    val sharedEvents: MutableSharedFlow<Unit>
        get() = sharedRepeatData
    private val walletData: Flow<WalletDataEntity?> = cacheUseCase.walletFlow

    // Time of the last refresh request; a new value restarts the combination below
    private val companyData: StateFlow<Long> = sharedRepeatData
        .map { System.currentTimeMillis() }
        .flowOn(Dispatchers.IO)
        .stateIn(MainScope(), SharingStarted.Lazily, System.currentTimeMillis())

    /**
     * transformLatest drops the previous wallet's balance flow when the wallet changes; balance
     * lists with the same ids in the same order count as unchanged, so changes to other fields do
     * not rerun the load.
     */
    private val balances: Flow<List<BalanceNetworkEntity>> = walletData.distinctUntilChanged()
        .transformLatest { wallet -> emitAll(networkWalletUseCase.balanceFlow(wallet)) }
        .map { balanceList -> balanceList.orEmpty() }
        .distinctUntilChanged { old, new -> old.map { it.id } == new.map { it.id } }

    /**
     * Reruns whenever any input emits; the timestamp value is ignored and only forces a rerun, and
     * eager start means Empty is held before the first result.
     */
    val employeeCompanyState: StateFlow<EmployeeCompany> =
        combineTransform<WalletDataEntity?, List<BalanceNetworkEntity>, Long, EmployeeCompany>(
            walletData,
            balances,
            companyData
        ) { wallet, balanceList, _ ->
            if (wallet == null || wallet.protocolType != ProtocolType.ERC20) {
                // A missing wallet or any protocol other than ERC20 yields no companies.
                emit(EmployeeCompany.Empty)
            } else if (!oauthRepository.isOauth()) {
                emit(EmployeeCompany.Empty)
            } else {
                // A failure here but outside the inner block is discarded without an emission, so
                // the state keeps its last value.
                runCatching {
                    com.kenai.jffi.LogHelper.log(this, "update walletEmployee ${wallet.publicKey}")
                    // Cached companies first; a broken cache entry is cleared and counted as empty
                    val cachedCompanies = balanceList.flatMap { balance ->
                        runCatching {
                            // Each balance is read separately, so one broken entry does not drop
                            // the others.
                            cacheUseCase.getEmployeeCompany(wallet.publicKey, balance.id) ?: emptyList()
                        }
                            .onFailure { cacheUseCase.setEmployeeCompany(wallet.publicKey, balance, null) }
                            .getOrElse { emptyList() }
                    }
                    emit(EmployeeCompany.Loading(cachedCompanies))
                    runCatching {
                        val companies = balanceList.flatMap { balance ->
                            if (balance.salaryId != null) {
                                // Example: with balance A (salaryId set) and balance B (none),
                                // Loading carries the cached entries of A and B, then Data carries
                                // only the loaded A. Each result is cached before the next balance
                                // loads, so a later failure leaves earlier entries updated.
                                payrollEmployeeGetCompaniesUseCase
                                    .loadEmployeeItems(wallet.publicKey, listOf(balance))
                                    .also { loaded ->
                                        cacheUseCase.setEmployeeCompany(wallet.publicKey, balance, loaded)
                                    }
                            } else emptyList()
                        }
                        emit(EmployeeCompany.Data(companies))
                    }.onFailure {
                        // Loading failed: fall back to the cached companies
                        emit(EmployeeCompany.Data(cachedCompanies))
                    }
                }
            }
        }
            .catch { emit(EmployeeCompany.NotSupported) }
            .flowOn(Dispatchers.IO)
            .stateIn(MainScope(), SharingStarted.Eagerly, EmployeeCompany.Empty)
}
