/*
 * Converts an order query response between JSON and OrderPreviewData2, passing the nested order
 * object to OrderAdapter2 through obj() and nullable(). No field is checked when the object ends:
 * a JSON null and a missing order key both give order = null, and toJson writes null back in that
 * case.
 */
package app.api.adapter

import app.constants3.Order
import app.constants3.OrderPreviewData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object OrderQueryAdapter : Adapter<OrderPreviewData2> {
  public val responseNames: List<String> = listOf(
    "order"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPreviewData2 {
    var _order: Order? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _order = OrderAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return OrderPreviewData2(
          order = _order
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderPreviewData2,
  ) {
    writer.name("order")
    OrderAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.order)
  }
}
