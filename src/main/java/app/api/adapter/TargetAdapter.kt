/*
 * Converts one target of a created order between JSON and TargetDetail, and OrderAdapter calls it
 * once per list element. Beyond the preview target's fields it carries uuid, address, a
 * TargetStatus enum and payedAt, after and tx. Its fees use FeeAdapter and the Fees type rather
 * than FeesAdapter and Fees2. fromJson collects fields by name until the object ends, then
 * requires chain, token, amount, fees, uuid, address and status. gas, payedAt, after and tx may be
 * null.
 */
package app.api.adapter

import app.constants3.Fees
import app.constants3.TargetDetail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltero.app.type.TargetStatus
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

public object TargetAdapter : Adapter<TargetDetail> {
  public val responseNames: List<String> = listOf(
    "chain",
    "token",
    "amount",
    "fees",
    "gas",
    "uuid",
    "address",
    "status",
    "payedAt",
    "after",
    "tx"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TargetDetail {
    var _chain: String? = null
    var _token: String? = null
    var _amount: String? = null
    var _fees: Fees? = null
    var _gas: String? = null
    var _uuid: String? = null
    var _address: String? = null
    var _status: TargetStatus? = null
    var _payedAt: Any? = null
    var _after: Any? = null
    var _tx: String? = null
    // Each key overwrites its local as it arrives, so if a key repeats, the later value is kept.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _chain = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _fees = FeeAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> _gas = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> {
          // The mapping matches the order status: checkNotNull throws if nextString returns null.
          // A string matching no TargetStatus rawValue becomes UNKNOWN__, so an unlisted value
          // does not stop parsing.
          val __rawValue = checkNotNull(reader.nextString())
					_status = TargetStatus.values().firstOrNull { it.rawValue == __rawValue } ?: TargetStatus.UNKNOWN__
        }
        // payedAt and after use NullableAnyAdapter, so a JSON null is accepted and passed on
        // without a !! check, unlike the order's createdAt and updatedAt.
        8 -> _payedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        9 -> _after = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        10 -> _tx = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return TargetDetail(
          chain = _chain!!,
          token = _token!!,
          amount = _amount!!,
          fees = _fees!!,
          gas = _gas,
          uuid = _uuid!!,
          address = _address!!,
          status = _status!!,
          payedAt = _payedAt,
          after = _after,
          tx = _tx
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TargetDetail,
  ) {
    writer.name("chain")
    StringAdapter.toJson(writer, customScalarAdapters, value.chain)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("amount")
    StringAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("fees")
    FeeAdapter.obj().toJson(writer, customScalarAdapters, value.fees)
    writer.name("gas")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gas)
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("status")
    // The enum's rawValue is written directly; a status read as UNKNOWN__ is written as that
    // constant's own rawValue, not the string that was read.
    writer.value(value.status.rawValue)
    writer.name("payedAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payedAt)
    writer.name("after")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.after)
    writer.name("tx")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tx)
  }
}
