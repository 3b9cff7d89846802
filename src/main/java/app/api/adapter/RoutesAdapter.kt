package app.api.adapter

import app.constants3.ChainInfo
import app.constants3.Route
import app.constants3.RoutesData
import app.constants3.Token

object RoutesAdapter: d3.a<RoutesData> {
    val keys = listOf("chains","tokens","routes")

    @Suppress("UNCHECKED_CAST")
    override fun b(writer: h3.g_2, customScalarAdapters: d3.k_2, value: RoutesData) {
        // Each list is written element by element with its element adapter. The same adapter pairs
        // must be used in k.
        writer.O0("chains"); d3.d_2.a(d3.d_2.c(ChainAdapter)).e(writer, customScalarAdapters, value.chains)
        writer.O0("tokens"); d3.d_2.a(d3.d_2.c(TokenAdapter)).e(writer, customScalarAdapters, value.tokens)
        writer.O0("routes"); d3.d_2.a(d3.d_2.c(SwapRouteAdapter)).e(writer, customScalarAdapters, value.routes)
    }

    @Suppress("UNCHECKED_CAST")
    override fun k(reader: h3.f_2, customScalarAdapters: d3.k_2): RoutesData {
        var chains:ArrayList<ChainInfo>?=null; var tokens:ArrayList<Token>?=null; var routes:ArrayList<Route>?=null
        while(true){ when(reader.E0(keys)){
            0-> chains = d3.d_2.a(d3.d_2.c(ChainAdapter)).c(reader, customScalarAdapters) as ArrayList<ChainInfo>
            1-> tokens = d3.d_2.a(d3.d_2.c(TokenAdapter)).c(reader, customScalarAdapters) as ArrayList<Token>
            2-> routes = d3.d_2.a(d3.d_2.c(SwapRouteAdapter)).c(reader, customScalarAdapters) as ArrayList<Route>
            else-> break } }
        // All three lists are required. A missing list, or a required field missing from any
        // element, fails the whole RoutesData.
        return RoutesData(chains!!,tokens!!,routes!!)
    }
}
