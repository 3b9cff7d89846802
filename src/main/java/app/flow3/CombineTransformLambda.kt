package app.flow3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform CombinedFlow kinds 3 to 6 hand to combineInternal: it calls the caller's suspend
 * transform of 6 (arity 3), 7, 8 or 9 (arity 6) values with the latest value of each flow and
 * emits what it returns.
 */
@Suppress("UNCHECKED_CAST")
class CombineTransformLambda(
    completion: Continuation<*>?,
    private val transform: Any,
    private val arity: Int,
) : Function3<FlowCollector<Any?>, Array<Any?>, Continuation<Unit>, Any?> {
    private val block: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit = { collector, v ->
        val result = when (arity) {
            3 -> (transform as suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(v[0], v[1], v[2], v[3], v[4], v[5])
            4 -> (transform as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(v[0], v[1], v[2], v[3], v[4], v[5], v[6])
            5 -> (transform as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7])
            else -> (transform as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8])
        }
        collector.emit(result)
    }

    override fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>, continuation: Continuation<Unit>): Any? =
        (block as Function3<FlowCollector<Any?>, Array<Any?>, Continuation<Unit>, Any?>)(collector, values, continuation)
}
