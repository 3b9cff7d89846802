package app.api.adapter

import app.constants3.Route

object SwapRouteAdapter: d3.a<Route> {
    /**
     * There are thirteen keys, at indices 0 to 12. The branch numbers in k follow this order, so
     * reordering keys means renumbering branches.
     */
    val keys = listOf("source","target","sourceToken","targetToken","isSwap","sameChain","min","max","tax","gasFee","gasAmount","fee","minInput")
    override fun b(writer: h3.g_2, customScalarAdapters: d3.k_2, value: Route) {
        writer.O0("source"); d3.d_2.a.b(writer, customScalarAdapters, value.source)
        writer.O0("target"); d3.d_2.a.b(writer, customScalarAdapters, value.target)
        writer.O0("sourceToken"); d3.d_2.a.b(writer, customScalarAdapters, value.sourceToken)
        writer.O0("targetToken"); d3.d_2.a.b(writer, customScalarAdapters, value.targetToken)
        writer.O0("isSwap"); d3.d_2.d.b(writer, customScalarAdapters, value.isSwap)
        writer.O0("sameChain"); d3.d_2.d.b(writer, customScalarAdapters, value.sameChain)
        writer.O0("min"); d3.d_2.a.b(writer, customScalarAdapters, value.min)
        // max, gasFee and gasAmount use a different adapter from the other strings and may be
        // null. Keep the writer and reader pairings in step.
        writer.O0("max"); d3.d_2.f.b(writer, customScalarAdapters, value.max)
        writer.O0("tax"); d3.d_2.a.b(writer, customScalarAdapters, value.tax)
        writer.O0("gasFee"); d3.d_2.f.b(writer, customScalarAdapters, value.gasFee)
        writer.O0("gasAmount"); d3.d_2.f.b(writer, customScalarAdapters, value.gasAmount)
        writer.O0("fee"); d3.d_2.a.b(writer, customScalarAdapters, value.fee)
        writer.O0("minInput"); d3.d_2.a.b(writer, customScalarAdapters, value.minInput)
    }
    @Suppress("UNCHECKED_CAST")
    override fun k(reader: h3.f_2, customScalarAdapters: d3.k_2): Route {
        var source:String?=null; var target:String?=null; var sToken:String?=null; var tToken:String?=null
        var isSwap:Boolean?=null; var sameChain:Boolean?=null; var min:String?=null; var max:String?=null
        var tax:String?=null; var gFee:String?=null; var gA:String?=null; var fee:String?=null; var minIn:String?=null
        while(true){ when(reader.E0(keys)){
            0-> source = d3.d_2.a.k(reader, customScalarAdapters) as String
            1-> target = d3.d_2.a.k(reader, customScalarAdapters) as String
            2-> sToken = d3.d_2.a.k(reader, customScalarAdapters) as String
            3-> tToken = d3.d_2.a.k(reader, customScalarAdapters) as String
            4-> isSwap = d3.d_2.d.k(reader, customScalarAdapters) as Boolean
            5-> sameChain = d3.d_2.d.k(reader, customScalarAdapters) as Boolean
            6-> min = d3.d_2.a.k(reader, customScalarAdapters) as String
            // A null max is accepted here, unlike min, which must be present and non-null.
            7-> max = d3.d_2.f.k(reader, customScalarAdapters) as String?
            8-> tax = d3.d_2.a.k(reader, customScalarAdapters) as String
            9-> gFee = d3.d_2.f.k(reader, customScalarAdapters) as String?
            10-> gA = d3.d_2.f.k(reader, customScalarAdapters) as String?
            11-> fee = d3.d_2.a.k(reader, customScalarAdapters) as String
            12-> minIn = d3.d_2.a.k(reader, customScalarAdapters) as String
            else-> break } }
        // Ten fields are required and throw when absent. max, gFee and gA are passed through as
        // null when missing.
        return Route(source!!,target!!,sToken!!,tToken!!,isSwap!!,sameChain!!,min!!,max,tax!!,gFee,gA,fee!!,minIn!!)
    }
}
