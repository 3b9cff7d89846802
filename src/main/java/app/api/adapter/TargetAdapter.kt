package app.api.adapter

import app.constants3.Fees
import app.constants3.TargetDetail
import app.core.Adapter
import app.core.CoreAdapters
import app.core.Scheduler
import app.json.JsonReader2
import app.json.JsonWriter2
import com.veltero.app.type.TargetStatus

/**
 * Maps one order target to and from JSON. OrderAdapter uses it for each element of the targets
 * list.
 */
public object TargetAdapter : Adapter<TargetDetail> {
  /**
   * Indices must match the when branches in readValue. fees here goes through TargetFeesAdapter,
   * not FeesAdapter.
   */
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

  /**
   * Loops until selectName yields an index outside the list. chain, token, amount, fees, uuid,
   * address and status are required and throw at !! if missing. gas, payedAt, after and tx may be
   * null. A later duplicate key overwrites an earlier one.
   */
  override fun readValue(reader: JsonReader2, customScalarAdapters: Scheduler): TargetDetail {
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
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _chain = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        1 -> _token = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        2 -> _amount = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        // notNull makes an explicit null fees fail here instead of at the !! on return.
        3 -> _fees = CoreAdapters.notNull(TargetFeesAdapter).readValue(reader, customScalarAdapters)
        4 -> _gas = CoreAdapters.nullableStringAdapter.readValue(reader, customScalarAdapters)
        5 -> _uuid = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        6 -> _address = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        7 -> {
          // A null status throws IllegalStateException.
          val __rawValue = checkNotNull(reader.nextString())
					// Unknown raw values fall back to UNKNOWN__ instead of failing the read.
					_status = TargetStatus.values().firstOrNull { it.rawValue == __rawValue } ?: TargetStatus.UNKNOWN__
        }
        // payedAt and after use nullableAnyAdapter, unlike the order's createdAt and updatedAt,
        // which must be present.
        8 -> _payedAt = CoreAdapters.nullableAnyAdapter.readValue(reader, customScalarAdapters)
        9 -> _after = CoreAdapters.nullableAnyAdapter.readValue(reader, customScalarAdapters)
        10 -> _tx = CoreAdapters.nullableStringAdapter.readValue(reader, customScalarAdapters)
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

  override fun writeValue(
    writer: JsonWriter2,
    customScalarAdapters: Scheduler,
    `value`: TargetDetail,
  ) {
    writer.name("chain")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.chain)
    writer.name("token")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.token)
    writer.name("amount")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.amount)
    writer.name("fees")
    CoreAdapters.notNull(TargetFeesAdapter).writeValue(writer, customScalarAdapters, value.fees)
    writer.name("gas")
    CoreAdapters.nullableStringAdapter.writeValue(writer, customScalarAdapters, value.gas)
    writer.name("uuid")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.uuid)
    writer.name("address")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.address)
    writer.name("status")
    // Status is written as its raw string, so UNKNOWN__ writes its own rawValue.
    writer.value(value.status.rawValue)
    writer.name("payedAt")
    CoreAdapters.nullableAnyAdapter.writeValue(writer, customScalarAdapters, value.payedAt)
    writer.name("after")
    CoreAdapters.nullableAnyAdapter.writeValue(writer, customScalarAdapters, value.after)
    writer.name("tx")
    CoreAdapters.nullableStringAdapter.writeValue(writer, customScalarAdapters, value.tx)
  }
}
