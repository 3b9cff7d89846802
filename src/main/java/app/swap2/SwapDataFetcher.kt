/*
 * Turns raw swap input into a swap quote request. createSwapData packs nullable screen values into
 * a GetSwapData. fetchSwapObject then checks the amount against the cached balance and replaces
 * native coins with a fixed per-protocol token address. It converts the amount with the source
 * token's decimals and asks SwapRepository for a SwapObject. Before the request it may refresh the
 * source balance through ProtocolManager for the wallet currently held by CacheUseCase.
 */
package app.swap2

import io.grpc.netty.AppUtils
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.network.repositories.SwapRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.usecases.swap.GetSwapData
import com.veltero.wallet.app.R
import app.error2.StringResException
import app.util.isGreaterThan
import app.util.isLessThanOrEqual
import app.util.toBigDecimalIgnoringSpaces
import java.math.BigDecimal

class SwapDataFetcher(
    private val swapRepository: SwapRepository,
    private val cacheUseCase: CacheUseCase,
    private val protocolManager: ProtocolManager
) {

    suspend fun fetchSwapObject(swapData: GetSwapData): SwapObject? {
        // A zero or negative amount yields null before any cache, balance or repository call is
        // made.
        if (swapData.amount.isLessThanOrEqual(BigDecimal.ZERO)) return null

        val fromBalance = swapData.from.tokenBalance

        // An amount above the cached token balance also yields null, while an amount exactly equal
        // to the balance goes through.
        if (swapData.amount.isGreaterThan(fromBalance)) {
            return null
        }

        // A native coin has no contract address, so a fixed per-protocol address is sent in its
        // place. BEP20 and UNKNOWN networks throw StringResException instead, and that propagates
        // to the caller.
        val fromAddress =
            if (swapData.from.isNative) {
                when (swapData.network.type) {
                    ProtocolType.ERC20, ProtocolType.TRC20 -> "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
                    ProtocolType.BEP20 -> throw StringResException(R.string.bitcoin_doesn_t_swap)
                    ProtocolType.SOL20 -> "So11111111111111111111111111111111111111112"
                    ProtocolType.UNKNOWN -> throw StringResException(R.string.bitcoin_doesn_t_swap)
                }
            } else {
                swapData.from.address
            }

        // Repeats the source mapping for the destination token, so both sides follow the same
        // protocol rules and throw on the same network types.
        val toAddress =
            if (swapData.to.isNative) {
                when (swapData.network.type) {
                    ProtocolType.ERC20, ProtocolType.TRC20 -> "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
                    ProtocolType.BEP20 -> throw StringResException(R.string.bitcoin_doesn_t_swap)
                    ProtocolType.SOL20 -> "So11111111111111111111111111111111111111112"
                    ProtocolType.UNKNOWN -> throw StringResException(R.string.bitcoin_doesn_t_swap)
                }
            } else {
                swapData.to.address
            }

        // The repository takes the wei form of the amount, derived from the source token's
        // decimals, not the amount as the user typed it.
        val amount = AppUtils.toWeiBigDecimal(swapData.from.decimals, swapData.amount)
        val selectedWallet = cacheUseCase.getCurrentWallet()!!
        val ownerPublicKey = selectedWallet.publicKey

        // When checkBalance returns false, updateBalance runs for the selected wallet before the
        // quote, and the request proceeds either way with the wallet's public key as sender.
        if (!protocolManager.checkBalance(ownerPublicKey, swapData.network, swapData.from)) {
            protocolManager.updateBalance(selectedWallet, swapData.network, swapData.from)
        }

        return swapRepository.getSwapObject(
            network = swapData.network,
            fromTokenAddress = fromAddress,
            toTokenAddress = toAddress,
            amountWei = amount,
            fromAddress = ownerPublicKey,
            slippage = swapData.slippage,
        )
    }

    companion object {
        fun createSwapData(
            network: BalanceNetworkEntity?,
            from: BalanceTokenEntity?,
            to: BalanceTokenEntity?,
            amountText: String?,
            slippage: Int
        ): GetSwapData? {
            // Any missing input, or text that toBigDecimalIgnoringSpaces cannot parse, yields
            // null, so callers need no exception handling here.
            if (network == null || from == null || to == null || amountText == null) return null

            val amount = amountText.toBigDecimalIgnoringSpaces() ?: return null

            return GetSwapData(network, from, to, amount, slippage)
        }
    }
}
