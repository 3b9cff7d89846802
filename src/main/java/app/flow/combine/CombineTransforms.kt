@file:JvmName("CombineTransforms")

package app.flow.combine

import app.flow.WalletDataFilter
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform CombinedFlow hands to combineInternal for the kind its merged lambda classes carry
 * (WalletDataFilter 22, 23 and 26, PayFormValidator 12 and 17, WalletSuspendLambda 2). It gets the
 * latest value of every flow in the array ArrayFactory made. 22 emits whether any is true, 23 the
 * targets without nulls; the tree holds no body for the other kinds, which emit the array as it is.
 */
@Suppress("UNCHECKED_CAST")
fun combineTransform(kind: Int): Function3<FlowCollector<Any?>, Array<Any?>, Continuation<Unit>, Any?> {
    val block: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit = { collector, values ->
        when (kind) {
            22 -> WalletDataFilter().emitAnyTrue(collector as FlowCollector<Boolean>, values as Array<Boolean>)
            23 -> WalletDataFilter().emitTargets(collector as FlowCollector<List<OrderPreviewTarget>>, values as Array<OrderPreviewTarget?>)
            else -> collector.emit(values)
        }
    }
    return block as Function3<FlowCollector<Any?>, Array<Any?>, Continuation<Unit>, Any?>
}
