package app.flow6

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Suspend lambda that runs the step held in the captured reference.
 */
internal class LaunchLambda(
    private val ref: Ref.ObjectRef<*>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The reference must hold a ChainStep; null throws NullPointerException.
        ChainStep.execute(ref.element!! as ChainStep)
    }
}
