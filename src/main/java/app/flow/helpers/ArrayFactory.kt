/*
 * Supplies the empty array for a set of flows, one null slot per flow. Kind only picks the element
 * type, and any kind outside 0 to 9 gets a BigDecimal array.
 */
package app.flow.helpers

import com.veltero.app.network.entity.pay.PayProductEntity
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

// Creates an empty array sized to the combined flows; the element type depends on kind.
class ArrayFactory(
    private val flows: Array<Flow<*>>,
    private val kind: Int
) : () -> Array<*> {
    override fun invoke(): Array<*> {
        return when (kind) {
            // Kinds 0 to 3 give the same Any? array; for example, kind 2 with three flows returns
            // arrayOfNulls<Any?>(3).
            0 -> arrayOfNulls<Any?>(flows.size)
            1 -> arrayOfNulls<Any?>(flows.size)
            2 -> arrayOfNulls<Any?>(flows.size)
            3 -> arrayOfNulls<Any?>(flows.size)
            4 -> arrayOfNulls<List<*>?>(flows.size)
            5 -> arrayOfNulls<PayProductEntity?>(flows.size)
            6 -> arrayOfNulls<BigDecimal?>(flows.size)
            7 -> arrayOfNulls<Boolean?>(flows.size)
            8 -> arrayOfNulls<OrderPreviewTarget?>(flows.size)
            9 -> arrayOfNulls<OrderPreviewTarget?>(flows.size)
            else -> arrayOfNulls<BigDecimal?>(flows.size)
        }
    }
}
