package callback;

import kotlin.jvm.functions.Function1;

/**
 * Both callbacks are mutable and may be null, so callers must check for null before invoking them.
 */
public final class CallbackHolder {
    public Function1 onError;
    public Function1 onSuccess;
}
