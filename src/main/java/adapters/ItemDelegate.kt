package adapters

import androidx.databinding.ViewDataBinding
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import kotlin.reflect.KClass

/**
 * One kind of row in the item adapters: the model class it shows, the layout it inflates (also its
 * view type), the diff rules and the holder it creates for an inflated binding.
 */
abstract class ItemDelegate(open val listeners: ItemHolderListeners?) {

    abstract val modelClass: KClass<*>

    abstract val layoutRes: Int

    /** The layout doubles as the view type, so onCreateViewHolder inflates the view type directly. */
    fun viewType(): Int = layoutRes

    abstract fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean

    abstract fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean

    /** Whether both items are rows of this delegate, so a change can rebind in place. */
    abstract fun isForItem(oldItem: Any, newItem: Any): Boolean

    abstract fun createViewHolder(itemView: ViewDataBinding): ItemViewHolder
}
