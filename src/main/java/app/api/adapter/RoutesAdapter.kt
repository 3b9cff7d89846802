/*
 * Reads and writes RoutesData, a container of three arrays: chains, tokens and routes. Each array
 * goes through list() over an obj()-wrapped element adapter, so ChainAdapter, TokenAdapter and
 * SwapRouteAdapter each handle only one array element's fields.
 */
package app.api.adapter

import app.constants3.ChainInfo
import app.constants3.Route
import app.constants3.RoutesData
import app.constants3.Token
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object RoutesAdapter: Adapter<RoutesData> {
    val keys = listOf("chains","tokens","routes")

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoutesData) {
        writer.name("chains"); ChainAdapter.obj().list().toJson(writer, customScalarAdapters, value.chains)
        writer.name("tokens"); TokenAdapter.obj().list().toJson(writer, customScalarAdapters, value.tokens)
        writer.name("routes"); SwapRouteAdapter.obj().list().toJson(writer, customScalarAdapters, value.routes)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoutesData {
        var chains:ArrayList<ChainInfo>?=null; var tokens:ArrayList<Token>?=null; var routes:ArrayList<Route>?=null
        // Arrays are matched by name, so their order in the JSON does not matter; an empty array
        // gives an empty list, not null.
        while(true){ when(reader.selectName(keys)){
            0-> chains = ChainAdapter.obj().list().fromJson(reader, customScalarAdapters) as ArrayList<ChainInfo>
            1-> tokens = TokenAdapter.obj().list().fromJson(reader, customScalarAdapters) as ArrayList<Token>
            2-> routes = SwapRouteAdapter.obj().list().fromJson(reader, customScalarAdapters) as ArrayList<Route>
            else-> break } }
        // All three arrays are required: a response that omits any one of them throws at the !!
        // rather than defaulting to an empty list.
        return RoutesData(chains!!,tokens!!,routes!!)
    }
}
