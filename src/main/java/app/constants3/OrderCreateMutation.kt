/*
 * Describes the order-creation operation for an Apollo client: the constructor values become
 * operation variables, document() supplies the GraphQL text, and adapter() parses the response
 * into OrderCreateData through OrderCreateAdapter. The companion VERSION constant alone decides
 * which text document() returns, so changing it changes what is sent. The field names in the
 * selected text must line up with what OrderCreateAdapter reads. The variable names must match
 * those written by serializeVariables.
 */
package app.constants3

import app.api.adapter.OrderCreateAdapter
import app.swap.input.TargetInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import math.IntMath

/**
 * The constructor values are written as operation variables by serializeVariables; previewTotal is
 * passed as an Optional.
 */
data class OrderCreateMutation(
    val source: String,
    val token: String,
    val creator: String,
    val targets: List<TargetInput>,
    val previewTotal: Optional<String?>
) : Mutation<OrderCreateData> {
    override fun document(): String {
        // The shared selector value picks which operation document is returned.
        return when (VERSION) {
            // With VERSION at 2 this branch is the one returned; its $source, $token, $creator,
            // $targets and $previewTotal variables mirror the constructor properties, and only
            // $previewTotal is nullable.
            2 -> "mutation OrderCreateMutation(\$source: String!, \$token: String!, \$creator: String!, \$targets: [TargetInput!]!, \$previewTotal: String) { orderCreate(source: \$source, token: \$token, creator: \$creator, targets: \$targets, previewTotal: \$previewTotal) { chain token amount fee total uuid creator payer status statusMessage createdAt updatedAt tx targets { chain token amount fees { fee tax gas } gas uuid address status payedAt after tx } paymentInfo { paymentTo deadline } } }"
            3 -> "query Order(\$uuid: String!) { order(uuid: \$uuid) { chain token amount fee total uuid creator payer status statusMessage createdAt updatedAt tx targets { chain token amount fees { fee tax gas } gas uuid address status payedAt after tx } paymentInfo { paymentTo deadline } } }"
            else -> "subscription SubscribeRoutes { subscribeRoutes { date } }"
        }
    }

    override fun adapter(): Adapter<OrderCreateData> = OrderCreateAdapter.obj()
    /**
     * Variables are serialized by writeInput, using the given scalar adapters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = IntMath.writeInput(writer, customScalarAdapters, this)
    override fun name() : String = "OrderCreateMutation"
    override fun id() = "aa185279f3ee212c4de63f498cd22090f0cbb5320d8f0f4aafe21f29e2964cda"

    /**
     * Compile-time constant read by document(); the value 2 selects the orderCreate mutation text
     * above.
     */
    companion object { const val VERSION = 2 }

    /**
     * Root field named data of type Mutation, built the same way as in OrderDeleteMutation.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()
}
