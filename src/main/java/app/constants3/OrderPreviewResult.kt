package app.constants3

import com.apollographql.apollo3.api.Query

/**
 * Response root that holds the single orderPreview field.
 */
data class OrderPreviewResult(val orderPreview: OrderPreview) :
    Query.Data {
    // Printed under the GraphQL type name.
    override fun toString(): String = "Data(orderPreview=$orderPreview)"
}
