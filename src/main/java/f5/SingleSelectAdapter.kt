/*
 * Extends the binding adapter with one selected item: each full bind also sets the selection and
 * whether this row equals it, and clicks reach setSelected through SelectAction code 1. A
 * selection change notifies only the affected rows with a payload that rebinds just those two
 * variables.
 */
package f5

import com.veltero.app.ui.adapters.OnSelected

abstract class SingleSelectAdapter : BindingListAdapter() {
    @JvmField
    var selected: Any? = null

    final override var selectListener: OnSelected<Any?>? = SelectAction(this, 1)

    final override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: List<Any?>) {
        // The base RecyclerView version forwards to the two-argument overload, so a full bind runs
        // before the payloads are handled.
        super.onBindViewHolder(holder, position, payloads)
        for (payload in payloads) {
            if (payload == "payload_update_selected") {
                holder.binding?.apply {
                    setVariable(12, selected)
                    setVariable(11, selected == items[position])
                }
            } else {
                bindItem(holder, position)
                break
            }
        }
    }

    final override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(holder, position)
    }

    final override fun bindItem(holder: BindingViewHolder, position: Int) {
        if (items.isEmpty()) return

        holder.binding?.apply {
            setVariable(10, items[position])
            setVariable(12, selected)
            setVariable(11, selected == items[position])
            setVariable(8, selectListener)

            emptyList<Pair<Int, Any>>().forEach { (id, value) ->
                setVariable(id, value)
            }

            getExtraBindings(position).forEach { (id, value) ->
                setVariable(id, value)
            }
        }
    }
    

    /**
     * Replaces the items and the selection together; null items leave the list empty.
     */
    fun submitList(items: List<Any>?, selected: Any?) {
        // Set before submitting so rows bound while the diff is dispatched already see the new
        // selection.
        this.selected = selected
        submitItems(items.orEmpty())
    }

    fun setSelected(item: Any?) {
        val prev = selected
        selected = item

        prev?.let {
            items.indexOf(it).takeIf { it >= 0 }?.run {
                notifyItemChanged(this, "payload_update_selected")
            }
        }
        // If item is null or not in the list, the chain yields null and the elvis rebinds every
        // row without a payload, for example all five rows of a five-item list.
        item?.let {
            items.indexOf(it).takeIf { it >= 0 }?.run {
                notifyItemChanged(this, "payload_update_selected")
            }
        } ?: notifyItemRangeChanged(0, itemCount)
    }
}
