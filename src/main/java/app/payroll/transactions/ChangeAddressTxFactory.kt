package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * Dependency holder for EncodeChangeAddressTx. Only cacheUseCase is read there.
 */
class ChangeAddressTxFactory(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
) {

    /**
     * Builds the transferOwnership transaction on the first of the network's RPCs that answers.
     */
    suspend fun changeAddress(
        address: String,
        network: BalanceNetworkEntity,
        contractAddress: String,
        company: EmployerCompanyEntity
    ): TransactionDataItem = web3jConnectManager.getNotNull(network.rpcs) {
        EncodeChangeAddressTx(this@ChangeAddressTxFactory, address, network, contractAddress, company)(this)
    }
}
