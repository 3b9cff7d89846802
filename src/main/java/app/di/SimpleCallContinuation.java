/*
 * Continuation for NotificationSettings.enableNotificationsIfAllowed. Resuming keeps the incoming
 * value in result, flags label and calls that method again with this object; savedSettings is not
 * written here.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SimpleCallContinuation extends ContinuationImpl {
    public final NotificationSettings settings;
    public NotificationSettings savedSettings;
    public Object result;
    public int label;

    public SimpleCallContinuation(NotificationSettings notificationSettings, Continuation continuation) {
        super(continuation);
        this.settings = notificationSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return settings.enableNotificationsIfAllowed(this);
    }
}
