/*
 * Holds the wallet cache and web3j connection manager that EncodeBonusTx reads through its
 * builder.
 */
package app.payroll.transactions

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

class BonusTxFactory(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
)
