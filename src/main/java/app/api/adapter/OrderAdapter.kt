package app.api.adapter

import app.constants3.OrderCreate
import app.constants3.PaymentInfo
import app.constants3.TargetDetail
import app.core.Adapter
import app.core.CoreAdapters
import app.core.Scheduler
import app.json.JsonReader2
import app.json.JsonWriter2
import com.veltero.app.type.OrderStatus

/**
 * Maps an order to and from JSON field by field, in the fixed order of responseNames.
 */
public object OrderAdapter : Adapter<OrderCreate> {
  /**
   * Each position is the index matched by a when branch in readValue, so reordering or inserting a
   * name shifts every branch after it.
   */
  public val responseNames: List<String> = listOf(
    "chain",
    "token",
    "amount",
    "fee",
    "total",
    "uuid",
    "creator",
    "payer",
    "status",
    "statusMessage",
    "createdAt",
    "updatedAt",
    "tx",
    "targets",
    "paymentInfo"
  )

  /**
   * Reads fields until selectName gives an index outside the list, then builds the result. A
   * repeated key overwrites the earlier value. A missing or null required field throws at its !!
   * below. payer, statusMessage, tx and paymentInfo may stay null.
   */
  override fun readValue(reader: JsonReader2, customScalarAdapters: Scheduler): OrderCreate {
    var _chain: String? = null
    var _token: String? = null
    var _amount: String? = null
    var _fee: String? = null
    var _total: String? = null
    var _uuid: String? = null
    var _creator: String? = null
    var _payer: String? = null
    var _status: OrderStatus? = null
    var _statusMessage: String? = null
    var _createdAt: Any? = null
    var _updatedAt: Any? = null
    var _tx: String? = null
    var _targets: List<TargetDetail>? = null
    var _paymentInfo: PaymentInfo? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _chain = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        1 -> _token = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        2 -> _amount = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        3 -> _fee = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        4 -> _total = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        5 -> _uuid = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        6 -> _creator = CoreAdapters.stringAdapter.readValue(reader, customScalarAdapters)
        7 -> _payer = CoreAdapters.nullableStringAdapter.readValue(reader, customScalarAdapters)
        8 -> {
          // A null status throws IllegalStateException here, before the object is built.
          val __rawValue = checkNotNull(reader.nextString())
					// Unrecognised raw values become UNKNOWN__, so a status string with no
					// matching entry does not fail the whole read.
					_status = OrderStatus.values().firstOrNull { it.rawValue == __rawValue } ?: OrderStatus.UNKNOWN__
        }
        9 -> _statusMessage = CoreAdapters.nullableStringAdapter.readValue(reader, customScalarAdapters)
        10 -> _createdAt = CoreAdapters.anyAdapter.readValue(reader, customScalarAdapters)
        11 -> _updatedAt = CoreAdapters.anyAdapter.readValue(reader, customScalarAdapters)
        12 -> _tx = CoreAdapters.nullableStringAdapter.readValue(reader, customScalarAdapters)
        // A missing list fails at the !! on return, and a null element inside it fails in notNull.
        13 -> _targets = CoreAdapters.list(CoreAdapters.notNull(TargetAdapter)).readValue(reader, customScalarAdapters)
        14 -> _paymentInfo = CoreAdapters.nullable(CoreAdapters.notNull(PaymentInfoAdapter)).readValue(reader, customScalarAdapters)
        else -> return OrderCreate(
          chain = _chain!!,
          token = _token!!,
          amount = _amount!!,
          fee = _fee!!,
          total = _total!!,
          uuid = _uuid!!,
          creator = _creator!!,
          payer = _payer,
          status = _status!!,
          statusMessage = _statusMessage,
          createdAt = _createdAt!!,
          updatedAt = _updatedAt!!,
          tx = _tx,
          targets = _targets!!,
          paymentInfo = _paymentInfo
        )
      }
    }
  }

  /**
   * Writes only the fields, not the enclosing object. Every name is written, including those whose
   * values are null.
   */
  override fun writeValue(
    writer: JsonWriter2,
    customScalarAdapters: Scheduler,
    `value`: OrderCreate,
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
    writer.name("uuid")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.uuid)
    writer.name("creator")
    CoreAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.creator)
    writer.name("payer")
    CoreAdapters.nullableStringAdapter.writeValue(writer, customScalarAdapters, value.payer)
    writer.name("status")
    // Status is written as a raw string. An UNKNOWN__ read back writes UNKNOWN__'s own rawValue,
    // not the text that was received.
    writer.value(value.status.rawValue)
    writer.name("statusMessage")
    CoreAdapters.nullableStringAdapter.writeValue(writer, customScalarAdapters, value.statusMessage)
    writer.name("createdAt")
    CoreAdapters.anyAdapter.writeValue(writer, customScalarAdapters, value.createdAt)
    writer.name("updatedAt")
    CoreAdapters.anyAdapter.writeValue(writer, customScalarAdapters, value.updatedAt)
    writer.name("tx")
    CoreAdapters.nullableStringAdapter.writeValue(writer, customScalarAdapters, value.tx)
    writer.name("targets")
    CoreAdapters.list(CoreAdapters.notNull(TargetAdapter)).writeValue(writer, customScalarAdapters, value.targets)
    writer.name("paymentInfo")
    CoreAdapters.nullable(CoreAdapters.notNull(PaymentInfoAdapter)).writeValue(writer, customScalarAdapters, value.paymentInfo)
  }
}
