package app.api.adapter

import com.veltero.app.type.ChainKind
import com.veltero.app.type.ChainMode
import app.constants3.ChainInfo
import app.constants3.ExplorerLinks

object ChainAdapter: d3.a<ChainInfo> {
    /**
     * Positions here are the branch numbers in k: "code" is 0 and "outTax" is 13. Inserting or
     * reordering a key means renumbering every later branch.
     */
    val keys = listOf("code","token","name","kind","mode","rpc","explorer","explorerLinks","address","icon","tax","confirmations","chainId","outTax")

    @Suppress("UNCHECKED_CAST")
    override fun b(writer: h3.g_2, customScalarAdapters: d3.k_2, value: ChainInfo) {
        writer.O0("code"); d3.d_2.a.b(writer, customScalarAdapters, value.code)
        writer.O0("token"); d3.d_2.a.b(writer, customScalarAdapters, value.token)
        writer.O0("name"); d3.d_2.a.b(writer, customScalarAdapters, value.name)
        // kind and mode are written as rawValue strings. A value read back as UNKNOWN__ is written
        // as UNKNOWN__'s own rawValue, not the original unrecognised text.
        writer.O0("kind"); writer.E(value.kind.rawValue)
        writer.O0("mode"); writer.E(value.mode.rawValue)
        writer.O0("rpc"); d3.d_2.a.b(writer, customScalarAdapters, value.rpc)
        writer.O0("explorer"); d3.d_2.a.b(writer, customScalarAdapters, value.explorer)
        // explorerLinks is encoded by TxInfoAdapter, which produces ExplorerLinks. The writer here
        // and the reader in k must use the same adapter.
        writer.O0("explorerLinks"); d3.d_2.c(TxInfoAdapter).b(writer, customScalarAdapters, value.explorerLinks)
        writer.O0("address"); d3.d_2.a.b(writer, customScalarAdapters, value.address)
        writer.O0("icon"); d3.d_2.a.b(writer, customScalarAdapters, value.icon)
        writer.O0("tax"); d3.d_2.a.b(writer, customScalarAdapters, value.tax)
        writer.O0("confirmations"); d3.d_2.b.b(writer, customScalarAdapters, value.confirmations)
        writer.O0("chainId"); d3.d_2.g.b(writer, customScalarAdapters, value.chainId)
        writer.O0("outTax"); d3.d_2.h.b(writer, customScalarAdapters, value.outTax)
    }

    @Suppress("UNCHECKED_CAST")
    override fun k(reader: h3.f_2, customScalarAdapters: d3.k_2): ChainInfo {
        var code:String?=null; var token:String?=null; var name:String?=null
        var kind:ChainKind?=null; var mode:ChainMode?=null; var rpc:String?=null
        var explorer:String?=null; var explorerLinks:ExplorerLinks?=null; var address:String?=null
        var icon:String?=null; var tax:String?=null; var conf:Int?=null; var chain:Int?=null
        var out:Boolean?=null
        // Any result outside 0..13 ends the loop, so fields that never appear stay null.
        while(true){ when(reader.E0(keys)){
            0-> code = d3.d_2.a.k(reader, customScalarAdapters) as String
            1-> token = d3.d_2.a.k(reader, customScalarAdapters) as String
            2-> name = d3.d_2.a.k(reader, customScalarAdapters) as String
            // raw values without a matching constant fall back to UNKNOWN__
            3-> kind = reader.nextString()!!.let{rn-> ChainKind.values().firstOrNull{it.rawValue==rn} ?: ChainKind.UNKNOWN__}
            4-> mode = reader.nextString()!!.let{rn-> ChainMode.values().firstOrNull{it.rawValue==rn} ?: ChainMode.UNKNOWN__}
            5-> rpc = d3.d_2.a.k(reader, customScalarAdapters) as String
            6-> explorer = d3.d_2.a.k(reader, customScalarAdapters) as String
            7-> explorerLinks = d3.d_2.c(TxInfoAdapter).k(reader, customScalarAdapters) as ExplorerLinks
            8-> address = d3.d_2.a.k(reader, customScalarAdapters) as String
            9-> icon = d3.d_2.a.k(reader, customScalarAdapters) as String
            10-> tax = d3.d_2.a.k(reader, customScalarAdapters) as String
            11-> conf = d3.d_2.b.k(reader, customScalarAdapters) as Int
            12-> chain = d3.d_2.g.k(reader, customScalarAdapters) as Int?
            13-> out = d3.d_2.h.k(reader, customScalarAdapters) as Boolean?
            else-> break } }
        // Twelve fields are required and throw NullPointerException here when absent. Only chainId
        // and outTax may stay null.
        return ChainInfo(code!!,token!!,name!!,kind!!,mode!!,rpc!!,explorer!!,explorerLinks!!,address!!,icon!!,tax!!,conf!!,chain,out)
    }
}
