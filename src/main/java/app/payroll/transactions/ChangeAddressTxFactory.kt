/*
 * Turns a request to move a payroll contract's ownership into a confirm-screen item. The factory
 * hands an EncodeChangeAddressTx, together with the network's RPC list, to the connection manager.
 * That encoder runs on the Web3j instance it is given and reads the current wallet through this
 * factory's cacheUseCase. Its transaction data is then wrapped in a ConfirmTransactionItem.
 */
package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.app.usecases.cache.CacheUseCase

class ChangeAddressTxFactory(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
) {

    /**
     * Builds the transferOwnership transaction on the company's network RPCs and wraps it for the
     * confirm screen.
     */
    suspend fun changeAddress(
        ensName: String,
        network: BalanceNetworkEntity,
        contractAddress: String,
        company: EmployerCompanyEntity
    ): ConfirmTransactionItem = ConfirmTransactionItem(
        web3jConnectManager.getNotNull(
            network.rpcs,
            EncodeChangeAddressTx(this, ensName, network, contractAddress, company)
        )
    )
}
