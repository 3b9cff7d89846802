package graphql

import app.api.adapter.PaymentInfoCreateDataAdapter
import app.constants3.PaymentInfoCreateData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Asks the bridge for the payment address and deadline of an order (BridgeRepository.paymentInfoCreate).
 * The document is the one OrderDeleteMutation keeps for this name; the id is its SHA-256, as for
 * the other operations.
 */
data class PaymentInfoCreateMutation(val orderUuid: String) : Mutation<PaymentInfoCreateData> {

    override fun id() = "85476c91f06b3c6e8cfdcc21b009e6c8bbf1c1cdd8d99c9ee53aca16b7ad7080"

    override fun name() = "PaymentInfoCreate"

    override fun document(): String =
        "mutation PaymentInfoCreate(\$orderUuid: String!) { paymentInfoCreate(orderUuid: \$orderUuid) { paymentTo deadline } }"

    override fun adapter(): Adapter<PaymentInfoCreateData> = PaymentInfoCreateDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("orderUuid")
        StringAdapter.toJson(writer, customScalarAdapters, orderUuid)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()
}
