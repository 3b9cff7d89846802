/*
 * Turns a view-model error holder into a message and shows it as a pop-up on the hosting activity,
 * anchored to the sheet while it is visible and to the activity's placeholder view otherwise.
 */
package app.fragment.flow

import android.view.View
import app.errors.BaseActivity
import com.veltero.app.ui.model.interfaces.ModelErrorHolder
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CancellationException

/**
 * Shows the message of each emitted error as a pop-up of the hosting activity.
 */
class ErrorCollector(private val fragment: BaseSheetFragment) : FlowCollector<ModelErrorHolder.ErrorHolder> {
    override suspend fun emit(value: ModelErrorHolder.ErrorHolder) {
        value.run {
            val error = throwable
            val resArg = msgResArg
            // Sources are tried in order: an explicit msg wins, then the throwable's localization,
            // then the string resource with its arguments. When none gives a message, nothing is
            // shown.
            val message = when {
                msg != null -> msg
                // A cancellation throwable yields no message, and resArg is then
                // never consulted.
                error != null ->
                    if (error is CancellationException) null else fragment.activityContext.getErrorLocalization(error)
                resArg != null -> fragment.activityContext.getString(resArg.stringRes, resArg.args)
                else -> null
            }
            if (message != null) {
                // isVisible is false once the sheet is hidden or detached, so the pop-up then
                // falls back to the activity's placeholder.
                val view = if (fragment.isVisible) {
                    fragment.requireView().rootView
                } else {
                    fragment.activityContext.findViewById<View>(R.id.activity_placeholder)
                }
                (fragment.requireActivity() as? BaseActivity)?.showPopUp(view, message, false)
            }
        }
    }
}
