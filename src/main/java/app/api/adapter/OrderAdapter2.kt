/*
 * Reads an order object from JSON key by key into Order, and writes an Order back out in one fixed
 * key order. Scalars go through Apollo's string and any adapters. The status enum is handled by
 * hand as its raw string. Nested targets and payment info are delegated to TargetAdapter2 and
 * PaymentInfoAdapter2, wrapped by obj(), list() and nullable(). The adapter never opens or closes
 * its own JSON object, so callers must wrap it, as obj() does.
 */
package app.api.adapter

import com.veltero.app.type.OrderStatus
import app.constants3.Order
import app.constants3.PaymentInfo2
import app.constants3.Target2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderAdapter2 : Adapter<Order> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Order {
        // fields
        var chain: String? = null
        var token: String? = null
        var amount: String? = null
        var fee: String? = null
        var total: String? = null
        var uuid: String? = null
        var creator: String? = null
        var payer: String? = null
        // Each variable starts as null so that a missing key can be detected after the loop. The
        // status is not read through a scalar adapter; branch 8 converts it from its raw string.
        var status: OrderStatus? = null
        var statusMessage: String? = null
        // createdAt and updatedAt are typed Any, so whatever AnyAdapter yields for the JSON value
        // is kept unconverted.
        var createdAt: Any? = null
        var updatedAt: Any? = null
        var tx: String? = null
        var targets: List<Target2>? = null
        var paymentInfo: PaymentInfo2? = null

        loop@ while (true) {
            // selectName returns the key's position in FIELDS, so each branch number must match
            // that list. For example, "status" sits at index 8 counting from zero, giving branch
            // 8. Reordering FIELDS without renumbering these branches would put values into the
            // wrong variables.
            when (reader.selectName(FIELDS)) {
                0 -> chain = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fee = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> total = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> creator = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> payer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nextString()!! throws if status is JSON null. The string is then mapped to the
                // enum by OrderStatus.safeValueOf.
                8 -> status = OrderStatus.safeValueOf(reader.nextString()!!)
                9 -> statusMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                11 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                12 -> tx = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads the surrounding array and obj() brackets each element in its object
                // braces, so TargetAdapter2 only sees one target's keys at a time.
                13 -> targets = TargetAdapter2.obj().list()
                    .fromJson(reader, customScalarAdapters)
                // nullable() accepts a JSON null for paymentInfo and leaves the variable null, the
                // same result as when the key is missing.
                14 -> paymentInfo =
                    PaymentInfoAdapter2.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Required keys are asserted with !!, so a response without, for example, uuid fails here
        // with NullPointerException. payer, statusMessage, tx and paymentInfo may stay null.
        return Order(
            chain = chain!!,
            token = token!!,
            amount = amount!!,
            fee = fee!!,
            total = total!!,
            uuid = uuid!!,
            creator = creator!!,
            payer = payer,
            status = status!!,
            statusMessage = statusMessage,
            createdAt = createdAt!!,
            updatedAt = updatedAt!!,
            tx = tx,
            targets = targets!!,
            paymentInfo = paymentInfo
        )
    }

    /**
     * Writes the keys in FIELDS order. Every name is emitted even when its value is null, so the
     * output always carries all fifteen keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Order) {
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
        // The status is written as its rawValue string, the same form that branch 8 of fromJson
        // reads back.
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
        // Uses the same list and object wrappers as reading, so the array and each target's braces
        // are produced here rather than by TargetAdapter2.
        TargetAdapter2.obj().list()
            .toJson(writer, customScalarAdapters, value.targets)
        writer.name("paymentInfo")
        PaymentInfoAdapter2.obj().nullable()
            .toJson(writer, customScalarAdapters, value.paymentInfo)
    }

    /**
     * Key names in the order that fromJson's branch numbers expect; each name's index is its
     * branch number.
     */
    val FIELDS = listOf("chain", "token", "amount", "fee", "total", "uuid", "creator", "payer", "status", "statusMessage", "createdAt", "updatedAt", "tx", "targets", "paymentInfo")
}
