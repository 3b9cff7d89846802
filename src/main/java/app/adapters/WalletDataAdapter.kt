package app.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.adapters.drag.ItemTouchHelperAdapter
import com.veltero.wallet.app.R
import f5.BindingListAdapter
import f5.BindingViewHolder
import java.util.Collections

/**
 * The wallets list (item_wallet_data rows). A row is dragged to change the wallets' order; a tap
 * on the active wallet calls onSelected, a tap on another one the select listener.
 */
class WalletDataAdapter : BindingListAdapter(), ItemTouchHelperAdapter {

    /**
     * The active wallet, drawn with the selected stroke; null when none of the listed wallets is.
     */
    var active: WalletDataEntity? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onSelected: ((WalletDataEntity) -> Unit)? = null

    /**
     * Gets (wallet id, new order) for every wallet once a drag ends.
     */
    var onReorder: ((List<Pair<Long, Long>>) -> Unit)? = null

    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            this@WalletDataAdapter.onMove(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            onSwipe(viewHolder.adapterPosition)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            onReorder?.invoke(items.mapIndexed { index, wallet -> (wallet as WalletDataEntity).id to index.toLong() })
        }
    })

    override fun getLayoutId(position: Int): Int = R.layout.item_wallet_data

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        (oldItem as WalletDataEntity).id == (newItem as WalletDataEntity).id

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        super.bindItem(holder, position)
        val wallet = items[position] as WalletDataEntity
        holder.binding?.apply {
            // 11: the row's selected stroke; 8: the row click
            setVariable(11, wallet.id == active?.id)
            setVariable(8, object : OnSelected<Any?> {
                override fun onSelect(item: Any?) {
                    if (wallet.id == active?.id) onSelected?.invoke(wallet) else selectListener?.onSelect(wallet)
                }
            })
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        touchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onMove(fromPosition: Int, toPosition: Int) {
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onSwipe(position: Int) {}

    fun setData(list: List<WalletDataEntity>) {
        submitItems(list)
    }
}
