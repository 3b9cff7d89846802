/*
 * Runs one of three unrelated view-model tasks through a single suspend function of three untyped
 * arguments, chosen by the index fixed at construction. Index 0 builds the home wallet-list flow.
 * Index 1 builds the payment limit or payout text. Any other index looks up a custom token
 * balance. Each branch casts baseViewModel and p1..p3 to the types it needs, so the caller must
 * pair the index with the matching view model and argument order, or the call throws
 * ClassCastException. The text and balance branches also write to view-model state
 * (limitInfoEnable, errorMessage, loading) while they compute their result.
 */
package app.factory

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem
import com.veltero.app.ui.fragment.general.home.HomeMainViewModel
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.error2.StringResException
import app.util.formatTwoDecimals
import app.util.isGreaterThan
import app.util.isLessThan
import app.util.trimDecimals
import app.protocols.ProtocolResolver
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

class ActionSuspendFunction(private val baseViewModel: BaseViewModel, private val index: Int) :
    suspend (Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                return walletFlow(
                    baseViewModel as HomeMainViewModel,
                    p1 as List<WalletDataEntity>,
                    p2 as WalletDataEntity?,
                    p3 as Boolean?
                )
            }
            1 -> {
                return calculateLimitInfo(
                    viewModel = baseViewModel as PayOrderCreateViewModel,
                    selectedMerchant = p1 as PayMerchant?,
                    availableNetworkList = p2 as List<BalanceNetworkEntity>,
                    totalData = p3 as PayOrderTotalItem?
                )
            }
            else -> {
                return checkRpcBalance(
                    viewModel = baseViewModel as TokenAddViewModel,
                    wallet = p1 as WalletDataEntity?,
                    network = p2 as BalanceNetworkEntity?,
                    symbol = p3 as String
                )
            }
        }
    }

    private fun walletFlow(
        viewModel: HomeMainViewModel,
        wallets: List<WalletDataEntity>,
        selectedWallet: WalletDataEntity?,
        showHidden: Boolean?
    ): Flow<List<HomeMainWalletItem>?> {
        // Builds one observeNetworks flow per wallet, in wallet order. combineTransform hands
        // their latest values over as an array in that same order, which WalletListCombiner relies
        // on to pair balances[i] with wallets[i]. Nothing is emitted until every wallet's flow has
        // emitted at least once.
        return combineTransform(
            wallets.map { item ->
                viewModel.networkWalletUseCase.observeNetworks(item.publicKey)
            },
            WalletListCombiner(selectedWallet, showHidden, wallets)
        )
    }

    /**
     * Builds the limit or payout text for the selected merchant's token and sets limitInfoEnable,
     * which becomes true only in the final branch, when the amount lies within the merchant's
     * limits.
     */
    private fun calculateLimitInfo(
        viewModel: PayOrderCreateViewModel,
        selectedMerchant: PayMerchant?,
        availableNetworkList: List<BalanceNetworkEntity>,
        totalData: PayOrderTotalItem?
    ): Any {
        // With no merchant, returns R.string.s with an empty argument and leaves limitInfoEnable
        // unchanged.
        if (selectedMerchant == null) return StringResArgs(R.string.s, "")

        val merchantNetwork = selectedMerchant.network
        val merchantToken = selectedMerchant.token

        // The network is matched by chainId and the token by symbol. If either is not found,
        // selectedToken is null and a null price is passed to trimDecimals.
        val selectedNetwork = availableNetworkList.find {
            it.chainId == merchantNetwork.chainId
        }

        val selectedToken = selectedNetwork?.tokens?.find {
            it.symbol == merchantToken.symbol
        }

        // A missing total or amount counts as zero, so it shows the limit range rather than a
        // minimum notice.
        val amountIn = totalData?.amount ?: BigDecimal.ZERO
        val amountOut: String

        // Branch order matters. With min 10 and max 1000, an amount of 0 shows the range, 5 shows
        // the minimum, 1500 shows the maximum and 50 shows the payout.
        return when {
            amountIn.compareTo(BigDecimal.ZERO) == 0 -> {
                viewModel.limitInfoEnable.value = false
                val extendedToken = merchantToken.maxAmount
                return if (extendedToken != null) {
                    StringResArgs(
                        R.string.cost_limit_s_s,
                        merchantToken.minAmount.trimDecimals(selectedToken?.price, merchantToken.decimals),
                        extendedToken.trimDecimals(selectedToken?.price, merchantToken.decimals),
                        merchantToken.symbol
                    )
                } else {
                    StringResArgs(
                        R.string.cost_limit_s,
                        merchantToken.minAmount.trimDecimals(selectedToken?.price, merchantToken.decimals),
                        merchantToken.symbol
                    )
                }
            }
            amountIn.isLessThan(merchantToken.minAmount) -> {
                viewModel.limitInfoEnable.value = false
                amountOut = merchantToken.minAmount.trimDecimals(
                    selectedToken?.price,
                    merchantToken.decimals
                )
                StringResArgs(
                    R.string.minimum_s,
                    "$amountOut ${merchantToken.symbol}"
                )
            }
            // A null maxAmount means no upper bound, so this branch is skipped.
            merchantToken.maxAmount != null && amountIn.isGreaterThan(merchantToken.maxAmount) -> {
                viewModel.limitInfoEnable.value = false
                amountOut = merchantToken.maxAmount.trimDecimals(
                    selectedToken?.price,
                    merchantToken.decimals
                )
                StringResArgs(
                    R.string.maximum_s,
                    "$amountOut ${merchantToken.symbol}"
                )
            }
            else -> {
                viewModel.limitInfoEnable.value = true

                // Payout is amount minus tax minus amount × fee. For example, 100 with tax 2 and
                // fee 0.01 gives 97 before formatTwoDecimals. A null total or amount yields "0".
                amountOut = totalData?.let {
                    it.amount
                        ?.subtract(it.tax)
                        ?.subtract(it.amount.multiply(it.fee))
                        ?.formatTwoDecimals()
                } ?: "0"

                StringResArgs(
                    R.string.you_will_get_s,
                    "$amountOut ${merchantToken.symbol}"
                )
            }
        }
    }

    /**
     * Clears the previous error and sets loading before the lookup, then returns null when the
     * lookup is skipped or fails.
     */
    private suspend fun checkRpcBalance(
        viewModel: TokenAddViewModel,
        wallet: WalletDataEntity?,
        network: BalanceNetworkEntity?,
        symbol: String
    ): BalanceTokenEntity? {
        viewModel.errorMessage.value = null
        viewModel.loading.value = true

        // The use case is called only when there is a wallet and a network, and ProtocolResolver
        // accepts the symbol as an address for the network's type.
        return if (wallet != null && network != null && ProtocolResolver.isAddress(symbol, network.type)) {
            val result = runCatching {
                viewModel.tokenCustomUseCase.getCustomTokenBalance(wallet, network, symbol)
            }.onFailure {
                // runCatching also catches coroutine cancellation, so it is rethrown to let the
                // surrounding scope cancel instead of showing it as a message.
                if (it is CancellationException) {
                    throw it
                }

                // A StringResException supplies its own text arguments. Any other failure shows
                // its message, or an empty string when it has none.
                if (it is StringResException) {
                    viewModel.errorMessage.value = it.errorArgs
                } else {
                    viewModel.errorMessage.value =
                        StringResArgs(R.string.s, it.message ?: "")
                }
            }

            result.getOrNull()
        } else {
            return null
        }
    }

}
