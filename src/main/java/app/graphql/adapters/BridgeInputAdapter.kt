/*
 * Writes a TargetPreviewInput's fields into a GraphQL input JSON object that the caller has
 * already opened; the adapter only serializes, since fromJson always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import app.swap.input.TargetPreviewInput

internal object BridgeInputAdapter : Adapter<TargetPreviewInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TargetPreviewInput {
        // Input objects are only sent to the server, never parsed from a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TargetPreviewInput) {
        // Same shape as TransferInputAdapter, with no address or after. chain is always written;
        // the optional fields are written only when Optional.Present.
        writer.name("chain")
        StringAdapter.toJson(writer, customScalarAdapters, value.chain)
        // For token absent and amount present as "10", the output is chain then amount, with no
        // token key.
        val tokenValue = value.token
        if (tokenValue is Optional.Present) {
            writer.name("token")
            // present() unwraps the Optional.Present value, so a present null is written as JSON
            // null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, tokenValue)
        }
        val amountValue = value.amount
        if (amountValue is Optional.Present) {
            writer.name("amount")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, amountValue)
        }
        // wantGas goes through the Boolean adapter, unlike the String fields above.
        val wantGasValue = value.wantGas
        if (wantGasValue is Optional.Present) {
            writer.name("wantGas")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, wantGasValue)
        }
    }
}
