/*
 * Continuation for NotificationSettings.handleSyncResult. On resumption it stores the incoming
 * value, flags label and re-enters handleSyncResult with 0, two nulls and this object; callback
 * and savedValue are not written here.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class FunctionInvokeContinuation extends ContinuationImpl {
    public final NotificationSettings settings;
    public Function1 callback;
    public int savedValue;
    public Object result;
    public int label;

    public FunctionInvokeContinuation(NotificationSettings notificationSettings, Continuation continuation) {
        super(continuation);
        this.settings = notificationSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return settings.handleSyncResult(0, null, null, this);
    }
}
