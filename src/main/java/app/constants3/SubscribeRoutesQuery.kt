/*
 * Defines a variable-free Apollo subscription whose events carry only a date, which
 * SubscribeRoutesDataAdapter parses into SubscribeRoutesData. The private KIND picks the document
 * text: at 4 it is the SubscribeRoutes subscription, while branches 2 and 3 hold an order-creation
 * mutation and an order lookup query. Instances hold no state, so all of them compare equal.
 */
package app.constants3

import app.api.adapter.SubscribeRoutesDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SubscribeRoutesQuery : Subscription<SubscribeRoutesData> {

  /**
   * Fixed literal operation id, not computed from document.
   */
  override fun id(): String = "f48ec0a342c8afacab29b4e4df977017bff340b0a0fe613ba3e884bd25e04c0f"

  override fun name(): String = "SubscribeRoutes"

  override fun adapter(): Adapter<SubscribeRoutesData> = SubscribeRoutesDataAdapter.obj()

  override fun equals(other: Any?): Boolean = other != null && other::class == SubscribeRoutesQuery::class

  override fun hashCode(): Int = SubscribeRoutesQuery::class.hashCode()

  /**
   * Writes nothing, because the subscribeRoutes text takes no arguments.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  companion object {

    /**
     * 4 matches neither 2 nor 3, so document returns the subscription text; 2 or 3 would pair a
     * mutation or a query with this Subscription type.
     */
    private const val KIND = 4
  }

  // The shared helper's kind selects the GraphQL document text.
  override fun document(): String = when (KIND) {
    2 -> "mutation OrderCreateMutation(${'$'}source: String!, ${'$'}token: String!, ${'$'}creator: String!, ${'$'}targets: [TargetInput!]!, ${'$'}previewTotal: String) { orderCreate(source: ${'$'}source, token: ${'$'}token, creator: ${'$'}creator, targets: ${'$'}targets, previewTotal: ${'$'}previewTotal) { chain token amount fee total uuid creator payer status statusMessage createdAt updatedAt tx targets { chain token amount fees { fee tax gas } gas uuid address status payedAt after tx } paymentInfo { paymentTo deadline } } }"
    3 -> "query Order(${'$'}uuid: String!) { order(uuid: ${'$'}uuid) { chain token amount fee total uuid creator payer status statusMessage createdAt updatedAt tx targets { chain token amount fees { fee tax gas } gas uuid address status payedAt after tx } paymentInfo { paymentTo deadline } } }"
    else -> "subscription SubscribeRoutes { subscribeRoutes { date } }"
  }

  /**
   * The root type Subscription matches the operation that document returns at KIND 4.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()
}
