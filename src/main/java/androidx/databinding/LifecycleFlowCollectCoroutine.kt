/*
 * Collects a flow only while the owner's lifecycle is at least STARTED.
 */
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleFlowCollectCoroutine(
    lc: LifecycleOwner, flow: Flow<Any?>,
    receiver: l_2
) {
    // repeatOnLifecycle cancels this block when the lifecycle drops below STARTED and restarts it
    // when the lifecycle returns, so collection begins again from scratch each time.
    lc.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        FlowCollectCoroutine(flow = flow, receiver = receiver)
    }
}
