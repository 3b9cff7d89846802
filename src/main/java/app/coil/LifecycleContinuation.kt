/*
 * Continuation state for resuming ScanUtils.awaitStarted: each resumption stores the result, sets
 * the top bit of resultFlags, and calls awaitStarted again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coil

import androidx.lifecycle.Lifecycle
import app.scan.ScanUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

private class LifecycleContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var observerRef: Ref.ObjectRef<Any?>? = null

    var lifecycle: Lifecycle? = null

    var result: Any? = null

    var resultFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing Integer.MIN_VALUE sets only the sign bit, leaving the lower flag bits unchanged.
        resultFlags = resultFlags or Integer.MIN_VALUE

        return ScanUtils.awaitStarted(
            lifecycle = null,
            continuation = this
        )
    }
}
