/*
 * Bundles unspent-output entries from an Electrum scripthash query with verbose transaction
 * responses into one value.
 */
package com.veltero.app.protocols.bitcoin

import androidx.annotation.Keep
import org.electrumj.dto.BlockchainScripthashListUnspentResponseEntry
import org.electrumj.dto.transactionget.BlockchainTransactionGetVerboseResponse

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class UnspentData(
    val unspent: List<BlockchainScripthashListUnspentResponseEntry>,
    val unspentTransactions: List<BlockchainTransactionGetVerboseResponse>
)
