package f5

import androidx.recyclerview.widget.x_2
import com.veltero.app.ui.adapters.DiffCallback

/**
 * Holds two snapshots that submitItems shifts forward before each diff.
 */
class ItemDiffCallback(val callback: DiffCallback) : x_2() {
    var oldItems: List<Any?> = emptyList()
    var newItems: List<Any?> = oldItems

    override fun e(): Int {
        return newItems.size
    }

    override fun f(): Int {
        return oldItems.size
    }

    /**
     * Comparisons are delegated to the adapter, so its overrides decide matches.
     */
    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return callback.areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
    }

    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return callback.areContentsTheSame(
            oldItems[oldItemPosition],
            newItems[newItemPosition]
        )
    }

    override fun d(oldItemPosition: Int, newItemPosition: Int): Any? {
        return callback.getChangePayload(oldItems[oldItemPosition], newItems[newItemPosition]).takeIf { it!= null }
    }
}
