package app.api.adapter

import app.constants3.OrderCreate
import app.constants3.OrderCreateData

object OrderCreateAdapter: d3.a<OrderCreateData> {
    /**
     * There is a single key, so only branch 0 stores a value and any other result ends reading.
     */
    val keys = listOf("orderCreate")
    override fun b(writer: h3.g_2, customScalarAdapters: d3.k_2, value: OrderCreateData) {
        writer.O0("orderCreate"); d3.d_2.c(OrderAdapter).b(writer, customScalarAdapters, value.orderCreate)
    }
    @Suppress("UNCHECKED_CAST")
    override fun k(reader: h3.f_2, customScalarAdapters: d3.k_2): OrderCreateData {
        var oc:OrderCreate?=null
        while (true){ when(reader.E0(keys)){
            0-> oc = d3.d_2.c(OrderAdapter).k(reader, customScalarAdapters) as OrderCreate
            else-> break } }
        // orderCreate is required, and input without it throws here.
        return OrderCreateData(oc!!)
    }
}
