package listeners

import android.view.View

/**
 * Consumes long clicks, so the field shows no text selection or paste menu. kind is the variant
 * the view registers (1).
 */
class LongClickConsumer(private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
