/*
 * Shows paged items in a RecyclerView, routing each one through holderFactories by exact class, as
 * BaseItemAdapter does. The view type is also the layout that data binding inflates.
 * PagingDataAdapter does the diffing with DefaultItemDiffCallback. Binding is split into a full
 * bind, or holder.bind when the payload is an empty list. A load-state listener sets enabledFlow
 * from the refresh state, and this class never changes visibleFlow after creating it. Decorations
 * from currentItems are added on attach, and all of them are cleared on detach.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.constants3.Defaults
import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowItemAdapter : PagingDataAdapter<Any, ItemViewHolder>(DefaultItemDiffCallback()) {
    var currentItems: List<RecyclerView.ItemDecoration> = emptyList()
    @JvmField val enabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    @JvmField val visibleFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    var holderFactories: List<ItemDelegate> = emptyList()

    init {
        this.addLoadStateListener {
            // A refresh sets the flow to false while it loads and to true when it finishes. An
            // error leaves the value as it was, so it stays false after a failed load.
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    enabledFlow.value = true
                }

                is LoadState.Loading -> {
                    enabledFlow.value =
                        false
                }
                is LoadState.Error -> {

                }
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // getItem is null for placeholder rows, which stay unbound here.
        if (item != null) {
            if (Defaults.DEBUG_MENU && holder is AddWalletDialogSubcomponent) {
                (holder.view as TextView).apply {
                    this.text =
                        "Not found viewHolder for item ${item::class.simpleName}"
                }
            }
            if (holder is BindingItemViewHolder) {
                holder.item = getItem(position)
                holder.binding.apply {
                    setVariable(
                        10,
                        item
                    )
                    setVariable(
                        14,
                        holder.listeners
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.firstOrNull() is List<*>) {
            // A null item at this position skips the partial bind.
            val item = getItem(position)
            if (item != null) {
                holder.bind(item)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The exact-class lookup of BaseItemAdapter.findHolder is done inline here; a null item or
        // an unmatched class gives 0.
        return getItem(position)?.let { item ->
            holderFactories.firstOrNull { item::class == it.modelClass }?.viewType()
        } ?: 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        for (item  in currentItems) {
            recyclerView.addItemDecoration(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return holderFactories.firstOrNull { it.viewType() == viewType }?.let {
            // viewType is passed as the layout resource id to inflate.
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

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removing from the end keeps the remaining indices valid.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            recyclerView.removeItemDecorationAt(i)
        }
    }
}
