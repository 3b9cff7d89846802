package app.transactions

import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

/**
 * Holds one ProtocolManager, exposed read-only.
 */
class ProtocolHolder(val protocolManager: ProtocolManager) {

    /**
     * Balances of the tokens held at contractAddress (a company contract, say), read with the
     * wallet's protocol over the given RPCs.
     */
    suspend fun execute(
        type: ProtocolType,
        rpcs: List<String>,
        wallet: WalletDataEntity,
        tokenAddresses: List<String>,
        contractAddress: String,
    ) = protocolManager.getBalance(type, rpcs, wallet, tokenAddresses, contractAddress)
}
