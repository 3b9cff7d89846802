/*
 * Wraps an optional Order as Apollo query data, printed with the label Data.
 */
package app.constants3

import com.apollographql.apollo3.api.Query

data class OrderPreviewData2(
    val order: Order?
):Query.Data {
    override fun toString() = "Data(order=$order)"
}
