/*
 * Scales one view property with how far the app bar has collapsed. In mode 0 it sets horizontal
 * padding, and in any other mode it sets text size. Both need non-null start and end, and both
 * skip the update when the scroll range is zero.
 */
package app.ui

import io.grpc.netty.AppUtils
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView
class AppBarOffsetListener(
    val start: Int?,
    val end: Int?,
    view: MaterialTextView,
    val mode: Int
) : AppBarLayout.OnOffsetChangedListener {

    val view: View = view

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (mode) {
            0 -> {
                val totalScrollRange = appBarLayout.totalScrollRange
                if (totalScrollRange != 0) {
                    // Padding goes from dpToPx(end) when expanded to about dpToPx(start) when
                    // fully collapsed. For example, with start 24, end 8, range 200 and offset
                    // -100, the result is dpToPx(16)*100/200 + dpToPx(8).
                    val padding = AppUtils.dpToPx(start!! - end!!) * -verticalOffset / totalScrollRange + AppUtils.dpToPx(end!!)
                    view.setPadding(padding, 0, padding, 0)
                }
            }
            else -> {
                view as TextView
                val totalScrollRange = appBarLayout.totalScrollRange

                if (totalScrollRange != 0) {
                    // Text size goes from start when expanded to end when collapsed. For example,
                    // with start 20, end 14, range 200 and offset -100, the size is 100*6/200 + 14
                    // = 17.
                    val paddingStart = (totalScrollRange - -verticalOffset) * (start!! - end!!) / totalScrollRange + end!!
                    view.setTextSize(paddingStart.toFloat())
                }
            }
        }
    }

}
