package app.decor

import io.grpc.netty.AppUtils
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat

/**
 * A configurable RecyclerView item decoration that adds divider lines
 * between items in either a horizontal or vertical list.
 *
 * Supports optional start/end insets (per-axis), automatically adapts
 * to horizontal/vertical orientation, and can optionally include the
 * last item in the divider rendering.
 */
class ListDividerDecoration(
    /**
     * Drawable resource used as the divider.
     */
    @DrawableRes val drawableRes: Int,

    /**
     * Default inset applied to both start and end of dividers (in dp).
     * Used only if a more specific startInset/endInset is not provided.
     */
    inset: Int? = null,

    /**
     * Whether to include divider for the last item or not.
     * Default: true.
     */
    private val includeLast: Boolean = true,

    /**
     * Inset applied to the start side (in dp).
     * If null, falls back to [inset].
     */
    startInset: Int? = null,

    /**
     * Inset applied to the end side (in dp).
     * If null, falls back to [inset].
     */
    endInset: Int? = null,
) : RecyclerView.ItemDecoration() {

    /**
     * Cached divider drawable. Lazy-loaded from DrawableRes.
     */
    private var divider: Drawable? = null

    /**
     * Final computed insets (converted to pixels).
     */
    private val startInset: Int = startInset?.let { AppUtils.dpToPx(it) }
        ?: inset?.let { AppUtils.dpToPx(it) }
        ?: 0

    /**
     * Only null falls back to [inset], so an explicit end inset of 0 is kept as 0. With neither
     * given the inset is 0.
     */
    private val endInset: Int = endInset?.let { AppUtils.dpToPx(it) }
        ?: inset?.let { AppUtils.dpToPx(it) }
        ?: 0

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Lazy-load the drawable on first draw
        if (divider == null) {
            // Cached after the first non-null load. While it stays null the load is retried on
            // each draw, and the null-safe calls below draw nothing.
            divider = ContextCompat.getDrawable(parent.context, drawableRes)
        }

        // Detect orientation: LinearLayoutManager without horizontal orientation → vertical list
        val isVertical = (parent.layoutManager as? LinearLayoutManager)?.orientation != LinearLayoutManager.HORIZONTAL

        // A vertical list is separated by horizontal lines. Any layout manager other than a
        // horizontal LinearLayoutManager, including none, takes this branch.
        if (isVertical) {
            drawHorizontalDividers(canvas, parent)
        } else {
            drawVerticalDividers(canvas, parent)
        }
    }

    /**
     * Draws vertical dividers between horizontally-scrolling items.
     */
    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        val dividerWidth = AppUtils.dpToPx(1)
        // In a horizontal list the start and end insets trim the divider's top and bottom.
        val top = parent.paddingTop + startInset
        val bottom = parent.height - parent.paddingBottom - endInset
        // Counts attached children only, so "last" is the last child on screen. With no children
        // and includeLast false this is -1, and the loop below does not run.
        val childCount = parent.childCount - (if (includeLast) 0 else 1)

        for (index in 0 until childCount) {
            val view = parent.getChildAt(index)
            val margin = view.layoutParams as RecyclerView.LayoutParams

            // Placed after the child's end margin, so it does not overlap the item's own spacing.
            val left = view.right + margin.marginEnd
            val right = left + dividerWidth

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }

    /**
     * Draws horizontal dividers between vertically-scrolling items.
     */
    fun drawHorizontalDividers(canvas: Canvas, view: RecyclerView) {
        val dividerHeight = AppUtils.dpToPx(1)
        val left = view.paddingLeft + startInset
        val right = view.width - view.paddingRight - endInset
        val childCount = view.childCount - (if (includeLast) 0 else 1)

        for (index in 0 until childCount) {
            val child = view.getChildAt(index)
            val margin = child.layoutParams as RecyclerView.LayoutParams

            // Placed below the bottom margin. The same rule as for vertical dividers applies on
            // the other axis.
            val top = child.bottom + margin.bottomMargin
            val bottom = top + dividerHeight

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }
}
