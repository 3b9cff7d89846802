package app.ui.bridge

import f5.BindingListAdapter
import app.decor.ListDividerDecoration
import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem
import com.veltero.wallet.app.R

class BridgeDetailsAdapter : BindingListAdapter() {
    /**
     * Items are identified by their position field, so a changed position is treated as a
     * different row.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?) =
        (oldItem as BridgeDetailsItem).position == (newItem as BridgeDetailsItem).position

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?) =
        oldItem == newItem

    override fun getLayoutId(position: Int): Int = R.layout.item_bridge_details

    /**
     * The same list instance is returned on every read.
     */
    override val decorations = listOf(
        ListDividerDecoration(R.color.grayLine, 20)
    )
}
