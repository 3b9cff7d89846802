/*
 * Unwraps the route subscription's data object, whose only expected key is subscribeRoutes, into
 * SubscribeRoutesData. The nested object is delegated to SubscribeRouteAdapter through obj(),
 * which reads and writes its braces.
 */
package app.api.adapter

import app.constants3.SubscribeRoutes
import app.constants3.SubscribeRoutesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubscribeRoutesDataAdapter : Adapter<SubscribeRoutesData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeRoutesData {
        var subscribeRoutes: SubscribeRoutes? = null

        // Loops until selectName returns no index for RESPONSE_NAMES. A repeated subscribeRoutes
        // key replaces the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> subscribeRoutes = SubscribeRouteAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws through !! when subscribeRoutes was never read.
        return SubscribeRoutesData(subscribeRoutes!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeRoutesData) {
        writer.name("subscribeRoutes")
        SubscribeRouteAdapter.obj().toJson(writer, customScalarAdapters, value.subscribeRoutes)
    }

    val RESPONSE_NAMES = listOf("subscribeRoutes")
}
