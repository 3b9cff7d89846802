package app.payroll.transactions

import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager

/**
 * Bundles the connection manager and Erc20 helper for GetEmployeesContinuation.
 */
class Web3Context(
    val web3jConnectManager: Web3jConnectManager,
    val erc20: Erc20,
)
