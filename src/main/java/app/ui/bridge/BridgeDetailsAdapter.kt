package app.ui.bridge

import f5.BindingListAdapter
import app.decor.ListDividerDecoration
import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem
import com.veltero.wallet.app.R

class BridgeDetailsAdapter : BindingListAdapter<BridgeDetailsItem>() {
    /**
     * Items are identified by their position field, so a changed position is treated as a
     * different row.
     */
    override fun areItemsTheSame(oldItem: BridgeDetailsItem, newItem: BridgeDetailsItem) =
        oldItem.position == newItem.position

    override fun areContentsTheSame(oldItem: BridgeDetailsItem, newItem: BridgeDetailsItem) =
        oldItem == newItem

    override fun getLayoutId(position: Int): Int = R.layout.item_bridge_details

    override fun getDecorations(): List<ListDividerDecoration> {
        return decorations
    }

    /**
     * Exposed as a plain JVM field; getDecorations returns this same list instance on every call.
     */
    @JvmField
    val decorations = listOf(
        ListDividerDecoration(R.color.grayLine, 20)
    )
}
