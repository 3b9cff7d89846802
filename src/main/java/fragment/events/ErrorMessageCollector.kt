package fragment.events

import com.veltero.app.ui.model.interfaces.ModelErrorHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(
    private val fragment: BaseViewModelFragment,
) : FlowCollector<ModelErrorHolder.ErrorHolder> {
    override suspend fun emit(value: ModelErrorHolder.ErrorHolder) {
        // Sources are checked in the order msg, throwable, msgResArg. A set throwable hides
        // msgResArg, even when it is a cancellation and nothing is shown.
        val message = when {
            value.msg != null -> value.msg
            value.throwable != null -> {
                if (value.throwable !is CancellationException) {
                    fragment.activityContext.getErrorLocalization(value.throwable)
                } else {
                    null
                }
            }

            value.msgResArg != null -> {
                fragment.activityContext.getString(value.msgResArg.stringRes, value.msgResArg.args)
            }

            else -> {
                null
            }
        }
        // No popup appears when no message results.
        message?.let {
            fragment.activityContext.showPopUp(
                fragment.requireView(),
                it,
                false
            )
        }
    }
}
