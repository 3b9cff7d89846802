/*
 * Reads and writes Fees objects as the JSON fields fee, tax and gas, where only gas may be null or
 * absent; it handles just the fields and relies on an enclosing object wrapper.
 */
package app.api.adapter

import app.constants3.Fees
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeeAdapter: Adapter<Fees> {
    val keys = listOf("fee","tax","gas")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Fees) {
        writer.name("fee"); StringAdapter.toJson(writer, customScalarAdapters, value.fee)
        writer.name("tax"); StringAdapter.toJson(writer, customScalarAdapters, value.tax)
        writer.name("gas"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.gas)
    }
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Fees {
        var fee:String?=null; var tax:String?=null; var gas:String?=null
        // Each matched key is assigned by its index in keys, and any other selectName result stops
        // the loop.
        while(true){ when(reader.selectName(keys)){
            0-> fee = StringAdapter.fromJson(reader, customScalarAdapters) as String
            1-> tax = StringAdapter.fromJson(reader, customScalarAdapters) as String
            2-> gas = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            else-> break } }
        // A missing fee or tax throws at the !! here, while a missing gas yields Fees with gas
        // null.
        return Fees(fee!!,tax!!,gas)
    }
}
