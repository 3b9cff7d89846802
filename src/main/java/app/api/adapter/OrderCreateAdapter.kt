/*
 * Wraps the single orderCreate field of OrderCreateData, passing the nested object both ways to
 * OrderAdapter through obj(), which adds the inner object's begin and end markers.
 */
package app.api.adapter

import app.constants3.OrderCreate
import app.constants3.OrderCreateData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object OrderCreateAdapter: Adapter<OrderCreateData> {
    val keys = listOf("orderCreate")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderCreateData) {
        writer.name("orderCreate"); OrderAdapter.obj().toJson(writer, customScalarAdapters, value.orderCreate)
    }
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCreateData {
        var oc:OrderCreate?=null
        while (true){ when(reader.selectName(keys)){
            0-> oc = OrderAdapter.obj().fromJson(reader, customScalarAdapters) as OrderCreate
            else-> break } }
        // If the JSON has no orderCreate field, oc stays null and the !! throws instead of
        // returning empty data.
        return OrderCreateData(oc!!)
    }
}
