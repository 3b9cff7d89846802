package app.constants3

import app.api.adapter.RoutesAdapter
import app.core.Adapter
import app.core.Adapters
import app.core.CustomScalarAdapters
import app.core.ReadableDescriptor
import app.http.CacheModule
import app.json.JsonWriter2

class InfoQueryQuery : ReadableDescriptor {

  override fun id(): String = "f991d96016e4c00861ba72274de3a4ba303cbc725512a08ef44f1f8f9043e25d"

  override fun name(): String = "InfoQuery"

  override fun getSource(): Adapter = Adapters.adapt(RoutesAdapter)

  /**
   * Instances hold no state, so all compare equal. hashCode is per class to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == InfoQueryQuery::class

  override fun hashCode(): Int = InfoQueryQuery::class.hashCode()

  /**
   * InfoQuery takes no variables, so nothing is written.
   */
  override fun render(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
  }

  companion object {

    /**
     * Kind 2 makes getLabel return the InfoQuery document, whose chains, tokens and routes
     * selections match the data classes here.
     */
    private val cacheModule = CacheModule(kind = 2, mode = 0)
  }

  // The shared helper's kind selects the GraphQL document text.
  override fun getLabel(): String = when (cacheModule.kind) {
    2 -> "query InfoQuery { chains { code token name kind mode rpc explorer explorerLinks { tx address token } address icon tax confirmations chainId outTax } tokens { code chain address name symbol icon decimals isNative priceUsd } routes { source target sourceToken targetToken isSwap sameChain min max tax gasFee gasAmount fee minInput } }"
    3 -> "query OrderPreview(${'$'}source: String!, ${'$'}token: String!, ${'$'}targets: [TargetPreviewInput!]!) { orderPreview(source: ${'$'}source, token: ${'$'}token, targets: ${'$'}targets) { chain token amount fee total targets { chain token amount fees { fee tax gas } gas } } }"
    else -> "subscription SubscribeOrders { subscribeOrders { date uuid status } }"
  }

}
