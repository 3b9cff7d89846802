/*
 * Single-select adapter for verification items, inflating item_verification rows.
 */
package app.verification.adapter

import f5.SingleSelectAdapter
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerifyItem
import com.veltero.wallet.app.R

class VerifyItemDiffCallback : SingleSelectAdapter() {

    override fun getLayoutId(viewType: Int) = R.layout.item_verification

    /**
     * Only the current flag counts as content, so a change to it triggers a rebind. The casts
     * throw on other types.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as VerifyItem
        newItem as VerifyItem
        return oldItem.current == newItem.current
    }

    /**
     * Identity needs both seed and position to match, so the same seed at another position is a
     * different row.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as VerifyItem
        newItem as VerifyItem
        return oldItem.seed == newItem.seed && oldItem.position == newItem.position
    }

}
