package app.api.adapter

import app.constants3.Fees

object FeeAdapter: d3.a<Fees> {
    /**
     * Positions give the branch numbers in k: fee 0, tax 1, gas 2.
     */
    val keys = listOf("fee","tax","gas")
    override fun b(writer: h3.g_2, customScalarAdapters: d3.k_2, value: Fees) {
        writer.O0("fee"); d3.d_2.a.b(writer, customScalarAdapters, value.fee)
        writer.O0("tax"); d3.d_2.a.b(writer, customScalarAdapters, value.tax)
        writer.O0("gas"); d3.d_2.f.b(writer, customScalarAdapters, value.gas)
    }
    @Suppress("UNCHECKED_CAST")
    override fun k(reader: h3.f_2, customScalarAdapters: d3.k_2): Fees {
        var fee:String?=null; var tax:String?=null; var gas:String?=null
        while(true){ when(reader.E0(keys)){
            0-> fee = d3.d_2.a.k(reader, customScalarAdapters) as String
            1-> tax = d3.d_2.a.k(reader, customScalarAdapters) as String
            2-> gas = d3.d_2.f.k(reader, customScalarAdapters) as String?
            else-> break } }
        // fee and tax are required and throw when absent; gas alone may be null.
        return Fees(fee!!,tax!!,gas)
    }
}
