package app.flow.emit

import adapters.BaseItemAdapter

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ItemValuesCollector(
    val target: BaseItemAdapter,
    val kind: Int,
) : FlowCollector<List<Any?>> {

    /**
     * Every kind, including values outside 0 to 8, ends in the same submitList call. Each list,
     * empty ones too, is passed on unchanged.
     */
    override suspend fun emit(value: List<Any?>) {
        when (kind) {

            // --- NetworkDialog ---
            0 -> target.submitList(value as List<Any>)

            // --- HomeMainFragment ---
            1 -> target.submitList(value as List<Any>)

            // --- HomeMainFragment ---
            2 -> target.submitList(value as List<Any>)

            // --- WalletMainFragment ---
            3 -> target.submitList(value as List<Any>)

            // --- WalletMainFragment ---
            4 -> target.submitList(value as List<Any>)

            // --- PayOrderDetailsFragment ---
            5 -> target.submitList(value as List<Any>)

            // --- TokenDetailsFragment ---
            6 -> target.submitList(value as List<Any>)

            // --- TransactionConfirmFragment ---
            7 -> target.submitList(value as List<Any>)

            // --- TransactionDeleteFragment ---
            8 -> target.submitList(value as List<Any>)

            // --- TransactionSpeedUpFragment ---
            else -> target.submitList(value as List<Any>)
        }
    }
}
