package app.flow.emit

import adapters.BaseItemAdapter

import kotlinx.coroutines.flow.FlowCollector

class ItemValuesCollector(
    val target: BaseItemAdapter,
    val kind: Int,
) : FlowCollector<List<Any?>> {

    /**
     * Every kind, including values outside 0 to 8, ends in the same setItemValues call. Each list,
     * empty ones too, is passed on unchanged.
     */
    override suspend fun emit(value: List<Any?>) {
        when (kind) {

            // --- NetworkDialog ---
            0 -> target.setItemValues(value)

            // --- HomeMainFragment ---
            1 -> target.setItemValues(value)

            // --- HomeMainFragment ---
            2 -> target.setItemValues(value)

            // --- WalletMainFragment ---
            3 -> target.setItemValues(value)

            // --- WalletMainFragment ---
            4 -> target.setItemValues(value)

            // --- PayOrderDetailsFragment ---
            5 -> target.setItemValues(value)

            // --- TokenDetailsFragment ---
            6 -> target.setItemValues(value)

            // --- TransactionConfirmFragment ---
            7 -> target.setItemValues(value)

            // --- TransactionDeleteFragment ---
            8 -> target.setItemValues(value)

            // --- TransactionSpeedUpFragment ---
            else -> target.setItemValues(value)
        }
    }
}
