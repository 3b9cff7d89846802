/*
 * Collects the flow until it ends, treating every value as a kind-0 trigger.
 */
package androidx.databinding

import kotlinx.coroutines.flow.Flow

suspend fun FlowCollectCoroutine(flow: Flow<Any?>, receiver: l_2) {
    flow.collect(SwitchingFlowCollector(receiver, 0))
}
