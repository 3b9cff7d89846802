/*
 * Base for decoders that turn a stored transaction's hex input data into a display row. Helpers
 * read one 32-byte ABI argument word by index. Subclasses supply the selector, parameter layout
 * and decode logic.
 */
package com.veltero.app.protocols.etherium.decoder

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import org.web3j.utils.Numeric
import java.math.BigInteger

internal abstract class BaseErcDecoder {


    abstract val methodID: String
    abstract val parameters: List<ParametersType>

    //methodID(4b) + address(32b) + amount(32b) + ...
    fun decodeAddress(gasData: String, position: Int): String {
        // Offsets count hex characters: 10 skips "0x" plus the 4-byte selector, and each word is
        // 64 chars, so position 1 spans chars 74 to 137.
        val positionArg = BASE_SIGNATURE_SIZE + (position) * BASE_DATA_SIZE
        // An address is the last 40 hex chars of its zero-padded word, returned with a "0x"
        // prefix.
        return gasData.substring(positionArg, positionArg + BASE_DATA_SIZE).takeLast(
            BASE_ERC_ADDRESS_SIZE
        ).let { Numeric.prependHexPrefix(it) }
    }

    fun decodeAmount(gasData: String, position: Int): BigInteger {
        val positionArg = BASE_SIGNATURE_SIZE + (position) * BASE_DATA_SIZE
        return gasData.substring(
            positionArg,
            positionArg + BASE_DATA_SIZE
        ).let { Numeric.parsePaddedNumberHex(it) }
    }

    abstract fun decode(
        networks: List<BalanceNetworkEntity>,
        item: TransactionDaoEntity,
    ): TransactionItem.TxData?

    internal companion object {
        const val BASE_SIGNATURE_SIZE = 10
        const val BASE_DATA_SIZE = 64
        const val BASE_ERC_ADDRESS_SIZE = 40
    }
}
