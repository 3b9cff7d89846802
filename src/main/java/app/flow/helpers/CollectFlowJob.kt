/*
 * Binds a flow to a collector; invoking it suspends until the flow finishes collecting.
 */
package app.flow.helpers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectFlowJob(
    private val flow: Flow<Any?>,
    private val collector: FlowCollector<Any?>
) {
    suspend operator fun invoke() {
        flow.collect(collector)
    }
}
