/*
 * Converts Route records to and from JSON fields. toJson writes the thirteen fields in the same
 * order as keys, and fromJson collects them into nullable locals before building Route. Only max,
 * gasFee and gasAmount are nullable; every other field must appear or fromJson fails.
 */
package app.api.adapter

import app.constants3.Route
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SwapRouteAdapter: Adapter<Route> {
    /**
     * A name's position here is the branch number used in fromJson, so keep the two in step when
     * editing; indexes 7, 9 and 10 are the optional fields.
     */
    val keys = listOf("source","target","sourceToken","targetToken","isSwap","sameChain","min","max","tax","gasFee","gasAmount","fee","minInput")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Route) {
        writer.name("source"); StringAdapter.toJson(writer, customScalarAdapters, value.source)
        writer.name("target"); StringAdapter.toJson(writer, customScalarAdapters, value.target)
        writer.name("sourceToken"); StringAdapter.toJson(writer, customScalarAdapters, value.sourceToken)
        writer.name("targetToken"); StringAdapter.toJson(writer, customScalarAdapters, value.targetToken)
        writer.name("isSwap"); BooleanAdapter.toJson(writer, customScalarAdapters, value.isSwap)
        writer.name("sameChain"); BooleanAdapter.toJson(writer, customScalarAdapters, value.sameChain)
        writer.name("min"); StringAdapter.toJson(writer, customScalarAdapters, value.min)
        // When max is null it is written as a JSON null rather than skipped, so the key still
        // appears in the output.
        writer.name("max"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("tax"); StringAdapter.toJson(writer, customScalarAdapters, value.tax)
        writer.name("gasFee"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.gasFee)
        writer.name("gasAmount"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.gasAmount)
        writer.name("fee"); StringAdapter.toJson(writer, customScalarAdapters, value.fee)
        writer.name("minInput"); StringAdapter.toJson(writer, customScalarAdapters, value.minInput)
    }
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Route {
        var source:String?=null; var target:String?=null; var sToken:String?=null; var tToken:String?=null
        var isSwap:Boolean?=null; var sameChain:Boolean?=null; var min:String?=null; var max:String?=null
        var tax:String?=null; var gFee:String?=null; var gA:String?=null; var fee:String?=null; var minIn:String?=null
        // Matching is by name through selectName, so field order in the JSON is free; a repeated
        // field keeps its last value.
        while(true){ when(reader.selectName(keys)){
            0-> source = StringAdapter.fromJson(reader, customScalarAdapters) as String
            1-> target = StringAdapter.fromJson(reader, customScalarAdapters) as String
            2-> sToken = StringAdapter.fromJson(reader, customScalarAdapters) as String
            3-> tToken = StringAdapter.fromJson(reader, customScalarAdapters) as String
            4-> isSwap = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
            5-> sameChain = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
            6-> min = StringAdapter.fromJson(reader, customScalarAdapters) as String
            // max, gasFee and gasAmount are read through nullable adapters, so a JSON null leaves
            // them null just as an absent key does.
            7-> max = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            8-> tax = StringAdapter.fromJson(reader, customScalarAdapters) as String
            9-> gFee = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            10-> gA = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            11-> fee = StringAdapter.fromJson(reader, customScalarAdapters) as String
            12-> minIn = StringAdapter.fromJson(reader, customScalarAdapters) as String
            else-> break } }
        // The !! checks run in argument order, so the first missing required field, for example
        // isSwap, is the one that throws; max, gFee and gA pass through even when null.
        return Route(source!!,target!!,sToken!!,tToken!!,isSwap!!,sameChain!!,min!!,max,tax!!,gFee,gA,fee!!,minIn!!)
    }
}
