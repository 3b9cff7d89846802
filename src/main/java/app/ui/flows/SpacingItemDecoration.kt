/*
 * Adjusts list rows in one of two modes. In mode 0 it adds 20dp gaps around loading and
 * employee-data rows. In any other mode it leaves offsets unset and instead picks a rounded or
 * flat background for each product row from the types of its neighbours.
 */
package app.ui.flows

import io.grpc.netty.AppUtils
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltero.wallet.app.R
class SpacingItemDecoration(
    private val mode: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) = when (mode) {
        0 -> {
            val holder = parent.getChildViewHolder(view)
            if (holder != null) {
                // 20dp converted to pixels, used for every side that gets a gap.
                val spacing = AppUtils.dpToPx(20)

                when (holder.itemViewType) {
                    // Loading rows get only a top gap.
                    R.layout.item_loading -> {
                        outRect.set(0, spacing, 0, 0)
                    }

                    // Employee rows get left, top and right gaps but no bottom gap.
                    R.layout.item_service_employee_more_data, R.layout.item_service_employee_data -> {
                        outRect.set(spacing, spacing, spacing, 0)
                    }

                    else -> Unit
                }
            } else {
                Unit
            }
        }

        else -> {
            val holder = parent.getChildViewHolder(view)
            if (holder == null) {
                Unit
            } else if (holder.itemViewType == R.layout.item_pay_order_details_product) {
                // Neighbour types come from the binding adapter at position minus one and plus
                // one. A null adapter gives null, which is treated as 0 below.
                val previous = holder.bindingAdapterPosition.let { position ->
                    holder.bindingAdapter?.getItemViewType(position - 1)
                }

                val next = holder.bindingAdapterPosition.let { position ->
                    holder.bindingAdapter?.getItemViewType(position + 1)
                }

                // The background depends on whether the neighbouring items share this view type
                val resId = when (holder.itemViewType) {
                    // Next row has the same type: a middle row if the previous one matches too,
                    // otherwise the first of a run. Example: product, product, product means the
                    // centre row gets card_color_bottom_line.
                    next ?: 0 -> when (previous ?: 0) {
                        holder.itemViewType -> R.drawable.card_color_bottom_line
                        else -> R.drawable.white_corners_top_20_bottom_line
                    }

                    else -> {
                        // Next row differs: the last of a run if the previous one matches,
                        // otherwise a lone row with all corners rounded.
                        when (previous ?: 0) {
                            holder.itemViewType -> R.drawable.white_corners_bottom_20
                            else -> R.drawable.white_corners_20
                        }
                    }
                }

                // Only the background changes in this mode, and outRect is never set.
                holder.itemView.setBackgroundResource(resId)
            } else {
                Unit
            }
        }
    }
}
