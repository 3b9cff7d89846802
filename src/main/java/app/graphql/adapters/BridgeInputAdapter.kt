package app.graphql.adapters

import app.core.ValueAdapter
import app.core.ValueAdapters
import app.core.ScalarAdapterRegistry
import app.core.PresentValue
import app.json.JsonReader2
import app.json.JsonWriter2
import app.swap.input.TargetPreviewInput

internal object BridgeInputAdapter : ValueAdapter<TargetPreviewInput> {
    /**
     * Input-only type; reading one always throws.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): TargetPreviewInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: TargetPreviewInput) {
        // Same shape as TransferInputAdapter, with no address or after. chain is always written;
        // the optional fields are written only when PresentValue.
        writer.name("chain")
        ValueAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.chain)
        val tokenValue = value.token
        if (tokenValue is PresentValue) {
            writer.name("token")
            ValueAdapters.presentAdapter(ValueAdapters.nullableStringAdapter).write(writer, customScalarAdapters, tokenValue)
        }
        val amountValue = value.amount
        if (amountValue is PresentValue) {
            writer.name("amount")
            ValueAdapters.presentAdapter(ValueAdapters.nullableStringAdapter).write(writer, customScalarAdapters, amountValue)
        }
        val wantGasValue = value.wantGas
        if (wantGasValue is PresentValue) {
            writer.name("wantGas")
            ValueAdapters.presentAdapter(ValueAdapters.nullableBooleanAdapter).write(writer, customScalarAdapters, wantGasValue)
        }
    }
}
