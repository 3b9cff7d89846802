/*
 * Converts a fee breakdown between JSON and Fees3, reading the keys in any order and writing them
 * as fee, tax, gas. The braces of the enclosing object are left to the caller, which is why
 * TargetAdapter2 wraps this adapter with obj().
 */
package app.api.adapter

import app.constants3.Fees3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeesAdapter2 : Adapter<Fees3> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Fees3 {
        var fee: String? = null
        var tax: String? = null
        var gas: String? = null
        // Each pass reads one key, and its position in RESPONSE_NAMES picks the branch. A repeated
        // key overwrites the value read earlier.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fee = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tax = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> gas = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Any other result from selectName ends reading. A missing fee or tax makes !!
                    // throw NullPointerException, while a missing gas stays null.
                    return Fees3(fee!!, tax!!, gas)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Fees3) {
        writer.name("fee")
        StringAdapter.toJson(writer, customScalarAdapters, value.fee)
        writer.name("tax")
        StringAdapter.toJson(writer, customScalarAdapters, value.tax)
        writer.name("gas")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.gas)
    }

    val RESPONSE_NAMES = listOf("fee", "tax", "gas")
}
