package app.payroll.transactions

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * Same fields as CacheWeb3Deps; SalaryReceiveTxContinuation reads cacheUseCase from it.
 */
class CacheWeb3Context(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
)
