package listeners

import android.view.View
import com.veltero.app.ui.views.AmountView

/**
 * Refits the AmountView text size when the input's width changes on layout. kind is the variant
 * the view registers (2 for its input).
 */
class LayoutChangeListener(private val view: AmountView, private val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (right - left != oldRight - oldLeft) view.fitTextSize()
    }
}
