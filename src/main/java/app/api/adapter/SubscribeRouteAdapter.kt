/*
 * Converts a route subscription event, which carries only a date of any JSON shape, to and from
 * SubscribeRoutes. SubscribeRoutesDataAdapter reaches it through obj().
 */
package app.api.adapter

import app.constants3.SubscribeRoutes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscribeRouteAdapter : Adapter<SubscribeRoutes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeRoutes {
        // fields
        var date: Any? = null

        loop@ while (true) {
            // Only index 0, date, is handled; any other result from selectName ends the loop.
            when (reader.selectName(FIELDS)) {
                0 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing date makes !! throw NullPointerException.
        return SubscribeRoutes(
            date = date!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeRoutes) {
        writer.name("date")
        AnyAdapter.toJson(writer, customScalarAdapters, value.date)
    }

    val FIELDS = listOf("date")
}
