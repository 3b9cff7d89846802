/*
 * Continuation for NotificationSettings.saveNotificationEnabled. Resuming stores the incoming
 * value, flags label and calls that method again with false, null and this object; savedSettings
 * and enabled are not written here.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanCallContinuation extends ContinuationImpl {
    public final NotificationSettings settings;
    public NotificationSettings savedSettings;
    public Object result;
    public int label;
    public boolean enabled;

    public BooleanCallContinuation(NotificationSettings notificationSettings, Continuation continuation) {
        super(continuation);
        this.settings = notificationSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return settings.saveNotificationEnabled(false, null, this);
    }
}
