/*
 * Item delegate for the gas section of transaction details; it picks the TransactionGasItem
 * subtype and its layout from the numeric viewType passed at construction.
 */
package app.transaction.gas

import adapters.BaseItemDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem
import com.veltero.wallet.app.R
import kotlin.reflect.KClass

class TransactionGasTypeItem(viewType: Int) : BaseItemDelegate() {
    override val modelClass: KClass<*>
    override val layoutRes: Int

    init {
        // Both properties lack initializers, so every branch must assign both. Any viewType other
        // than 1, 2 or 3, including 0 or negative values, falls back to Bep.
        when (viewType) {
            1 -> {
                modelClass = TransactionGasItem.Erc::class
                layoutRes = R.layout.item_transaction_details_gas_erc
            }
            2 -> {
                modelClass = TransactionGasItem.Sol::class
                layoutRes = R.layout.item_transaction_details_gas_sol
            }
            3 -> {
                modelClass = TransactionGasItem.Trc::class
                layoutRes = R.layout.item_transaction_details_gas_trc
            }
            else -> {
                modelClass = TransactionGasItem.Bep::class
                layoutRes = R.layout.item_transaction_details_gas_bep
            }
        }
    }
}
