package app.bridge2

import com.veltero.app.protocols.ProtocolType

/**
 * Picks the provider script a dApp page gets for a protocol. delegate.functionType is 1 for EVM
 * networks (the ethereum provider), 2 for Solana (the trustwallet provider) and 0 for protocols
 * with no dApp provider.
 */
class ServiceBridge(val protocolType: ProtocolType) {

    val delegate = Delegate(
        when (protocolType) {
            ProtocolType.ERC20 -> 1
            ProtocolType.SOL20 -> 2
            else -> 0
        }
    )

    class Delegate(val functionType: Int)
}
