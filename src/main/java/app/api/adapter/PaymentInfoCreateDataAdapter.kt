/*
 * Unwraps a data object holding a single paymentInfoCreate entry into PaymentInfoCreateData. The
 * nested object is handed to PaymentInfoCreateAdapter, and the result is written back under the
 * same single key.
 */
package app.api.adapter

import app.constants3.PaymentInfoCreate
import app.constants3.PaymentInfoCreateData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PaymentInfoCreateDataAdapter : Adapter<PaymentInfoCreateData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInfoCreateData {
        var paymentInfoCreate: PaymentInfoCreate? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() supplies the nested object's braces, which PaymentInfoCreateAdapter never
                // reads itself.
                0 -> paymentInfoCreate = PaymentInfoCreateAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the response has no paymentInfoCreate key, !! throws instead of returning an empty
        // wrapper.
        return PaymentInfoCreateData(
            paymentInfoCreate = paymentInfoCreate!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentInfoCreateData) {
        writer.name("paymentInfoCreate")
        PaymentInfoCreateAdapter.obj().toJson(writer, customScalarAdapters, value.paymentInfoCreate)
    }

    val RESPONSE_NAMES = listOf("paymentInfoCreate")
}
