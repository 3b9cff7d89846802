package app.di

import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.ProtocolType

/**
 * Wallet derivation for the create, import and edit flows: a wallet from a seed at an HD index,
 * or from a private key, through the protocol of the given type.
 */
class ProtocolUseCase(val protocolManager: ProtocolManager) {

    suspend fun createWallet(seed: String, type: ProtocolType, index: Int) =
        protocolManager.createWallet(seed, type, index)

    suspend fun createWalletByPrivateKey(privateKey: String, type: ProtocolType) =
        protocolManager.createWalletByPrivateKey(privateKey, type)
}
