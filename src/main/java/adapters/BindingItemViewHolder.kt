package adapters

import androidx.databinding.ViewDataBinding
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

/**
 * The binding's root becomes the holder view. listeners may be null.
 */
open class BindingItemViewHolder(
    val binding: ViewDataBinding,
    val listeners: ItemHolderListeners?
) : ItemViewHolder(binding.root) {
    /** A partial update rebinds the item in place, as the adapter's full bind sets it. */
    override fun bind(item: Any) {
        this.item = item
        binding.setVariable(10, item)
    }
}
