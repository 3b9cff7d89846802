/*
 * Converts an order preview between JSON and OrderPreview, made of five string fields plus a list
 * of targets. PreviewTargetAdapter reads and writes each target, wrapped in its own object by
 * obj(). Every field is required, unlike several fields of the created order. fromJson gathers
 * values by name until the object ends, then builds the result; toJson emits the six fields in
 * list order.
 */
package app.api.adapter

import app.constants3.OrderPreview
import app.constants3.TargetSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object PreviewOrderAdapter : Adapter<OrderPreview> {
  public val responseNames: List<String> = listOf(
    "chain",
    "token",
    "amount",
    "fee",
    "total",
    "targets"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPreview {
    var _chain: String? = null
    var _token: String? = null
    var _amount: String? = null
    var _fee: String? = null
    var _total: String? = null
    var _targets: List<TargetSummary>? = null
    // Keys are matched by name, so input such as {"total":"5","chain":"x",...} fills _total before
    // _chain. Any key not in responseNames never reaches a branch.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _chain = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _fee = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _total = StringAdapter.fromJson(reader, customScalarAdapters)
        // An empty JSON array gives an empty list, which passes the !! check; a missing targets
        // key leaves the local null and fails there.
        5 -> _targets = PreviewTargetAdapter.obj().list().fromJson(reader, customScalarAdapters)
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderPreview,
  ) {
    writer.name("chain")
    StringAdapter.toJson(writer, customScalarAdapters, value.chain)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("amount")
    StringAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("fee")
    StringAdapter.toJson(writer, customScalarAdapters, value.fee)
    writer.name("total")
    StringAdapter.toJson(writer, customScalarAdapters, value.total)
    writer.name("targets")
    PreviewTargetAdapter.obj().list().toJson(writer, customScalarAdapters, value.targets)
  }
}
