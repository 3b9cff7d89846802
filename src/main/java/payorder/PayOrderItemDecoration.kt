/*
 * Sets each pay-order row's background according to whether its neighbours are also pay-order
 * rows, so a run of them looks like one rounded card.
 */
package payorder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltero.wallet.app.R

class PayOrderItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // No offsets are set; this only changes the background as items are laid out.
        val holder = parent.getChildViewHolder(view) ?: return
        val backgroundResource = if (holder.itemViewType != R.layout.item_pay_order) {
            R.color.transparent
        } else {
            val currentPosition = holder.bindingAdapterPosition
            // Out-of-range neighbours throw inside runCatching and fall back to 0, so the first
            // and last items count as having differently typed neighbours.
            val previousType = runCatching { holder.bindingAdapter?.getItemViewType(currentPosition - 1) }.getOrDefault(0)
            val nextType = runCatching { holder.bindingAdapter?.getItemViewType(currentPosition + 1) }.getOrDefault(0)
            val viewTypeCurrent = holder.itemViewType
            when {
                // A run of three pay-order rows gets top corners, a plain card colour, then bottom
                // corners; a lone row gets corners on all sides.
                previousType != viewTypeCurrent && nextType != viewTypeCurrent -> R.drawable.white_corners_20
                previousType != viewTypeCurrent && nextType == viewTypeCurrent -> R.drawable.white_corners_top_20
                previousType == viewTypeCurrent && nextType != viewTypeCurrent -> R.drawable.white_corners_bottom_20
                else -> R.color.card_color
            }
        }
        holder.itemView.setBackgroundResource(backgroundResource)
    }
}
