/*
 * Bundles a wallet cache and a Web3j connection manager; the deposit continuation reads its
 * sending wallet from the cache.
 */
package app.payroll.transactions

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * Field names stand as written; only cacheUseCase is used by the continuation that takes this
 * class.
 */
class EmployerDepositUseCase(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
)
