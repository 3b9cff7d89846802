package app.flow9

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.flow3.l1_2
import app.flow3.m1_2
import app.flow3.q3_2
import app.flow9.c_2
import app.flow9.j_2
import app.flow9.k_2
import app.flow9.n0_2
import app.flow9.o0_2

/**
 * Kinds 0 and 1 of TransformingCollector, as R8 merged them in: DataStore's data flow over its
 * internal State (Data, ReadException, Final, UnInitialized) and Paging's cachedIn multicast. Their
 * types are internals of androidx.datastore and androidx.paging that the tree lacks, so this file
 * stays out of the build; the real libraries run their own copies.
 */
class DataStorePagingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Two states rethrow their stored throwable into the collector, and only c_2
                // passes a value downstream. o0_2 is treated as impossible and fails.
                when (val state = value as n0_2<*>) {
                    is k_2<*> -> throw state.a
                    is j_2<*> -> throw state.a
                    is c_2<*> -> downstream.emit(state.a)
                    is o0_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            1 -> {
                val cached = value as m1_2<*>
                val pageFlow = cached.c.e
                    .onStart(l1_2(cached, null))
                    .onCompletion(k1.a0_2(cached, null, 1))
                val parent = cached.b
                downstream.emit(q3_2(pageFlow, parent.b, parent.c, u0.a0_2(cached, 4)))
            }
        }
    }
}
