/*
 * Pairs a CacheUseCase with a Web3jConnectManager; it has no behaviour of its own.
 */
package app.payroll.transactions

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

class CacheWeb3Deps(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
)
