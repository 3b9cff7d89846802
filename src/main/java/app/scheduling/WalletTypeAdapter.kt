/*
 * A single-choice list adapter for protocol types that draws a divider between rows and keeps the
 * dialog's string beside the list.
 */
package app.scheduling

import f5.SingleSelectAdapter
import app.decor.ListDividerDecoration
import com.veltero.app.protocols.ProtocolType
import com.veltero.wallet.app.R

class WalletTypeAdapter() : SingleSelectAdapter() {

    override val decorations get() = dividers

    override fun getLayoutId(position: Int) = R.layout.item_wallet_type

    /**
     * Contents always count as equal, and item identity compares protocol ordinals.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?) = true

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        return (oldItem as ProtocolType).ordinal == (newItem as ProtocolType).ordinal
    }

    private val dividers: List<ListDividerDecoration> = listOf(ListDividerDecoration(R.color.button_stroke))

    override val isUseDiff = false

    /** The dialog's data (the key being imported), kept beside the list it came with. */
    var data: String? = null

    fun submitList(items: List<Any>?, selected: Any?, data: String?) {
        // Data is set before submitting, so it is already in place when the new list arrives.
        this.data = data
        submitList(items, selected)
    }
}
