package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.veltero.app.utils.ClickableStringResArgs

/** A span without underline that runs the action of [args] with the clicked view's context. */
class ClickableActionSpan(val args: ClickableStringResArgs) : ClickableSpan() {

    override fun onClick(widget: View) {
        val action = args.action
        val context = widget.context
        action.invoke(context)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the link colour set by the superclass but removes the underline that it applies.
        ds.isUnderlineText = false
    }
}
