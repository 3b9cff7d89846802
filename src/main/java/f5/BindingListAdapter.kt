package f5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.veltero.app.ui.adapters.DiffCallback
import com.veltero.app.ui.adapters.OnSelected

/**
 * Base adapter that binds each item into a data-binding layout; subclasses choose the layout.
 */
abstract class BindingListAdapter() : RecyclerView.Adapter<BindingViewHolder>(), DiffCallback<Any?> {

    /**
     * onCreateViewHolder passes the view type here, not an adapter position.
     */
    abstract fun getLayoutId(position: Int): Int

    open val isUseDiff = true
    open val decorations: List<RecyclerView.ItemDecoration> = emptyList()
    open fun getExtraBindings(position: Int): List<Pair<Int, Any>> = emptyList()

    open var items: MutableList<Any> = mutableListOf()
    private val diffHelper = lazy { ItemDiffCallback(this) }

    open var selectListener: OnSelected? = null
    open fun bindItem(holder: BindingViewHolder, position: Int) {
        // With no items there is nothing to bind.
        if (items.isEmpty()) return

        holder.item = items[position]
        holder.binding?.apply {
            // Variable ids 10 and 8 must match the layouts' generated ids; SingleSelectAdapter
            // uses the same ids.
            setVariable(10, items[position])
            setVariable(8, selectListener)

            emptyList<Pair<Int, Any>>().forEach { (id, value) ->
                setVariable(id, value)
            }

            // Extra bindings run last, so they override any id set above.
            getExtraBindings(position).forEach { (id, value) ->
                setVariable(id, value)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.setHasFixedSize(false)
        decorations.forEach(recyclerView::addItemDecoration)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        decorations.forEach(recyclerView::removeItemDecoration)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(holder, position)
    }

    final override fun getItemCount() = items.size

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
        // Lifecycle owner comes from the parent's view tree and may be null if none is set there.
        binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
        return BindingViewHolder(binding.root)
    }

    open fun submitItems(items: List<Any>) {
        if (isUseDiff) {
            val helper = diffHelper.value.apply {
                // The last submitted list becomes the old side, so the first call diffs against an
                // empty list.
                oldItems = newItems
                newItems = items
            }
            val result = DiffUtil.calculateDiff(helper)
            // Items are copied and replaced before the result is dispatched, so notifications see
            // the new count and later edits leave the caller's list untouched.
            this.items = items.toMutableList()
            result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        } else {
            this.items = items.toMutableList()
            notifyDataSetChanged()
        }
    }

    /**
     * Defaults match no items; subclasses override these to let the diff pair items.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?) = false
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?) = false
    final override fun getChangePayload(oldItem: Any?, newItem: Any?): List<Any>? = emptyList()

    fun setSelectCallback(action: (Any?) -> Unit) {
        selectListener = SelectAction(action, 0)
    }
}
