/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker, which a suspending call returns once it has
 * suspended.
 */
package app.coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class Coroutines extends ContinuationBase {
    public static CoroutineSingletons getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
