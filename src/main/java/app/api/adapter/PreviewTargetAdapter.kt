/*
 * Converts one preview target between JSON and TargetSummary, and PreviewOrderAdapter calls it
 * once per list element. The nested fees object goes to FeesAdapter through obj(), so the target
 * and its fees are separate JSON objects. gas may be null both here and inside Fees2. fromJson
 * collects fields until the target's object ends and requires chain, token, amount and fees;
 * toJson writes all five in list order.
 */
package app.api.adapter

import app.constants3.Fees2
import app.constants3.TargetSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

public object PreviewTargetAdapter : Adapter<TargetSummary> {
  public val responseNames: List<String> = listOf(
    "chain",
    "token",
    "amount",
    "fees",
    "gas"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TargetSummary {
    var _chain: String? = null
    var _token: String? = null
    var _amount: String? = null
    var _fees: Fees2? = null
    var _gas: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _chain = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens the fees object and lets FeesAdapter read its fields. It closes the object
        // before selectName resumes on the target's remaining keys.
        3 -> _fees = FeesAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> _gas = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TargetSummary,
  ) {
    writer.name("chain")
    StringAdapter.toJson(writer, customScalarAdapters, value.chain)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("amount")
    StringAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("fees")
    FeesAdapter.obj().toJson(writer, customScalarAdapters, value.fees)
    writer.name("gas")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gas)
  }
}
