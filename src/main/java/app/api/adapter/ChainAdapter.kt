/*
 * Converts ChainInfo records to and from GraphQL JSON with Apollo's adapter API. toJson writes the
 * fields as name/value pairs into an object the caller has already opened, handing each scalar to
 * Apollo's built-in adapters and the nested explorerLinks object to TxInfoAdapter. fromJson reads
 * names through keys, stores each value in a local, and builds ChainInfo when no more known names
 * are matched. Both methods rely on an enclosing beginObject/endObject, which the obj() wrapper
 * supplies when this adapter is nested, as RoutesAdapter does for its chains list.
 */
package app.api.adapter

import com.veltero.app.type.ChainKind
import com.veltero.app.type.ChainMode
import app.constants3.ChainInfo
import app.constants3.ExplorerLinks
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ChainAdapter: Adapter<ChainInfo> {
    /**
     * A key's position in this list is its branch number in fromJson, so adding, removing or
     * reordering a key means renumbering the when branches to match.
     */
    val keys = listOf("code","token","name","kind","mode","rpc","explorer","explorerLinks","address","icon","tax","confirmations","chainId","outTax")

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChainInfo) {
        writer.name("code"); StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("token"); StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("name"); StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // Enums are written as their raw string value, the same string fromJson looks up by
        // rawValue.
        writer.name("kind"); writer.value(value.kind.rawValue)
        writer.name("mode"); writer.value(value.mode.rawValue)
        writer.name("rpc"); StringAdapter.toJson(writer, customScalarAdapters, value.rpc)
        writer.name("explorer"); StringAdapter.toJson(writer, customScalarAdapters, value.explorer)
        // obj() wraps TxInfoAdapter so the nested explorerLinks value gets its own begin and end
        // object markers.
        writer.name("explorerLinks"); TxInfoAdapter.obj().toJson(writer, customScalarAdapters, value.explorerLinks)
        writer.name("address"); StringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("icon"); StringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.name("tax"); StringAdapter.toJson(writer, customScalarAdapters, value.tax)
        writer.name("confirmations"); IntAdapter.toJson(writer, customScalarAdapters, value.confirmations)
        writer.name("chainId"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.chainId)
        writer.name("outTax"); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.outTax)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChainInfo {
        var code:String?=null; var token:String?=null; var name:String?=null
        var kind:ChainKind?=null; var mode:ChainMode?=null; var rpc:String?=null
        var explorer:String?=null; var explorerLinks:ExplorerLinks?=null; var address:String?=null
        var icon:String?=null; var tax:String?=null; var conf:Int?=null; var chain:Int?=null
        var out:Boolean?=null
        // selectName gives the position in keys of the next matching field name, so JSON fields
        // may come in any order, and any other result ends the loop; a repeated key overwrites the
        // earlier value.
        while(true){ when(reader.selectName(keys)){
            0-> code = StringAdapter.fromJson(reader, customScalarAdapters) as String
            1-> token = StringAdapter.fromJson(reader, customScalarAdapters) as String
            2-> name = StringAdapter.fromJson(reader, customScalarAdapters) as String
            // raw values without a matching constant fall back to UNKNOWN__
            3-> kind = reader.nextString()!!.let{rn-> ChainKind.values().firstOrNull{it.rawValue==rn} ?: ChainKind.UNKNOWN__}
            4-> mode = reader.nextString()!!.let{rn-> ChainMode.values().firstOrNull{it.rawValue==rn} ?: ChainMode.UNKNOWN__}
            5-> rpc = StringAdapter.fromJson(reader, customScalarAdapters) as String
            6-> explorer = StringAdapter.fromJson(reader, customScalarAdapters) as String
            7-> explorerLinks = TxInfoAdapter.obj().fromJson(reader, customScalarAdapters) as ExplorerLinks
            8-> address = StringAdapter.fromJson(reader, customScalarAdapters) as String
            9-> icon = StringAdapter.fromJson(reader, customScalarAdapters) as String
            10-> tax = StringAdapter.fromJson(reader, customScalarAdapters) as String
            11-> conf = IntAdapter.fromJson(reader, customScalarAdapters) as Int
            12-> chain = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
            13-> out = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            else-> break } }
        // Each required field goes through !!, so a response missing any of them, such as one
        // without confirmations, fails here with a NullPointerException; chainId and outTax pass
        // through and stay null when absent.
        return ChainInfo(code!!,token!!,name!!,kind!!,mode!!,rpc!!,explorer!!,explorerLinks!!,address!!,icon!!,tax!!,conf!!,chain,out)
    }
}
