/*
 * Converts the orderPreview response between JSON and OrderPreviewResult by handing the nested
 * object to PreviewOrderAdapter, wrapped with obj() so the inner braces are read and written
 * there. The inner object is required: a missing orderPreview key leaves the local null, and the
 * !! throws when the outer object ends.
 */
package app.api.adapter

import app.constants3.OrderPreviewResult
import app.constants3.OrderPreview
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object OrderPreviewAdapter : Adapter<OrderPreviewResult> {
  public val responseNames: List<String> = listOf(
    "orderPreview"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPreviewResult {
    var _orderPreview: OrderPreview? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _orderPreview = PreviewOrderAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> return OrderPreviewResult(
          orderPreview = _orderPreview!!
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderPreviewResult,
  ) {
    writer.name("orderPreview")
    PreviewOrderAdapter.obj().toJson(writer, customScalarAdapters, value.orderPreview)
  }
}
