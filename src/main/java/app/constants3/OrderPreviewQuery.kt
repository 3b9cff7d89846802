/*
 * Describes the Apollo OrderPreview query by supplying its operation name, query text, a fixed id,
 * response adapter and variable writer. The source, token and targets fields become the query's
 * variables in serializeVariables. OrderPreviewAdapter parses the response into an
 * OrderPreviewResult. The query text sent is picked by the when over VERSION.
 */
package app.constants3

import app.api.adapter.OrderPreviewAdapter
import app.graphql.adapters.BridgeInputAdapter
import app.swap.input.TargetPreviewInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

data class OrderPreviewQuery(
    val source: String,
    val token: String,
    val targets: List<TargetPreviewInput>
) : Query<OrderPreviewResult>{

    override fun name() = "OrderPreview"

    override fun adapter(): Adapter<OrderPreviewResult> = OrderPreviewAdapter.obj()

    // The document text is picked by the variant held in VERSION
    override fun document(): String = when (VERSION) {
        2 -> "query InfoQuery { chains { code token name kind mode rpc explorer explorerLinks { tx address token } address icon tax confirmations chainId outTax } tokens { code chain address name symbol icon decimals isNative priceUsd } routes { source target sourceToken targetToken isSwap sameChain min max tax gasFee gasAmount fee minInput } }"
        // This branch is the one chosen, since VERSION is 3. It declares source, token and a
        // non-null list of targets, the same three names serializeVariables writes.
        3 -> "query OrderPreview(\$source: String!, \$token: String!, \$targets: [TargetPreviewInput!]!) { orderPreview(source: \$source, token: \$token, targets: \$targets) { chain token amount fee total targets { chain token amount fees { fee tax gas } gas } } }"
        else -> "subscription SubscribeOrders { subscribeOrders { date uuid status } }"
    }

    override fun id() = "99ec9e20fbc84972f076d74073b1fa7f48448baa406ac493b07f0f1acacb5e81"

    /**
     * Writes each variable as a name followed by its value, in the order source, token, targets.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("source");StringAdapter.toJson(writer,customScalarAdapters,source)
        writer.name("token");StringAdapter.toJson(writer,customScalarAdapters,token)
        // Targets are written as a JSON list, with each item encoded through BridgeInputAdapter
        // wrapped as an object.
        writer.name("targets");BridgeInputAdapter.obj().list().toJson(writer,customScalarAdapters,targets)
    }

    companion object {
        const val VERSION = 3
    }

    /**
     * The root field is named data, has type Query and carries no selections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()
}
