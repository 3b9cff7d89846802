/*
 * Unwraps the order subscription's data object, whose only expected key is subscribeOrders, into
 * SubscribeOrdersData. The nested object is delegated to SubscribeOrderAdapter in both directions.
 */
package app.api.adapter

import app.constants3.SubscribeOrders
import app.constants3.SubscribeOrdersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubscribeOrdersDataAdapter : Adapter<SubscribeOrdersData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeOrdersData {
        var subscribeOrders: SubscribeOrders? = null

        // Loops until selectName reports no further key from RESPONSE_NAMES. A repeated
        // subscribeOrders key replaces the earlier event.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> subscribeOrders = SubscribeOrderAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Fails with !! when the subscribeOrders key was absent.
        return SubscribeOrdersData(subscribeOrders!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeOrdersData) {
        writer.name("subscribeOrders")
        SubscribeOrderAdapter.obj().toJson(writer, customScalarAdapters, value.subscribeOrders)
    }

    val RESPONSE_NAMES = listOf("subscribeOrders")
}
