/*
 * Continuation for NotificationSettings.registerNotifyToken. On resumption it stores the incoming
 * value, flags label and re-enters registerNotifyToken with a null token and this object;
 * savedSettings and token are not written here.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringCallContinuation extends ContinuationImpl {
    public final NotificationSettings settings;
    public NotificationSettings savedSettings;
    public String token;
    public Object result;
    public int label;

    public StringCallContinuation(NotificationSettings notificationSettings, Continuation continuation) {
        super(continuation);
        this.settings = notificationSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return settings.registerNotifyToken(null, this);
    }
}
