package app.flow6

import app.core.FilterSpec
import app.event.LoadRequestEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda on a FlowCollector that sends a LoadRequestEvent for the request
 * to the owner's channel.
 */
internal class SendEventLambda(
    private val owner: HandlerWrapper,
    private val request: FilterSpec
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // Suspends until the owner's channel accepts the event for this request.
        owner.channel.send(LoadRequestEvent(request))
    }
}
