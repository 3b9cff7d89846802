package app.fragment.flow

import app.errors.BaseActivity
import com.veltero.app.ui.model.interfaces.ModelErrorHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class ErrorEventCollector(private val fragment: BaseBindingDialogFragment) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val s=value as ModelErrorHolder.ErrorHolder
        // Order: explicit msg, then the throwable, then the string resource. If a throwable is
        // present, msgResArg is never used, even when it is a cancellation.
        val msg=s.msg ?: if(s.throwable != null) {
            if(s.throwable !is CancellationException)fragment.activityContext.getErrorLocalization(s.throwable) else null
        } else {
            if(s.msgResArg != null) {
                fragment.activityContext.getString(s.msgResArg.stringRes, s.msgResArg.args)
            } else null
        }
        // No popup when no message resolved or the activity is not a BaseActivity.
        msg?.let{
            (fragment.requireActivity() as? BaseActivity)?.showPopUp(fragment.requireView(), msg, false)
        }
    }
}
