/*
 * Converts the payment info returned under paymentInfoCreate to and from PaymentInfoCreate. It
 * uses the same keys and rules as PaymentInfoAdapter2 but produces its own result type.
 * PaymentInfoCreateDataAdapter calls it through obj(), which supplies the braces.
 */
package app.api.adapter

import app.constants3.PaymentInfoCreate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentInfoCreateAdapter : Adapter<PaymentInfoCreate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInfoCreate {
        // fields
        var paymentTo: String? = null
        var deadline: Any? = null

        loop@ while (true) {
            // selectName gives the key's index in FIELDS, so paymentTo is 0 and deadline is 1. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(FIELDS)) {
                0 -> paymentTo = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> deadline = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // deadline keeps whatever AnyAdapter returned. If either key is missing, !! throws
        // NullPointerException.
        return PaymentInfoCreate(
            paymentTo = paymentTo!!,
            deadline = deadline!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentInfoCreate) {
        writer.name("paymentTo")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentTo)
        writer.name("deadline")
        AnyAdapter.toJson(writer, customScalarAdapters, value.deadline)
    }

    val FIELDS = listOf("paymentTo", "deadline")
}
