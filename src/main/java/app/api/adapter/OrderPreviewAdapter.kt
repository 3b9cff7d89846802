package app.api.adapter

import app.constants3.OrderPreviewResult
import app.constants3.OrderPreview
import app.core.Adapter
import app.core.CoreAdapters
import app.core.Scheduler
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * Wraps one orderPreview object, which PreviewOrderAdapter reads and writes.
 */
public object OrderPreviewAdapter : Adapter<OrderPreviewResult> {
  public val responseNames: List<String> = listOf(
    "orderPreview"
  )

  override fun readValue(reader: JsonReader2, customScalarAdapters: Scheduler): OrderPreviewResult {
    var _orderPreview: OrderPreview? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // notNull rejects an explicit null, and a missing key throws at the !! on return.
        0 -> _orderPreview = CoreAdapters.notNull(PreviewOrderAdapter).readValue(reader, customScalarAdapters)
        else -> return OrderPreviewResult(
          orderPreview = _orderPreview!!
        )
      }
    }
  }

  override fun writeValue(
    writer: JsonWriter2,
    customScalarAdapters: Scheduler,
    `value`: OrderPreviewResult,
  ) {
    writer.name("orderPreview")
    CoreAdapters.notNull(PreviewOrderAdapter).writeValue(writer, customScalarAdapters, value.orderPreview)
  }
}
