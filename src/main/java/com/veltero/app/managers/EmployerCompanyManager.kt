/*
 * Keeps the employer payroll company for the current wallet as coroutine state. Wallet changes
 * feed balancesState with the wallet's networks that carry a salary id. The wallet, those networks
 * and refresh timestamps are combined into companyState through EmployerCompanyFlow, which falls
 * back to NotSupported on any error. Separately, loadCompany and its callers selectCompany and
 * update build an EmployerCompanyItem from repository and on-chain data, publish it through
 * companyItemFlow and isLoading, and cache it. Each derived state is shared lazily in a MainScope,
 * so it starts computing on first collection.
 */
package com.veltero.app.managers

import io.grpc.netty.AppUtils
import com.veltero.app.exception.NetworkException
import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.repositories.OauthRepository
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.util.isGreaterThan
import app.util.multiplyOrZero
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.error2.StringResException
import app.transactions.ProtocolHolder
import app.wallet.network.NetworkWalletLocalSource
import app.payroll.transactions.Web3Context

class EmployerCompanyManager(
    private val getBalanceUseCase: ProtocolHolder,
    private val payrollRepository: PayrollRepository,
    private val payrollEmployerGetEmployeesUseCase: Web3Context,
    val oauthRepository: OauthRepository,
    private val networkWalletUseCase: NetworkWalletLocalSource,
    val cacheUseCase: CacheUseCase
) {
    /**
     * Emitting Unit here gives refreshState a new timestamp, which re-runs companyState's combine
     * even when the wallet and networks are unchanged.
     */
    val refreshEvents = MutableSharedFlow<Unit>()

    val walletFlow = cacheUseCase.walletFlow

    /**
     * Each refresh event maps to the current time, so successive refreshes are distinct values.
     * The initial value is taken when the manager is constructed.
     */
    val refreshState = refreshEvents.map {
        System.currentTimeMillis()
    }.flowOn(Dispatchers.IO).stateIn(
        scope = MainScope(),
        started = SharingStarted.Lazily,
        initialValue = System.currentTimeMillis()
    )

    /**
     * transformLatest drops the previous wallet's network observation when a new distinct wallet
     * arrives, and a null wallet emits nothing. Lists are then compared only by their salary ids
     * in order, so changes to other network fields do not re-emit.
     */
    val balancesState = walletFlow.distinctUntilChanged().transformLatest { wallet ->
        if (wallet != null) {
            // Only networks with a salary id count as payroll companies here.
            emitAll(networkWalletUseCase.observeNetworks(wallet.publicKey).map { networks -> networks.filter {
                it.salaryId != null
            } })
        } else {
            coroutineContext.cancelChildren()
        }
    }.distinctUntilChanged { old, new -> old.map { it.salaryId } == new.map { it.salaryId } }
        .flowOn(Dispatchers.IO)
        .stateIn(
            scope = MainScope(),
            started = SharingStarted.Lazily,
            initialValue = emptyList()
        )

    /**
     * Re-runs whenever any of the three inputs emits. The collector itself is handed to
     * EmployerCompanyFlow, which emits the resulting state. The state starts as Empty.
     */
    val companyState = combineTransform(
        walletFlow,
        balancesState,
        refreshState
    ) { wallet, balances, time ->
        EmployerCompanyFlow(this@EmployerCompanyManager)(this, wallet, balances, time)
    }.catch {
        // An upstream exception ends the flow with one NotSupported value, so later wallet or
        // refresh changes no longer update this state.
        emit(EmployerCompany.NotSupported)
    }.flowOn(Dispatchers.IO)
        .stateIn(
            scope = MainScope(),
            started = SharingStarted.Lazily,
            initialValue = EmployerCompany.Empty
        )

    /**
     * Holds the item built by loadCompany. It is null before any load and after a failed one.
     */
    val companyItemMutable = MutableStateFlow<EmployerCompanyItem?>(null)
    /**
     * Lowercase symbols that filterTokens accepts.
     */
    private val stablecoinSymbols = listOf("usdt", "usdc", "dai")
    val companyItemFlow = companyItemMutable.asStateFlow()

    val isLoading = MutableStateFlow(false)

    /**
     * The network comes from the given balance, else from the currently shown item, else the
     * company error is thrown. For example, update() passes null, so the shown company is
     * reloaded. On failure the item is cleared and isLoading is reset before getOrThrow rethrows,
     * so the cache is not written. On success the cache receives the item's network, or the given
     * balance when the item is null.
     */
    suspend fun loadCompany(balance: BalanceNetworkEntity?) = runCatching {
        isLoading.value = true
        val compJust = balance
            ?: companyItemMutable.value?.network
            ?: throw StringResException(StringResArgs(R.string.error_company))
        buildCompanyItem(compJust)
    }.onSuccess {
        companyItemMutable.value = it
        isLoading.value = false
    }.onFailure {
        companyItemMutable.value = null
        isLoading.value = false
    }.getOrThrow().apply {
        cacheUseCase.setCompany(networkEntity = this?.network ?: balance, companyData = this)
    }

    /**
     * Returns null when the network has no salary id, the repository has no company for it, or the
     * company lacks a contract address. Otherwise it reads on-chain token balances for the
     * contract and the contract's worker list, then joins them with the repository's employee
     * data.
     */
    @Throws(NetworkException::class)
    internal suspend fun buildCompanyItem(balance: BalanceNetworkEntity): EmployerCompanyItem? {
        val salaryId = balance.salaryId ?: return null

        val company = payrollRepository.getEmployerCompany(salaryId)
            ?: return null

        if (company.contractAddress == null) {
            return null
        }

        val wallet = cacheUseCase.getCurrentWallet()!!

        val tokenAddresses = balance.tokens.map { it.address }
        val contractAddress = company.contractAddress

        val balances = getBalanceUseCase.execute(
            type = balance.type,
            rpcs = balance.rpcs,
            wallet = wallet,
            tokenAddresses = tokenAddresses,
            contractAddress = contractAddress
        )
        val address = wallet.publicKey
        val rpcs = balance.rpcs

        val employeesAddresses: List<WorkerInfo> = payrollEmployerGetEmployeesUseCase.execute(
            rpcs = rpcs,
            contractAddress = contractAddress,
            address = address
        )

        // Workers with no matching company employee (addresses compared case-insensitively) are
        // dropped. A worker whose token is not among the network's tokens keeps a null token.
        val employees = employeesAddresses.mapNotNull { worker ->
            val employee = company.employees?.find {
                it.address.equals(worker.address, true)
            } ?: return@mapNotNull null


            val token = balance.tokens.find {
                it.address.equals(
                    worker.token,
                    true
                )
            }

            EmployeeItem(
                network = balance,
                token = token,
                employee = employee,
                info = worker
            )
        }

        // Lowercased so that the membership test in the token filter ignores case.
        val addressesEmployeesToken = employees.mapNotNull {
            it.token?.address?.lowercase()
        }

        val uniqTokenAddresses = addressesEmployeesToken.toSet()

        // keep tokens that have a balance or are paid to an employee
        val tokens = balance.tokens
            .filter { it.address != "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13" }
            .map {
                // Balances are looked up by exact token address, and a missing entry counts as
                // zero. The raw value is converted using the token's decimals, and the USD value
                // comes from multiplying it by the price via multiplyOrZero.
                val tokenBalance = AppUtils.fromWeiBigInteger(it.decimals, balances[it.address] ?: BigInteger.ZERO)
                it.copy(
                    tokenBalance = tokenBalance,
                    tokenBalanceUSD = tokenBalance.multiplyOrZero(it.price)
                )
            }.filter {
                // For example, a token with zero balance stays if some employee is paid in it.
                it.tokenBalance.isGreaterThan(BigDecimal.ZERO) ||
                        it.address.lowercase() in uniqTokenAddresses
            }

        return EmployerCompanyItem(
            network = balance,
            company = company,
            contractTokens = tokens.toMutableList(),
            employeesInfo = employees.toMutableList()
        )
    }

    /**
     * Reloads the shown company, as loadCompany(null) does.
     */
    suspend fun update() = loadCompany(null)

    /**
     * Requires a current wallet address. The wallet's network with exactly this salary id is
     * loaded, and if none matches, the company error is thrown.
     */
    suspend fun selectCompany(salaryId: String) {
        val wallet = cacheUseCase.getCurrentWalletAddress()
        val network = networkWalletUseCase.getNetworks(walletPublicKey = wallet!!)
            .firstOrNull { it.salaryId == salaryId }
            ?: throw StringResException(StringResArgs(R.string.error_company))
        loadCompany(network)
    }

    /**
     * The balance tokens that can still be added to the company: payroll stablecoins (by symbol)
     * whose address is not yet among its contract tokens. No company gives an empty list.
     */
    fun filterTokens(item: EmployerCompanyItem?, balanceTokens: List<BalanceTokenEntity>): List<BalanceTokenEntity> {
        val contractAddresses = item?.contractTokens?.map { it.address } ?: return listOf()
        return balanceTokens.filter {
            // Symbols are lowercased before matching, so "USDC" passes. Addresses are compared
            // case-sensitively, unlike the address checks in buildCompanyItem.
            stablecoinSymbols.contains(it.symbol.lowercase()) && !contractAddresses.contains(it.address)
        }
    }
}
