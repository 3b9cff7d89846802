package app.api.adapter

import app.constants3.Order
import app.constants3.OrderPreviewData2
import app.core.Adapter
import app.core.CoreAdapters
import app.core.Scheduler
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * Result of an order lookup. order may be null and is then kept as null instead of failing the
 * read.
 */
public object OrderQueryAdapter : Adapter<OrderPreviewData2> {
  public val responseNames: List<String> = listOf(
    "order"
  )

  override fun readValue(reader: JsonReader2, customScalarAdapters: Scheduler): OrderPreviewData2 {
    var _order: Order? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // nullable lets a JSON null through, and notNull(OrderAdapter2) applies only when a value
        // is present.
        0 -> _order = CoreAdapters.nullable(CoreAdapters.notNull(OrderAdapter2)).readValue(reader, customScalarAdapters)
        else -> return OrderPreviewData2(
          order = _order
        )
      }
    }
  }

  override fun writeValue(
    writer: JsonWriter2,
    customScalarAdapters: Scheduler,
    `value`: OrderPreviewData2,
  ) {
    writer.name("order")
    CoreAdapters.nullable(CoreAdapters.notNull(OrderAdapter2)).writeValue(writer, customScalarAdapters, value.order)
  }
}
