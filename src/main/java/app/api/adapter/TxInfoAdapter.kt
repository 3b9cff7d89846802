package app.api.adapter

import app.constants3.ExplorerLinks

object TxInfoAdapter: d3.a<ExplorerLinks> {
    /**
     * Index in this list is the branch number in k: tx 0, address 1, token 2.
     */
    val keys = listOf("tx","address","token")
    override fun b(writer: h3.g_2, customScalarAdapters: d3.k_2, value: ExplorerLinks) {
        writer.O0("tx"); d3.d_2.a.b(writer, customScalarAdapters, value.tx)
        writer.O0("address"); d3.d_2.a.b(writer, customScalarAdapters, value.address)
        writer.O0("token"); d3.d_2.a.b(writer, customScalarAdapters, value.token)
    }
    @Suppress("UNCHECKED_CAST")
    override fun k(reader: h3.f_2, customScalarAdapters: d3.k_2): ExplorerLinks {
        var tx:String?=null; var address:String?=null; var token:String?=null
        while(true){ when(reader.E0(keys)){
            0-> tx = d3.d_2.a.k(reader, customScalarAdapters) as String
            1-> address = d3.d_2.a.k(reader, customScalarAdapters) as String
            2-> token = d3.d_2.a.k(reader, customScalarAdapters) as String
            else-> break } }
        // All three links are required, and any key absent from the input throws here.
        return ExplorerLinks(tx!!,address!!,token!!)
    }
}
