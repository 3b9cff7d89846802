package app.flow6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Waits for the owner's delay, then hands the captured references back to the owner.
 */
internal class DelayThenRunLambda(
    private val owner: HandlerWrapper,
    private val first: Ref.ObjectRef<*>,
    private val second: Ref.ObjectRef<*>,
    private val third: Ref.ObjectRef<*>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the scope during the wait skips onDelayElapsed.
        delay(owner.delayMillis)
        // The references are read after the delay, so values set meanwhile are seen.
        HandlerWrapper.onDelayElapsed(first, second, third)
    }
}
