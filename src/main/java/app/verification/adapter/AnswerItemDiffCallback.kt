/*
 * Adapter for the single-select list of verification answers, inflating item_verification_keys
 * rows.
 */
package app.verification.adapter

import f5.SingleSelectAdapter
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.AnswerItem
import com.veltero.wallet.app.R

class AnswerItemDiffCallback : SingleSelectAdapter() {

    override fun getLayoutId(viewType: Int) = R.layout.item_verification_keys

    /**
     * Only the correct flag counts as content. Casting a non-AnswerItem or null here throws.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as AnswerItem
        newItem as AnswerItem
        return oldItem.correct == newItem.correct
    }

    /**
     * Items with equal answer values are treated as the same row.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as AnswerItem
        newItem as AnswerItem
        return oldItem.answer == newItem.answer
    }

}
