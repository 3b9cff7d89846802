package app.api.adapter

import app.constants3.Token

object TokenAdapter: d3.a<Token> {
    /**
     * The nine keys map to branches 0 to 8 in k, in this order. Adding a key means adding a branch
     * with the next index.
     */
    val keys = listOf("code","chain","address","name","symbol","icon","decimals","isNative","priceUsd")
    override fun b(writer: h3.g_2, customScalarAdapters: d3.k_2, value: Token) {
        writer.O0("code"); d3.d_2.a.b(writer, customScalarAdapters, value.code)
        writer.O0("chain"); d3.d_2.a.b(writer, customScalarAdapters, value.chain)
        writer.O0("address"); d3.d_2.a.b(writer, customScalarAdapters, value.address)
        writer.O0("name"); d3.d_2.a.b(writer, customScalarAdapters, value.name)
        writer.O0("symbol"); d3.d_2.a.b(writer, customScalarAdapters, value.symbol)
        writer.O0("icon"); d3.d_2.a.b(writer, customScalarAdapters, value.icon)
        writer.O0("decimals"); d3.d_2.b.b(writer, customScalarAdapters, value.decimals)
        writer.O0("isNative"); d3.d_2.d.b(writer, customScalarAdapters, value.isNative)
        // priceUsd has its own adapter and is read back as a non-null Double, so a null price
        // cannot be stored.
        writer.O0("priceUsd"); d3.d_2.c.b(writer, customScalarAdapters, value.priceUsd)
    }
    @Suppress("UNCHECKED_CAST")
    override fun k(reader: h3.f_2, customScalarAdapters: d3.k_2): Token {
        var code:String?=null; var chain:String?=null; var address:String?=null; var name:String?=null
        var symbol:String?=null; var icon:String?=null; var decimals:Int?=null; var isNative:Boolean?=null; var priceUsd:Double?=null
        while(true){ when(reader.E0(keys)){
            0-> code = d3.d_2.a.k(reader, customScalarAdapters) as String
            1-> chain = d3.d_2.a.k(reader, customScalarAdapters) as String
            2-> address = d3.d_2.a.k(reader, customScalarAdapters) as String
            3-> name = d3.d_2.a.k(reader, customScalarAdapters) as String
            4-> symbol = d3.d_2.a.k(reader, customScalarAdapters) as String
            5-> icon = d3.d_2.a.k(reader, customScalarAdapters) as String
            6-> decimals = d3.d_2.b.k(reader, customScalarAdapters) as Int
            7-> isNative = d3.d_2.d.k(reader, customScalarAdapters) as Boolean
            8-> priceUsd = d3.d_2.c.k(reader, customScalarAdapters) as Double
            else-> break } }
        // Every field is required, including priceUsd. A token missing any key throws here, which
        // also fails any list that contains it.
        return Token(code!!,chain!!,address!!,name!!,symbol!!,icon!!,decimals!!,isNative!!,priceUsd!!)
    }
}
