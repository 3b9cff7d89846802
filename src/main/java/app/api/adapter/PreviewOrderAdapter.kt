package app.api.adapter

import app.constants3.OrderPreview
import app.constants3.TargetSummary
import app.core.Adapter
import app.core.CoreAdapters
import app.core.Scheduler
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * Preview of an order. Its first five fields match OrderAdapter's, but its targets are
 * TargetSummary and it has no uuid, status or timestamps.
 */
public object PreviewOrderAdapter : Adapter<OrderPreview> {
  /**
   * Indices must stay aligned with the when branches in readValue.
   */
  public val responseNames: List<String> = listOf(
    "chain",
    "token",
    "amount",
    "fee",
    "total",
    "targets"
  )

  /**
   * All six fields are required, so any missing or null one throws at !! on return. amount, fee
   * and total are kept as unparsed strings. A repeated key overwrites the earlier value.
   */
  override fun readValue(reader: JsonReader2, customScalarAdapters: Scheduler): OrderPreview {
    var _chain: String? = null
    var _token: String? = null
    var _amount: String? = null
    var _fee: String? = null
    var _total: String? = null
    var _targets: List<TargetSummary>? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _chain = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        1 -> _token = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        2 -> _amount = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        3 -> _fee = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        4 -> _total = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        // An empty list is accepted, but a null element fails in notNull.
        5 -> _targets = CoreAdapters.list(CoreAdapters.notNull(PreviewTargetAdapter)).readValue(reader, customScalarAdapters)
        else -> return OrderPreview(
          chain = _chain!!,
          token = _token!!,
          amount = _amount!!,
          fee = _fee!!,
          total = _total!!,
          targets = _targets!!
        )
      }
    }
  }

  /**
   * Writes only the fields, in responseNames order, without the enclosing object.
   */
  override fun writeValue(
    writer: JsonWriter2,
    customScalarAdapters: Scheduler,
    `value`: OrderPreview,
  ) {
    writer.name("chain")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.chain)
    writer.name("token")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.token)
    writer.name("amount")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.amount)
    writer.name("fee")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.fee)
    writer.name("total")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.total)
    writer.name("targets")
    CoreAdapters.list(CoreAdapters.notNull(PreviewTargetAdapter)).writeValue(writer, customScalarAdapters, value.targets)
  }
}
