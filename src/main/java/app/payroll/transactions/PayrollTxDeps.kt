package app.payroll.transactions

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * Shared dependencies for payroll transaction builders.
 */
class PayrollTxDeps(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager,
)
