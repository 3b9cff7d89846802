/*
 * Supplies swap code with two things: swap quotes, which are passed unchanged to the
 * ProtocolManager, and the token addresses that can be swapped on a network. For the token list,
 * each protocol type uses its own swap API, and there is no shared state between calls.
 */
package com.veltero.app.network.repositories

import app.error2.StringResException
import com.veltero.app.network.SolSwapApi
import com.veltero.app.network.Swap1InchApi
import com.veltero.app.network.SwapSunSwapApi
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.ProtocolType
import java.math.BigInteger

class SwapRepository(
    private val swap1InchApi: Swap1InchApi,
    private val solSwapApi: SolSwapApi,
    private val sunSwapApi: SwapSunSwapApi,
    private val protocolManager: ProtocolManager
) {

    /**
     * Every argument is passed on by name. A null result or a StringResException from the manager
     * reaches the caller as is.
     */
    @Throws(StringResException::class)
    suspend fun getSwapObject(
        network: BalanceNetworkEntity, fromTokenAddress: String, toTokenAddress: String,
        amountWei: BigInteger, fromAddress: String, slippage: Int
    ): SwapObject? = protocolManager.getSwapObject(
        network = network, fromTokenAddress = fromTokenAddress, toTokenAddress = toTokenAddress,
        amountWei = amountWei, fromAddress = fromAddress, slippage = slippage
    )

    /**
     * BEP20 and UNKNOWN networks always give an empty list, so swapping offers no tokens for them.
     */
    suspend fun getSwapTokens(network: BalanceNetworkEntity): List<String> {
        when (network.type) {
            ProtocolType.ERC20 -> {
                // The token API cannot be queried without a chain id.
                val chainId = network.chainId ?: return emptyList()

                val tokens = swap1InchApi.tokens(chainId) ?: return emptyList()

                // Addresses are lowercased, so callers should compare against lowercase values. A
                // missing token map gives an empty list.
                return tokens.tokens?.map { it.value.address.lowercase() } ?: emptyList()
            }
            ProtocolType.TRC20 -> {
                val list = mutableListOf<String>()

                // This makes one request per network token. A token is kept only when the response
                // holds a base_id that matches its address ignoring case, and that base_id is
                // added as returned.
                network.tokens.forEach {
                    val sunswapToken = sunSwapApi.sunswapToken(it.address)

                    val token = sunswapToken.data?.values
                        ?.firstOrNull { token ->
                            token.base_id.equals(it.address, true)
                        }?.base_id ?: return@forEach

                    list.add(token)
                }

                val tokens = list.toMutableList()

                // native TRX
                tokens.add("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")

                return tokens
            }
            ProtocolType.BEP20 -> {
                return emptyList()
            }
            ProtocolType.SOL20 -> {
                // Keeps the network tokens that the SOL swap list contains, matched exactly and in
                // network order.
                val solTokens = solSwapApi.solSwapTokens().map { it.address }

                val networkTokens = network.tokens.map { it.address }
                val list = networkTokens.filter { token ->
                    solTokens.contains(token)
                }

                val tokens = list.toMutableList()

                // native SOL
                tokens.add("So11111111111111111111111111111111111111112")

                return tokens
            }
            ProtocolType.UNKNOWN -> return emptyList()
        }
    }
}
