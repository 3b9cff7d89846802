/*
 * Converts ExplorerLinks, the nested explorerLinks object inside ChainInfo, to and from JSON with
 * three required string fields: tx, address and token.
 */
package app.api.adapter

import app.constants3.ExplorerLinks
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TxInfoAdapter: Adapter<ExplorerLinks> {
    val keys = listOf("tx","address","token")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExplorerLinks) {
        writer.name("tx"); StringAdapter.toJson(writer, customScalarAdapters, value.tx)
        writer.name("address"); StringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("token"); StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExplorerLinks {
        var tx:String?=null; var address:String?=null; var token:String?=null
        // selectName maps each field name to its index in keys, so tx, address and token may
        // arrive in any order.
        while(true){ when(reader.selectName(keys)){
            0-> tx = StringAdapter.fromJson(reader, customScalarAdapters) as String
            1-> address = StringAdapter.fromJson(reader, customScalarAdapters) as String
            2-> token = StringAdapter.fromJson(reader, customScalarAdapters) as String
            else-> break } }
        // All three fields are required; if one is absent its !! throws, which in turn fails the
        // ChainAdapter read that asked for this object.
        return ExplorerLinks(tx!!,address!!,token!!)
    }
}
