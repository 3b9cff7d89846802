/*
 * List adapter for step items, inflating item_step rows.
 */
package app.verification.adapter

import f5.BindingListAdapter
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.StepItem
import com.veltero.wallet.app.R

class StepItemDiffCallback : BindingListAdapter() {

    override fun getLayoutId(viewType: Int) = R.layout.item_step

    /**
     * A row is redrawn only when its type changes. Any other item class makes the cast throw.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as StepItem
        newItem as StepItem
        return oldItem.type == newItem.type
    }

    /**
     * Position alone identifies a step, so two steps at one position count as the same row.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as StepItem
        newItem as StepItem
        return oldItem.position == newItem.position
    }

}
