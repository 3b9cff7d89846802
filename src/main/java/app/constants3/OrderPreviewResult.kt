package app.constants3

import app.core.OperationData

/**
 * Response root that holds the single orderPreview field.
 */
data class OrderPreviewResult(val orderPreview: OrderPreview) :
    OperationData {
    // Printed under the GraphQL type name.
    override fun toString(): String = "Data(orderPreview=$orderPreview)"
}
