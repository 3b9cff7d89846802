/*
 * Converts one subscription event about an order, holding a date, the order uuid and its status,
 * to and from SubscribeOrders. SubscribeOrdersDataAdapter reaches it through obj(). The status
 * travels as its raw string in both directions.
 */
package app.api.adapter

import com.veltero.app.type.OrderStatus
import app.constants3.SubscribeOrders
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscribeOrderAdapter : Adapter<SubscribeOrders> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeOrders {
        // fields
        var date: Any? = null
        var uuid: String? = null
        var status: OrderStatus? = null

        loop@ while (true) {
            // Branch indexes match FIELDS: date is 0, uuid is 1 and status is 2. Any other result
            // ends the loop.
            when (reader.selectName(FIELDS)) {
                0 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                // status is read as a raw string, so a JSON null makes nextString()!! throw.
                // OrderStatus.safeValueOf then turns the text into the enum.
                2 -> status = OrderStatus.safeValueOf(reader.nextString()!!)
                else -> break@loop
            }
        }

        // All three keys are required; any that is missing makes !! throw NullPointerException.
        return SubscribeOrders(
            date = date!!,
            uuid = uuid!!,
            status = status!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeOrders) {
        writer.name("date")
        AnyAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
        writer.name("status")
        // rawValue writes the same string form that branch 2 of fromJson reads back.
        writer.value(value.status.rawValue)
    }

    val FIELDS = listOf("date", "uuid", "status")
}
