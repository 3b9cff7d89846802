package app.protocols

import com.veltero.app.protocols.ProtocolType
import org.bitcoinj.core.Address
import org.bitcoinj.params.MainNetParams
import org.p2p.solanaj.core.PublicKey

/**
 * Tells from an address which protocol it belongs to: EVM (0x and 40 hex digits), Tron (base58,
 * T and 33 more characters), Bitcoin (a mainnet address) or Solana (base58 of a 32-byte key).
 */
object ProtocolResolver {

    private val EVM_ADDRESS = Regex("^0x[0-9a-fA-F]{40}$")
    private val TRON_ADDRESS = Regex("^T[1-9A-HJ-NP-Za-km-z]{33}$")

    /**
     * The protocol of the address, or null when it is no address of any of them.
     */
    @JvmStatic
    fun resolve(address: String?): ProtocolType? =
        ProtocolType.enabledValues.firstOrNull { isAddress(address, it) }

    /**
     * Whether the address is one of the given protocol; with no protocol, of any.
     */
    @JvmStatic
    fun isAddress(address: String?, type: ProtocolType?): Boolean {
        if (address.isNullOrEmpty()) return false
        return when (type) {
            null -> resolve(address) != null
            ProtocolType.ERC20 -> EVM_ADDRESS.matches(address)
            ProtocolType.TRC20 -> TRON_ADDRESS.matches(address)
            ProtocolType.BEP20 -> runCatching { Address.fromString(MainNetParams.get(), address) }.isSuccess
            ProtocolType.SOL20 -> !TRON_ADDRESS.matches(address) && runCatching { PublicKey(address) }.isSuccess
            ProtocolType.UNKNOWN -> false
        }
    }
}
