/*
 * Converts Token records to and from a flat JSON object of nine fields, including an integer
 * decimals, a boolean isNative and a floating-point priceUsd. No field is nullable, so fromJson
 * accepts only objects carrying all nine keys, and toJson always writes all nine in keys order
 * inside an object the caller opens.
 */
package app.api.adapter

import app.constants3.Token
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenAdapter: Adapter<Token> {
    /**
     * Each name's index is its branch number in fromJson, so edits to this list and to the when
     * must stay aligned.
     */
    val keys = listOf("code","chain","address","name","symbol","icon","decimals","isNative","priceUsd")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token) {
        writer.name("code"); StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("chain"); StringAdapter.toJson(writer, customScalarAdapters, value.chain)
        writer.name("address"); StringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("name"); StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("symbol"); StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
        writer.name("icon"); StringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.name("decimals"); IntAdapter.toJson(writer, customScalarAdapters, value.decimals)
        writer.name("isNative"); BooleanAdapter.toJson(writer, customScalarAdapters, value.isNative)
        writer.name("priceUsd"); DoubleAdapter.toJson(writer, customScalarAdapters, value.priceUsd)
    }
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token {
        var code:String?=null; var chain:String?=null; var address:String?=null; var name:String?=null
        var symbol:String?=null; var icon:String?=null; var decimals:Int?=null; var isNative:Boolean?=null; var priceUsd:Double?=null
        // Fields are matched by name, so any order is accepted; the loop ends on the first
        // selectName result outside 0 to 8.
        while(true){ when(reader.selectName(keys)){
            0-> code = StringAdapter.fromJson(reader, customScalarAdapters) as String
            1-> chain = StringAdapter.fromJson(reader, customScalarAdapters) as String
            2-> address = StringAdapter.fromJson(reader, customScalarAdapters) as String
            3-> name = StringAdapter.fromJson(reader, customScalarAdapters) as String
            4-> symbol = StringAdapter.fromJson(reader, customScalarAdapters) as String
            5-> icon = StringAdapter.fromJson(reader, customScalarAdapters) as String
            6-> decimals = IntAdapter.fromJson(reader, customScalarAdapters) as Int
            7-> isNative = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
            // priceUsd goes through DoubleAdapter, so a JSON number is read into a Double; an
            // integer-valued price such as 2 reads as 2.0.
            8-> priceUsd = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double
            else-> break } }
        // Any key left unread, such as decimals, makes its !! throw, so a partially filled Token
        // is never built.
        return Token(code!!,chain!!,address!!,name!!,symbol!!,icon!!,decimals!!,isNative!!,priceUsd!!)
    }
}
