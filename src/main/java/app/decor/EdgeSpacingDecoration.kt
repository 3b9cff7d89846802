package app.decor

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A configurable RecyclerView item decoration that adds spacing around items.
 * In grids every item gets all four offsets; otherwise the first item gets
 * no top/left offset and the last item no bottom/right offset.
 */
class EdgeSpacingDecoration(
    val topInset: Float = 0f,
    val rightInset: Float = 0f,
    val bottomInset: Float = 0f,
    val leftInset: Float = 0f,
) : RecyclerView.ItemDecoration() {

    /** Cached spacing values in pixels. */
    private var appearance: Rect? = null

    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {

        // Computed once from the system density and truncated. For example, 4.5 at density 2.625
        // gives 11.8125, stored as 11.
        if (appearance == null) {
            appearance = Rect(
                (leftInset * Resources.getSystem().displayMetrics.density).toInt(),
                (topInset * Resources.getSystem().displayMetrics.density).toInt(),
                (rightInset * Resources.getSystem().displayMetrics.density).toInt(),
                (bottomInset * Resources.getSystem().displayMetrics.density).toInt(),
            )
        }

        // Views without a holder return early and leave outRect as it was passed in.
        val viewHolder = parent.getChildViewHolder(itemView) ?: return
        val position = viewHolder.bindingAdapterPosition

        // This is the index of the last item. With no adapter it is null, so bottom and right
        // offsets are always applied.
        val itemCount = parent.adapter?.let { it.itemCount - 1 }
        val insets = appearance!!

        if (parent.layoutManager is GridLayoutManager) {
            // Grid spacing — simple equal offsets
            outRect.set(insets.left, insets.top, insets.right, insets.bottom)
        } else {
            // A single item is both first and last and gets no offsets. A position of -1 is
            // neither, so it gets all four.
            val top = if (position != 0) insets.top else 0
            val left = if (position != 0) insets.left else 0
            val bottom = if (itemCount == null || position != itemCount) insets.bottom else 0
            val right = if (itemCount == null || position != itemCount) insets.right else 0

            outRect.set(left, top, right, bottom)
        }
    }
}
