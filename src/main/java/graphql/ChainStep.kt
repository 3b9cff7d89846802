/*
 * Describes the Order query to Apollo: it sends the document under this name, fills the variables
 * through serializeVariables, and reads the response's data through the adapter into an
 * OrderPreviewData2. The uuid is the only variable and the only state.
 */
package graphql

import app.api.adapter.OrderQueryAdapter
import app.constants3.OrderPreviewData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The bridge's Order query: one order by uuid (BridgeRepository.orderInfo). The document is the
 * one the other operations keep for this name; the id is its SHA-256, as for them.
 */
data class ChainStep(val uuid: String) : Query<OrderPreviewData2> {

    override fun id() = "1b9a015f503bdfed427bf4f19bd3415aa7bb051f70e261aa69083492291868d7"

    override fun name() = "Order"

    /**
     * The document declares a single required String variable, $uuid, so serializeVariables must
     * write a value under exactly that name.
     */
    override fun document(): String =
        "query Order(\$uuid: String!) { order(uuid: \$uuid) { chain token amount fee total uuid creator payer status statusMessage createdAt updatedAt tx targets { chain token amount fees { fee tax gas } gas uuid address status payedAt after tx } paymentInfo { paymentTo deadline } } }"

    override fun adapter(): Adapter<OrderPreviewData2> = OrderQueryAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This name has to match $uuid in document(); otherwise the server sees the required
        // variable as missing and rejects the query.
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, uuid)
    }

    /**
     * The root is the response's data object, typed Query to match the kind of operation.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()
}
