/*
 * Converts the result of an order deletion between JSON and OrderDeleteData, which holds the
 * single Boolean orderDelete. fromJson reads until the object ends and then requires that a value
 * was seen, so the !! throws NullPointerException if orderDelete was absent. toJson writes that
 * one field without opening an object itself.
 */
package app.api.adapter

import app.constants3.OrderDeleteData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

public object OrderDeleteAdapter : Adapter<OrderDeleteData> {
  public val responseNames: List<String> = listOf(
    "orderDelete"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDeleteData {
    var _orderDelete: Boolean? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _orderDelete = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return OrderDeleteData(
          _orderDelete!!
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderDeleteData,
  ) {
    writer.name("orderDelete")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.orderDelete)
  }
}
