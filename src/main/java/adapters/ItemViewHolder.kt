/*
 * Holds a row's view and bound item; bind does nothing unless overridden.
 */
package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    var item: Any? = null

    open fun bind(item: Any) {
    }
}
