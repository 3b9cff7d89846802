package app.payroll.transactions

import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager

/**
 * Bundles the connection manager and Erc20 helper for GetEmployeesContinuation.
 */
class Web3Context(
    val web3jConnectManager: Web3jConnectManager,
    val erc20: Erc20,
) {

    /**
     * The employees of the payroll contract at contractAddress, read over the given RPCs with the
     * credentials of the wallet at address.
     */
    suspend fun execute(rpcs: List<String>, contractAddress: String, address: String): List<WorkerInfo> =
        web3jConnectManager.getNotNull(rpcs) {
            GetEmployeesContinuation(contractAddress, this@Web3Context, address)(this)
        }
}
