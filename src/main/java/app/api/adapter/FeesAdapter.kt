/*
 * Converts a fees object between JSON and Fees2, reading and writing fee, tax and gas inside an
 * object that the caller opens and closes, as PreviewTargetAdapter does through obj(). fromJson
 * collects each field by name, so key order in the input does not matter, and builds the result
 * once no listed name remains; toJson writes the three fields back in list order.
 */
package app.api.adapter

import app.constants3.Fees2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

public object FeesAdapter : Adapter<Fees2> {
  /**
   * The position of a name in this list is the index selectName returns, so it must line up with
   * the branches in fromJson.
   */
  public val responseNames: List<String> = listOf(
    "fee",
    "tax",
    "gas"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Fees2 {
    var _fee: String? = null
    var _tax: String? = null
    var _gas: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _fee = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _tax = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _gas = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return Fees2(
          fee = _fee!!,
          tax = _tax!!,
          gas = _gas
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Fees2,
  ) {
    writer.name("fee")
    StringAdapter.toJson(writer, customScalarAdapters, value.fee)
    writer.name("tax")
    StringAdapter.toJson(writer, customScalarAdapters, value.tax)
    writer.name("gas")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gas)
  }
}
