package app.api.adapter

import app.constants3.Fees2
import app.constants3.TargetSummary
import app.core.Adapter
import app.core.CoreAdapters
import app.core.Scheduler
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * Preview form of a target. Its fees are Fees2 read through FeesAdapter, not TargetFeesAdapter.
 */
public object PreviewTargetAdapter : Adapter<TargetSummary> {
  public val responseNames: List<String> = listOf(
    "chain",
    "token",
    "amount",
    "fees",
    "gas"
  )

  /**
   * chain, token, amount and fees are required, and gas alone may be null. A later duplicate key
   * overwrites an earlier one.
   */
  override fun readValue(reader: JsonReader2, customScalarAdapters: Scheduler): TargetSummary {
    var _chain: String? = null
    var _token: String? = null
    var _amount: String? = null
    var _fees: Fees2? = null
    var _gas: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _chain = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        1 -> _token = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        2 -> _amount = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        // notNull turns an explicit null fees into a failure here.
        3 -> _fees = CoreAdapters.notNull(FeesAdapter).readValue(reader, customScalarAdapters)
        4 -> _gas = CoreAdapters.nullableStringAdapter.readValue(reader, customScalarAdapters)
        else -> return TargetSummary(
          chain = _chain!!,
          token = _token!!,
          amount = _amount!!,
          fees = _fees!!,
          gas = _gas
        )
      }
    }
  }

  override fun writeValue(
    writer: JsonWriter2,
    customScalarAdapters: Scheduler,
    `value`: TargetSummary,
  ) {
    writer.name("chain")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.chain)
    writer.name("token")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.token)
    writer.name("amount")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.amount)
    writer.name("fees")
    CoreAdapters.notNull(FeesAdapter).writeValue(writer, customScalarAdapters, value.fees)
    writer.name("gas")
    CoreAdapters.nullableStringAdapter.writeValue(writer, customScalarAdapters, value.gas)
  }
}
