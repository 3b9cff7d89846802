/*
 * Shows a mixed list in a RecyclerView by sending each item, by its exact runtime class, to the
 * first matching ItemDelegate in holders. That delegate supplies the view type, the view holder
 * and the diff rules. submitList hands the new list to diffHelper, computes the diff, replaces
 * displayItems and dispatches the changes. Payloads from getChangePayload then choose between a
 * partial rebind and a full one. Decorations in currentList are added when the adapter attaches,
 * and every decoration on the view is removed when it detaches.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.constants3.Defaults
import com.veltero.app.ui.adapters.DiffCallback
import f5.ItemDiffCallback

open class BaseItemAdapter : RecyclerView.Adapter<ItemViewHolder>(),
    DiffCallback<Any> {
    /**
     * Built lazily on the first submitList, around this adapter as its DiffCallback.
     */
    private val diffHelper: ItemDiffCallback<Any> by lazy { ItemDiffCallback(this) }
    var currentList: List<RecyclerView.ItemDecoration> = emptyList()
    var displayItems: MutableList<Any> = ArrayList()
    var holders: List<ItemDelegate> = emptyList()

    final override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (displayItems.isNotEmpty()) {
            // When no delegate matches, onCreateViewHolder makes an AddWalletDialogSubcomponent
            // around a TextView; with DEBUG_MENU on, that TextView names the unmatched item class.
            if (Defaults.DEBUG_MENU && holder is AddWalletDialogSubcomponent) {
                (holder.view as TextView).apply {
                    this.text =
                        "Not found viewHolder for item ${displayItems[position]::class.simpleName}"
                }
            }
            if (holder is BindingItemViewHolder) {
                holder.item = displayItems[position]
                holder.binding.apply {
                    // The item and the holder's listeners go into two binding variables by numeric
                    // id, and BindingItemViewHolder.bind sets the same item id on partial updates.
                    setVariable(
                        10, displayItems[position]
                    )
                    setVariable(
                        14, holder.listeners
                    )
                }
            }
        }
    }

    final override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty-list payload from getChangePayload leads to holder.bind; no payload, or any
        // other kind, falls to super, which runs the full bind above.
        if (payloads.firstOrNull() is List<*>) {
            holder.bind(displayItems[position])
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun findHolder(item: Any): ItemDelegate? {
        // The match is on the exact class, so a subclass of a delegate's modelClass finds nothing;
        // if two delegates share a class, the first wins.
        return holders.firstOrNull { item::class == it.modelClass }
    }

    final override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val holder = findHolder(oldItem)
        return holder?.areContentsTheSame(oldItem, newItem) == true
    }

    final override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val holder = findHolder(oldItem)
        // With no delegate this is false, so DiffUtil reports the item as removed and reinserted
        // rather than moved or changed.
        return holder?.areItemsTheSame(oldItem, newItem) == true
    }

    open fun submitList(items: List<Any>) {
        diffHelper.updateList(items)
        // calculateDiff runs on the calling thread. displayItems is swapped before dispatch so
        // that binds triggered by the notifications read the new list.
        val diff = DiffUtil.calculateDiff(diffHelper)
        displayItems = ArrayList(items)
        diff.dispatchUpdatesTo(
            AdapterListUpdateCallback(
                this
            )
        )
    }

    final override fun getChangePayload(oldItem: Any, newItem: Any): List<Any>? {
        val holder = findHolder(oldItem)
        // An empty list asks for a partial rebind through holder.bind; null lets RecyclerView do a
        // full bind.
        if (holder?.isForItem(oldItem, newItem) == true) {
            return emptyList()
        }
        return null
    }

    final override fun getItemCount(): Int {
        return displayItems.size
    }

    final override fun getItemViewType(position: Int): Int {
        // A position past the end, or an item with no delegate, yields 0; onCreateViewHolder then
        // uses the fallback holder unless some delegate reports view type 0.
        return displayItems.getOrNull(position)?.let { item ->
            findHolder(item)?.viewType()
        } ?: 0
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        for (item  in currentList) {
            recyclerView.addItemDecoration(item)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return holders.firstOrNull { it.viewType() == viewType }?.let {
            // viewType is passed as the layout resource id, so each delegate's viewType() must
            // name its layout.
            val v = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent, false)
            v.setLifecycleOwner(
                parent.findViewTreeLifecycleOwner()
            )
            it.createViewHolder(v)
        } ?: AddWalletDialogSubcomponent(TextView(parent.context))
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removing from the end keeps the remaining indices valid.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            recyclerView.removeItemDecorationAt(i)
        }
    }
}
