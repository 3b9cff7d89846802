package app.api.adapter

import app.constants3.OrderDeleteData
import app.core.Adapter
import app.core.CoreAdapters
import app.core.Scheduler
import app.json.JsonReader2
import app.json.JsonWriter2

public object OrderDeleteAdapter : Adapter<OrderDeleteData> {
  public val responseNames: List<String> = listOf(
    "orderDelete"
  )

  /**
   * Holds the single orderDelete flag. A missing or null value throws at !! rather than defaulting
   * to false.
   */
  override fun readValue(reader: JsonReader2, customScalarAdapters: Scheduler): OrderDeleteData {
    var _orderDelete: Boolean? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _orderDelete = CoreAdapters.booleanAdapter.readValue(reader, customScalarAdapters)
        else -> return OrderDeleteData(
          orderDelete = _orderDelete!!
        )
      }
    }
  }

  override fun writeValue(
    writer: JsonWriter2,
    customScalarAdapters: Scheduler,
    `value`: OrderDeleteData,
  ) {
    writer.name("orderDelete")
    CoreAdapters.booleanAdapter.writeValue(writer, customScalarAdapters, value.orderDelete)
  }
}
