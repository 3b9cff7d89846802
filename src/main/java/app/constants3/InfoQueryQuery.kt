/*
 * Defines a variable-free Apollo query that fetches chains, tokens and routes in one request,
 * which RoutesAdapter parses into RoutesData. The private KIND picks which of three GraphQL texts
 * document returns, and here it picks InfoQuery. Instances hold no state, so all of them compare
 * equal.
 */
package app.constants3

import app.api.adapter.RoutesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class InfoQueryQuery : Query<RoutesData> {

  /**
   * Fixed literal operation id; it is not computed from document at run time.
   */
  override fun id(): String = "f991d96016e4c00861ba72274de3a4ba303cbc725512a08ef44f1f8f9043e25d"

  override fun name(): String = "InfoQuery"

  override fun adapter(): Adapter<RoutesData> = RoutesAdapter.obj()

  /**
   * Compares only the exact class, since there are no variables to tell instances apart; hashCode
   * follows the same rule.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == InfoQueryQuery::class

  override fun hashCode(): Int = InfoQueryQuery::class.hashCode()

  /**
   * Writes nothing, because the InfoQuery text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  companion object {

    /**
     * Kind 2 makes document return the InfoQuery document, whose chains, tokens and routes
     * selections match the data classes here.
     */
    private const val KIND = 2
  }

  // The shared helper's kind selects the GraphQL document text.
  override fun document(): String = when (KIND) {
    2 -> "query InfoQuery { chains { code token name kind mode rpc explorer explorerLinks { tx address token } address icon tax confirmations chainId outTax } tokens { code chain address name symbol icon decimals isNative priceUsd } routes { source target sourceToken targetToken isSwap sameChain min max tax gasFee gasAmount fee minInput } }"
    // ${'$'} yields a literal dollar sign, so the GraphQL variable names survive Kotlin string
    // templating.
    3 -> "query OrderPreview(${'$'}source: String!, ${'$'}token: String!, ${'$'}targets: [TargetPreviewInput!]!) { orderPreview(source: ${'$'}source, token: ${'$'}token, targets: ${'$'}targets) { chain token amount fee total targets { chain token amount fees { fee tax gas } gas } } }"
    else -> "subscription SubscribeOrders { subscribeOrders { date uuid status } }"
  }

  /**
   * The root type name is Query, matching the query operation that document returns.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()
}
