/*
 * Pairs a bridge id with its gas info and exposes one nullable typed view of that gas value per
 * TransactionGasItem subtype.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.annotation.Keep

import app.transaction.gas.GasInfo

import com.fasterxml.jackson.annotation.JsonIgnore

@Keep
data class TransactionBridgeItem(
    val bridgeId: String,
    val gasItem: GasInfo
) {
    @get:JsonIgnore
    val gasBep: TransactionGasItem.Bep?
        get() = when (gasItem) {
            is TransactionGasItem.Bep -> gasItem
            else -> null
        }

    /**
     * Example: for a gasItem that is only a Bep, gasBep returns it while gasErc, gasSol and gasTrc
     * return null.
     */
    @get:JsonIgnore
    val gasErc: TransactionGasItem.Erc?
        get() = when (gasItem) {
            is TransactionGasItem.Erc -> gasItem
            else -> null
        }

    @get:JsonIgnore
    val gasSol: TransactionGasItem.Sol?
        get() = when (gasItem) {
            is TransactionGasItem.Sol -> gasItem
            else -> null
        }

    @get:JsonIgnore
    val gasTrc: TransactionGasItem.Trc?
        get() = when (gasItem) {
            is TransactionGasItem.Trc -> gasItem
            else -> null
        }
}
