/*
 * Defines a variable-free Apollo subscription for order events, which SubscribeOrdersDataAdapter
 * parses into SubscribeOrdersData. The private KIND picks the GraphQL text that document returns;
 * KIND 4 falls to the else branch, the SubscribeOrders subscription. With no state or variables,
 * every instance equals every other.
 */
package app.constants3

import app.api.adapter.SubscribeOrdersDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SubscribeOrdersQuery : Subscription<SubscribeOrdersData> {

  /**
   * Fixed literal operation id, not derived from document at run time.
   */
  override fun id(): String = "7976c4ed4a1631628312a777fb0b217bb934eb1fd64b56aa5f41eb62b4e4c349"

  override fun name(): String = "SubscribeOrders"

  override fun adapter(): Adapter<SubscribeOrdersData> = SubscribeOrdersDataAdapter.obj()

  /**
   * Only an exact class match is equal, so null or any other type is unequal; hashCode is the
   * class's own.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == SubscribeOrdersQuery::class

  override fun hashCode(): Int = SubscribeOrdersQuery::class.hashCode()

  /**
   * Writes nothing, because the subscription text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  companion object {

    /**
     * Kind 4 matches neither 2 nor 3, so document returns the SubscribeOrders subscription. Kind 2
     * or 3 would pair a different document with this name.
     */
    private const val KIND = 4
  }

  // The shared helper's kind selects the GraphQL document text.
  override fun document(): String = when (KIND) {
    // Not reached with KIND 4; the date, uuid and status in the else text match SubscribeOrders.
    2 -> "query InfoQuery { chains { code token name kind mode rpc explorer explorerLinks { tx address token } address icon tax confirmations chainId outTax } tokens { code chain address name symbol icon decimals isNative priceUsd } routes { source target sourceToken targetToken isSwap sameChain min max tax gasFee gasAmount fee minInput } }"
    3 -> "query OrderPreview(${'$'}source: String!, ${'$'}token: String!, ${'$'}targets: [TargetPreviewInput!]!) { orderPreview(source: ${'$'}source, token: ${'$'}token, targets: ${'$'}targets) { chain token amount fee total targets { chain token amount fees { fee tax gas } gas } } }"
    else -> "subscription SubscribeOrders { subscribeOrders { date uuid status } }"
  }

  /**
   * The root type is Subscription, matching the subscription operation.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()
}
