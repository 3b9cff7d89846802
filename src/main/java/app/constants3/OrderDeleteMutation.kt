/*
 * Describes the order-deletion operation for an Apollo client: it carries one uuid, writes it as
 * the only variable, and parses the response with OrderDeleteAdapter. Its own VERSION constant,
 * separate from the one in OrderCreateMutation, selects the document text.
 */
package app.constants3

import app.api.adapter.OrderDeleteAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class OrderDeleteMutation(val uuid: String) : Mutation<OrderDeleteData> {

    override fun adapter(): Adapter<OrderDeleteData> = OrderDeleteAdapter.obj()
    override fun id() = "3ba742698de18a89eff318b1171a8f7072202c2a0a719cd0480acfffa51d482f"
    override fun name() = "OrderDelete"
    /**
     * Writes the field name before its value, as JsonWriter requires; the name uuid must match the
     * $uuid variable in the selected document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, uuid)
    }

    // The shared selector value picks which operation document is returned.
    override fun document(): String = when(VERSION) {
        // VERSION is 3, so this orderDelete mutation is the text that document() returns.
        3 -> "mutation OrderDelete(\$uuid: String!) { orderDelete(uuid: \$uuid) }"
        else ->  "mutation PaymentInfoCreate(\$orderUuid: String!) { paymentInfoCreate(orderUuid: \$orderUuid) { paymentTo deadline } }"
    }

    companion object {
        /**
         * A companion field shared by all instances; const also exposes it as a static field to
         * Java.
         */
        const val VERSION = 3
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

}
