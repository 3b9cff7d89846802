/*
 * Shows errors from a view-model error flow as a pop-up on the activity. Each emitted value is
 * cast to an error holder. A pop-up appears when the holder has no throwable, or when the
 * activity's processingThrowable returns true for it. The text is the holder's own message, or the
 * activity's localization of the throwable when the message is null. The pop-up is anchored on the
 * activity_placeholder view.
 */
package app.errors;

import android.view.View;

import com.veltero.app.ui.activity.base.interfaces.MessageHolder;
import com.veltero.app.ui.model.interfaces.ModelErrorHolder;
import com.veltero.wallet.app.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorFlowCollector implements FlowCollector {
    public final BaseActivity activity;

    public ErrorFlowCollector(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final Object emit(Object errorMessageHolder, Continuation continuation) {
        ModelErrorHolder.ErrorHolder errorMessageHolder2 = (ModelErrorHolder.ErrorHolder) errorMessageHolder;
        Throwable throwable = errorMessageHolder2.getThrowable();
        // With no throwable the pop-up always shows; with a throwable, a false result from
        // processingThrowable suppresses it entirely.
        if (throwable == null || this.activity.processingThrowable(errorMessageHolder2.getThrowable())) {
            MessageHolder activityContext = this.activity.getActivityContext();
            BaseActivity baseActivity = this.activity;
            int i = R.id.activity_placeholder;
            View findViewById = baseActivity.findViewById(i);
            String msg = errorMessageHolder2.getMsg();
            // A null message falls back to localizing the throwable; with no throwable as well,
            // the localizer receives null.
            if (msg == null) {
                msg = this.activity.getErrorLocalization(errorMessageHolder2.getThrowable());
            }
            activityContext.showPopUp(findViewById, msg, false);
        }
        // Returns Unit directly without suspending, so the collector never pauses between values.
        return Unit.INSTANCE;
    }
}
