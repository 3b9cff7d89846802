/*
 * Converts a created order between JSON and OrderCreate. Nested targets go to TargetAdapter and
 * the optional paymentInfo to PaymentInfoAdapter, each wrapped with obj() so they read and write
 * their own braces. fromJson fills one local per field as selectName finds its name. When the
 * object ends, it checks the required fields with !! and builds the result. toJson writes all
 * fifteen fields in responseNames order and emits null for an absent payer, statusMessage, tx or
 * paymentInfo. status passes through its rawValue in both directions.
 */
package app.api.adapter

import app.constants3.OrderCreate
import app.constants3.PaymentInfo
import app.constants3.TargetDetail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltero.app.type.OrderStatus
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object OrderAdapter : Adapter<OrderCreate> {
  /**
   * selectName returns an index into this list, so inserting or reordering a name shifts the
   * meaning of every branch in fromJson.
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCreate {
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
    // The loop returns only through the else branch, once the object has no further listed name; a
    // key that appears twice simply overwrites the earlier value.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _chain = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _fee = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _total = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _creator = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _payer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> {
          // checkNotNull throws IllegalStateException if nextString returns null. A raw string
          // that matches no rawValue of OrderStatus becomes UNKNOWN__ rather than failing the
          // parse.
          val __rawValue = checkNotNull(reader.nextString())
					_status = OrderStatus.values().firstOrNull { it.rawValue == __rawValue } ?: OrderStatus.UNKNOWN__
        }
        9 -> _statusMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // AnyAdapter reads an untyped value, so the Kotlin type of createdAt and updatedAt follows
        // whatever JSON value arrives.
        10 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        11 -> _updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        12 -> _tx = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Each array element is read as an object by TargetAdapter; the list is not nullable, so a
        // missing targets key fails at the !! when the order is built.
        13 -> _targets = TargetAdapter.obj().list().fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into null, and paymentInfo is passed on without a !! check,
        // so it may also be missing entirely.
        14 -> _paymentInfo = PaymentInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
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
   * Writes names and values only, since the caller's obj() wrapper supplies the surrounding
   * braces; a null payer is written as "payer": null, not omitted.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderCreate,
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
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("creator")
    StringAdapter.toJson(writer, customScalarAdapters, value.creator)
    writer.name("payer")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.payer)
    writer.name("status")
    // If the order was read with UNKNOWN__, this writes that constant's own rawValue, not the
    // string originally received.
    writer.value(value.status.rawValue)
    writer.name("statusMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusMessage)
    writer.name("createdAt")
    AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("updatedAt")
    AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    writer.name("tx")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tx)
    writer.name("targets")
    TargetAdapter.obj().list().toJson(writer, customScalarAdapters, value.targets)
    writer.name("paymentInfo")
    PaymentInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paymentInfo)
  }
}
