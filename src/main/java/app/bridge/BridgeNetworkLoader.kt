/*
 * Turns the bridge repository's info response into network entities, one per chain of a known
 * kind, each holding its tokens and each token its outgoing routes. Tokens are matched to a chain
 * by chain code, and routes to a token by source chain and source token code. The built list is
 * stored through the cache use case before it is returned, so the caller and later cache readers
 * get the same list.
 */
package app.bridge

import com.veltero.app.type.ChainKind
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.network.repositories.BridgeRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.usecases.cache.CacheUseCase
import java.math.BigDecimal
import java.math.BigInteger

class BridgeNetworkLoader(
    private val bridgeRepository: BridgeRepository,
    private val cacheUseCase: CacheUseCase
) {

    /**
     * If the repository returns null, an empty list comes back at once and the cache is left as it
     * was; otherwise the cache is overwritten, even when no chain qualifies.
     */
    suspend fun fetchBridgeNetworks(): List<BridgeNetworkEntity> {
        val routes = bridgeRepository.info() ?: return emptyList()
        val output = mutableListOf<BridgeNetworkEntity>()

        routes.chains.forEach { chain ->

            val tokens = routes.tokens.filter { it.chain == chain.code }
            val network = tokens.let { tokens ->
                // Chains of an unknown type are skipped
                val internalType = when (chain.kind) {
                    // return@let null makes network null, so this chain is dropped at the check
                    // below while the remaining chains are still processed.
                    ChainKind.UNKNOWN__ -> return@let null
                    ChainKind.EVM -> ProtocolType.ERC20
                    ChainKind.TRX -> ProtocolType.TRC20
                    ChainKind.BTC -> ProtocolType.BEP20
                    ChainKind.SOL -> ProtocolType.SOL20
                }
                // Gaps get defaults here: a missing chain id becomes 0, a route without max gets
                // Long.MAX_VALUE as its upper bound, and a missing gas amount or gas fee stays
                // null.
                BridgeNetworkEntity(
                    type = internalType,
                    nativeSymbol = chain.token,
                    code = chain.code,
                    chainId = chain.chainId?.toLong() ?: 0,
                    explorer = chain.explorer,
                    chainAddress = chain.address,
                    imageUrl = chain.icon,
                    confirmations = chain.confirmations,
                    name = chain.name.uppercase(),
                    tokens = tokens.map { token ->
                        BridgeTokenEntity(
                            code = token.code,
                            chain = token.chain,
                            name = token.name,
                            address = token.address,
                            decimals = token.decimals,
                            symbol = token.symbol,
                            iconUrl = token.icon,
                            isNative = token.isNative,
                            priceUsd = token.priceUsd.toString().toBigDecimal(),
                            routes = routes.routes.filter { it.source == chain.code && it.sourceToken == token.code }
                                .map { route ->
                                    BridgeTokenRoutes(
                                        source = route.source,
                                        target = route.target,
                                        sourceToken = route.sourceToken,
                                        targetToken = route.targetToken,
                                        min = BigInteger(route.min),
                                        max = route.max?.toBigInteger() ?: BigInteger.valueOf(
                                            Long.MAX_VALUE
                                        ),
                                        fee = BigDecimal(route.fee),
                                        tax = BigInteger(route.tax),
                                        gasAmount = route.gasAmount?.toBigInteger(),
                                        gasFee = route.gasFee?.toBigInteger(),
                                    )
                                },
                        )
                    },
                    mode = chain.mode
                )
            }

            // Only chains whose kind mapped to a protocol type reach the output, kept in the order
            // the repository listed them.
            if (network != null) output += network
        }

        cacheUseCase.setBridgeNetworks(output)

        return output
    }
}
