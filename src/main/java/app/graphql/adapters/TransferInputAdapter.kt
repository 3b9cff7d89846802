package app.graphql.adapters

import app.core.ValueAdapter
import app.core.ValueAdapters
import app.core.ScalarAdapterRegistry
import app.core.PresentValue
import app.json.JsonReader2
import app.json.JsonWriter2
import app.swap.input.TargetInput

internal object TransferInputAdapter : ValueAdapter<TargetInput> {
    /**
     * Input-only type; reading one always throws.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): TargetInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: TargetInput) {
        // chain and address are always written. The other fields are written only when
        // PresentValue, so an absent field is omitted. A present null is still written through the
        // nullable adapter.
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
        writer.name("address")
        ValueAdapters.stringAdapter.writeValue(writer, customScalarAdapters, value.address)
        val afterValue = value.after
        // after uses the cursor adapter, not the string one, unlike token and amount.
        if (afterValue is PresentValue) {
            writer.name("after")
            ValueAdapters.presentAdapter(ValueAdapters.nullableCursorAdapter).write(writer, customScalarAdapters, afterValue)
        }
    }
}
