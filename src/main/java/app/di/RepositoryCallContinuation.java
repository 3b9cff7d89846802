/*
 * Continuation for NotificationSettings.isNotificationEnabled. Resuming stores the incoming value
 * in result, sets the resumption flag in label and calls isNotificationEnabled again with this
 * object.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public final NotificationSettings settings;
    public Object result;
    public int label;

    public RepositoryCallContinuation(NotificationSettings notificationSettings, Continuation continuation) {
        super(continuation);
        this.settings = notificationSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return settings.isNotificationEnabled(this);
    }
}
