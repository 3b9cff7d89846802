/*
 * Routes values emitted by the fragment's flows to its adapters, using one collector per variant.
 * A list is submitted to one adapter, while a nullable pair sets the selected item and answer.
 */
package config

import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.AnswerItem
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationFragment
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerifyItem
import kotlinx.coroutines.flow.FlowCollector

// variant 0..2 pushes a list into adapter, adapterNumbers or adapterSteps; any other value applies the selected pair
class VerificationCollector(
    val verificationFragment: VerificationFragment,
    val variant: Int
) : FlowCollector<Any?> {

    /**
     * Variant 2 and every other value go to adapterSteps here, but emit calls this only for
     * variants 0 to 2.
     */
    fun updateList(list: List<Nothing>) {
        when (variant) {
            0 -> verificationFragment.adapter.submitItems(list)
            1 -> verificationFragment.adapterNumbers.submitItems(list)
            else -> verificationFragment.adapterSteps.submitItems(list)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> updateList(value as List<Nothing>)
            1 -> updateList(value as List<Nothing>)
            2 -> updateList(value as List<Nothing>)
            else -> {
                // A null value clears both selections, because each half is then passed as null.
                val pair = value as Pair<*, *>?
                verificationFragment.adapter.setSelected(pair?.first as VerifyItem?)
                verificationFragment.adapterNumbers.setSelected(pair?.second as AnswerItem?)
            }
        }
    }
}
