/*
 * Draws a gray bottom line on consecutive balance-change rows, real or shimmer, by setting each
 * row's background. outRect is left untouched, so no spacing is added.
 */
package app.factory

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltero.wallet.app.R

class BalanceChangeDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val holder = parent.getChildViewHolder(view)

        if (holder != null) {
            val viewType = holder.itemViewType
            var background = R.color.transparent

            // A balance row gets a bottom line when the row before it has the same view type
            if (viewType == R.layout.item_balance_change || viewType == R.layout.item_shimmer_balance_change) {
                val position = holder.bindingAdapterPosition

                // For the first row the lookup uses position -1. If the adapter throws there, the
                // default 0 never equals a layout id, so the first row of a run gets no line.
                val previousViewType = runCatching {
                    holder.bindingAdapter
                        ?.getItemViewType(position - 1)
                }.getOrDefault(0)

                if (previousViewType != null && viewType == previousViewType) {
                    background = R.drawable.bottom_line_gray
                }
            }

            // This runs for every row, including the transparent default, so a recycled view never
            // keeps a line from its previous position.
            holder.itemView.setBackgroundResource(background)
        }
    }
}
