package app.api.adapter

import app.constants3.Fees2
import app.core.Adapter
import app.core.CoreAdapters
import app.core.Scheduler
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * Fee breakdown for a preview target. fee and tax are required strings, and gas is optional.
 */
public object FeesAdapter : Adapter<Fees2> {
  public val responseNames: List<String> = listOf(
    "fee",
    "tax",
    "gas"
  )

  /**
   * Values stay as strings with no numeric parsing. A missing fee or tax throws at !!, while a
   * missing gas stays null.
   */
  override fun readValue(reader: JsonReader2, customScalarAdapters: Scheduler): Fees2 {
    var _fee: String? = null
    var _tax: String? = null
    var _gas: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _fee = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        1 -> _tax = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        2 -> _gas = CoreAdapters.nullableStringAdapter.readValue(reader, customScalarAdapters)
        else -> return Fees2(
          fee = _fee!!,
          tax = _tax!!,
          gas = _gas
        )
      }
    }
  }

  override fun writeValue(
    writer: JsonWriter2,
    customScalarAdapters: Scheduler,
    `value`: Fees2,
  ) {
    writer.name("fee")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.fee)
    writer.name("tax")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.tax)
    writer.name("gas")
    CoreAdapters.nullableStringAdapter.writeValue(writer, customScalarAdapters, value.gas)
  }
}
