/*
 * Maps a payment info JSON object to and from PaymentInfo2. The object holds a payee string and a
 * deadline of any JSON shape. OrderAdapter2 calls it through obj().nullable(), which supplies the
 * braces and handles a null object.
 */
package app.api.adapter

import app.constants3.PaymentInfo2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentInfoAdapter2 : Adapter<PaymentInfo2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInfo2 {
        // fields
        var paymentTo: String? = null
        var deadline: Any? = null

        loop@ while (true) {
            // Branch numbers are positions in FIELDS, so paymentTo is 0 and deadline is 1. Any
            // other result from selectName ends the loop.
            when (reader.selectName(FIELDS)) {
                0 -> paymentTo = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> deadline = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both keys are required: a missing paymentTo or deadline makes !! throw
        // NullPointerException.
        return PaymentInfo2(
            paymentTo = paymentTo!!,
            deadline = deadline!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentInfo2) {
        writer.name("paymentTo")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentTo)
        writer.name("deadline")
        AnyAdapter.toJson(writer, customScalarAdapters, value.deadline)
    }

    val FIELDS = listOf("paymentTo", "deadline")
}
