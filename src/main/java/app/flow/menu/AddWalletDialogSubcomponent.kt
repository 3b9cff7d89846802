/*
 * Computes one derived value from four input values, and the constructor's caseIndex picks which
 * of nine computations runs: ordering payment orders, checking payment readiness, building payment
 * screen rows, choosing payment or bridge tokens, summing amounts, validating an amount, or
 * assembling web pager start data. A call to invoke copies its four arguments into the fields of a
 * new instance and runs invokeSuspend on that instance straight away. invokeSuspend casts those
 * fields to the types its case expects and returns the result directly, because no case suspends.
 * The fields must be set before invokeSuspend runs, and each instance serves one call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow.menu

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayOrderDataEntity
import com.veltero.app.network.entity.pay.PayStatus
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenItem
import com.veltero.app.ui.adapters.anyItems.holders.TextItem
import com.veltero.app.ui.adapters.anyItems.holders.WalletItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsProductItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.PaymentHeaderItem
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.fragment.web.pager.WebPagerStartData
import com.veltero.app.ui.views.MinAmount
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.network.IdMatcher

import app.util.isGreaterThan
import app.util.isLessThan
import app.util.isSameAddress

import java.math.BigDecimal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function5
import kotlin.throwOnFailure

// Combines four flow values into one result; caseIndex selects which combination runs.
internal class AddWalletDialogSubcomponent(completion: Continuation<Any?>?, val caseIndex: Int):
    SuspendLambda(5, completion),
    Function5<Any?, Any?, Any?, Any?, Continuation<Any?>?, Any?> {
    /**
     * Holds the first argument of invoke. Only invokeSuspend reads it, and that branch casts it,
     * so its expected type depends on caseIndex.
     */
    var first: Any? = null
    /**
     * Like first, second, third and fourth hold the next three arguments of invoke and are set
     * before invokeSuspend reads them.
     */
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    /**
     * Receives the four inputs and the continuation as p5. The branches differ only in the index
     * they pass on. The else branch passes 8, so any caseIndex outside 0 to 7 runs the last
     * computation.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Continuation<Any?>?
    ): Any? {
        when (caseIndex) {
            0 -> {
                // Each call builds a new instance instead of writing into this one, so overlapping
                // calls never overwrite each other's fields.
                val c0 = AddWalletDialogSubcomponent(
                    (p5 as Continuation<Any?>),
                    0
                )
                c0.first = p1
                c0.second = p2
                c0.third = p3
                c0.fourth = p4
                // Passing a successful Unit starts the body at once. The body has no suspension
                // point, so its return value is the final combined value for this call.
                return c0.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val c1 = AddWalletDialogSubcomponent(
                    (p5 as Continuation<Any?>),
                    1
                )
                c1.first = p1
                c1.second = p2
                c1.third = p3
                c1.fourth = p4
                return c1.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val c2 = AddWalletDialogSubcomponent(
                    (p5 as Continuation<Any?>),
                    2
                )
                c2.first = p1
                c2.second = p2
                c2.third = p3
                c2.fourth = p4
                return c2.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val c3 = AddWalletDialogSubcomponent(
                    (p5 as Continuation<Any?>),
                    3
                )
                c3.first = p1
                c3.second = p2
                c3.third = p3
                c3.fourth = p4
                return c3.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val c4 = AddWalletDialogSubcomponent(
                    (p5 as Continuation<Any?>),
                    4
                )
                c4.first = p1
                c4.second = p2
                c4.third = p3
                c4.fourth = p4
                return c4.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                // BridgeExtra
                // BalanceNetworkEntity
                // BalanceTokenEntity
                // List<BridgeNetworkEntity>
                val c5 = AddWalletDialogSubcomponent(
                    (p5 as Continuation<Any?>),
                    5
                )
                c5.first = p1
                c5.second = p2
                c5.third = p3
                c5.fourth = p4
                return c5.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                // BigDecimal
                // BigDecimal
                // BigDecimal
                // BigDecimal
                // BigDecimal
                val c6 = AddWalletDialogSubcomponent(
                    (p5 as Continuation<Any?>),
                    6
                )
                c6.first = p1
                c6.second = p2
                c6.third = p3
                c6.fourth = p4
                return c6.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                // BigDecimal
                // BalanceTokenEntity
                // BigDecimal
                // MinAmount
                val c7 = AddWalletDialogSubcomponent(
                    (p5 as Continuation<Any?>),
                    7
                )
                c7.first = p1
                c7.second = p2
                c7.third = p3
                c7.fourth = p4
                return c7.invokeSuspend(Result.success(Unit))
            }
            else-> {
                // WebData
                // List<String>
                // WalletDataEntity
                // BalanceNetworkEntity
                // WebPagerStartData
                val c8 = AddWalletDialogSubcomponent(
                    (p5 as Continuation<Any?>),
                    8
                )
                c8.first = p1
                c8.second = p2
                c8.third = p3
                c8.fourth = p4
                return c8.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Runs the computation that caseIndex selects on the stored fields. Each branch first checks
     * the resume result and then casts first to fourth to its own expected types.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when(caseIndex){
            0-> {
                // throwOnFailure rethrows the exception carried by a failed result. Every invoke
                // branch passes a success, so this throws only if the lambda is resumed with a
                // failure.
                result.throwOnFailure()
                val popular = first as List<PayOrderDataEntity>
                val waiting = second as List<PayOrderDataEntity>
                val pending = third as List<PayOrderDataEntity>
                val other = fourth as List<PayOrderDataEntity>
                // Returns null when both the first and second lists are empty, even if the other
                // two lists hold orders. Otherwise the second list's orders come first, then the
                // first, third and fourth lists. For first [A], second [B], third [C] and fourth
                // [], the result is [B, A, C].
                return if (popular.isNotEmpty() || waiting.isNotEmpty()) {
                    ArrayList<PayOrderDataEntity>().apply {
                        addAll(waiting)
                        addAll(popular)
                        addAll(pending)
                        addAll(other)
                    }
                } else {
                    null
                }
            }
            1-> {
                result.throwOnFailure()
                // Yields true only when the wallet, the network and the token are all present and
                // the slippage text is non-empty. An empty slippage string on its own makes the
                // result false.
                val wallet = first as WalletDataEntity?
                val slippage = second as String
                val tokenNetwork = third as PayNetworkEntity?
                val tokenToken = fourth as PayTokenEntity?
                return wallet != null&&slippage.isNotEmpty()&&tokenNetwork!=null&&tokenToken!=null
            }
            2-> {
                result.throwOnFailure()
                val wallet = first as WalletDataEntity
                val tokenNetworksData = second as List<PayNetworkEntity>
                val payData = third as PayOrderDataEntity
                val eventChoiceSelect = fourth as SelectNetworkAndTokenItem?

                return mutableListOf<Any?>().apply {
                    // Looks up the network by the order's target network id. When no network
                    // matches, the header shows the bare amount without a symbol.
                    val network = tokenNetworksData.find { it.code == payData.order.targetNetworkId }
                    // toPlainString avoids exponent notation, so a total stored as 1E+2 shows as
                    // "100". With a matching token symbol TKN, it reads "100 TKN".
                    add(
                        PaymentHeaderItem(
                            merchant = payData.merchant,
                            total = payData.order.totalAmount.toPlainString()
                                .let { amount ->
                                    network?.tokens?.find { it.code == payData.order.targetTokenId }?.symbol?.let {

                                        "$amount $it"
                                    }
                                        ?: amount
                                }
                        )
                    )
                    // Only orders still in NEW status get the payment method rows. For any other
                    // status, the PayStatus value itself is added as a row.
                    if (payData.order.status == PayStatus.NEW) {
                        add(
                            TextItem(
                                StringResArgs(
                                    R.string.payment_method
                                )
                            )
                        )
                        add(
                            WalletItem(
                                wallet = wallet,
                                isCurrent = false,
                                visibleSettings = false
                            )
                        )
                        // eventChoiceSelect is nullable and is added unchanged, so the list can
                        // hold a null entry when no network and token selection exists.
                        add(eventChoiceSelect)
                    } else {
                        add(payData.order.status)
                    }
                    add(
                        TextItem(
                            StringResArgs(
                                R.string.products
                            )
                        )
                    )
                    // After the status-dependent rows, the list always ends with the products
                    // heading, one row per product and then the order id row.
                    addAll(payData.order.products.map { PayOrderDetailsProductItem(it) })
                    add(
                        OrderIdItem(payData.order.id)
                    )
                }
            }
            3-> {
                result.throwOnFailure()
                val tokenNetworks = first as List<PayNetworkEntity>
                val tokensToken = second as List<PayTokenEntity>
                val tokenNetwork = third as PayNetworkEntity?
                val tokenToken = fourth as PayTokenEntity?
                return if (tokenNetwork != null && tokenToken != null) {
                    // A selector row is built only when both a network and a token are chosen.
                    // Each choice is enabled only when its list has more than one entry, so a
                    // single network gives networkEnabled false.
                    SelectNetworkAndTokenItem(
                        token = tokenToken,
                        network = tokenNetwork,
                        networkEnabled = tokenNetworks.size > 1,
                        tokenEnabled = tokensToken.size > 1
                    )
                } else {
                    null
                }
            }
            4->{
                result.throwOnFailure()
                val walletNetworks = first as List<BalanceNetworkEntity>?
                val tokenNetworksData = second as List<PayNetworkEntity>
                val tokenNetwork = third as PayNetworkEntity?
                val payData = fourth as PayOrderDataEntity?
                val targetNetwork = tokenNetworksData.find { it.code == payData?.order?.targetNetworkId }
                // Collects the token symbols of the wallet network that IdMatcher pairs with the
                // order's target network. A missing wallet list or no match gives an empty list,
                // and an empty list later filters out every payment token.
                val walletTokens = walletNetworks?.find { IdMatcher.matches(it.id, targetNetwork?.code) } ?.tokens?.map { it.symbol } ?: emptyList()
                // Takes the target token's payment sources that come from the chosen network and
                // keeps their source token ids. It drops duplicates, then keeps only ids found
                // among the wallet symbols. For sources (N1,T1), (N1,T2) and (N2,T3), chosen
                // network N1 and wallet symbols [T1], the result is [T1].
                val availablePaymentTokens = targetNetwork?.tokens
                    ?.find { it.code == payData?.order?.targetTokenId }
                    ?.paymentSources
                    ?.filter { source ->
                        source.sourceNetworkId == tokenNetwork?.code
                    }
                    ?.map { it.sourceTokenId }
                    ?.distinct()
                    ?.filter { it in walletTokens }
                    ?: emptyList()

                // Maps the remaining ids back to the chosen network's tokens by code. A null
                // network, or a network without tokens, gives an empty list.
                return tokenNetwork?.tokens?.filter{it.code in availablePaymentTokens}?: emptyList<PayTokenEntity>()
            }
            5->{
                result.throwOnFailure()
                // BridgeExtra
                // BalanceNetworkEntity
                // BalanceTokenEntity
                // List<BridgeNetworkEntity>

                val bridgeExtra = first as BridgeExtra?
                val fromNetwork = second as BalanceNetworkEntity?
                val fromToken = third as BalanceTokenEntity?
                val bridgeNetworks = fourth as List<BridgeNetworkEntity>

                // Finds the bridge network with the same type and chain id as the source network
                // and keeps its tokens that have at least one route. It then keeps the source
                // tokens whose address matches one of those. If no bridge network matches, the
                // result is an empty list rather than null. It is null only when fromNetwork is
                // null.
                val networks = fromNetwork?.let { network ->
                    val allowedTokens = bridgeNetworks
                        .find {
                            val isType = network.type == it.type
                            val isChain = network.chainId == (it.chainId)
                            isType && isChain
                        }
                        ?.tokens?.filter { it.routes.isNotEmpty() } ?: emptyList()
                    network.tokens.filter { token -> allowedTokens.any { it.address.isSameAddress( token.address) } }
                }
                // A token that is already chosen wins. Otherwise, a null bridgeExtra gives null,
                // and a single bridgeable token is picked automatically. With several tokens, the
                // one whose address matches bridgeExtra.tokenAddress is returned, or null when
                // none matches.
                return fromToken ?: if (bridgeExtra == null) {
                    null
                } else if (networks != null && networks.count() == 1) {
                    networks.firstOrNull()
                } else {
                    networks?.find { it.address.isSameAddress(bridgeExtra.tokenAddress) }
                }
            }
            6->{
                result.throwOnFailure()
                // BigDecimal
                // BigDecimal
                // BigDecimal
                // BigDecimal
                // BigDecimal
                val amount = first as BigDecimal?
                val transferAmount = second as BigDecimal?
                val networkFeeAmount = third as BigDecimal?
                val tokenBalance = fourth as BigDecimal?
                // the third value replaces the amount when it is greater than the fourth one
                val isLow = tokenBalance != null && networkFeeAmount != null && networkFeeAmount.isGreaterThan(tokenBalance)
                // Missing inputs count as zero, and a missing third or fourth input turns the
                // check off. With amount 5, transfer 1, third input 3 and fourth input 2, the
                // result is 3 + 1 = 4. With the fourth input null, it is 5 + 1 = 6.
                return (if (isLow) networkFeeAmount ?: BigDecimal.ZERO else amount ?: BigDecimal.ZERO) + (transferAmount ?: BigDecimal.ZERO)
            }
            // The checks run left to right and stop at the first true one, so value is known to be
            // non-null before any comparison. For value 10 and third input 8, the result is true.
            // For value 5, third input 8 and no minAmount, it is false, because a null minAmount
            // never forces true on its own.
            7->{
                // The result is true when the token or value is missing, the value is negative,
                // the value exceeds the third input, or the minimum is more than the value. Once
                // the value is present and not negative, a missing third input also gives true.
                result.throwOnFailure()
                // BigDecimal
                // BalanceTokenEntity
                // BigDecimal
                // MinAmount
                val value = first as BigDecimal?
                val balanceToken = second as BalanceTokenEntity?
                val fee = third as BigDecimal?
                val minAmount = fourth as MinAmount?
                return balanceToken == null || value == null || value.isLessThan(BigDecimal.ZERO) || fee == null || value.isGreaterThan(fee) || minAmount?.more(value) == true
            }
            else -> {
                result.throwOnFailure()
                // WebData
                // List<String>
                // WalletDataEntity
                // BalanceNetworkEntity

                val webData = first as WebData?
                val networks = second as List<String>?
                val wallet = third as WalletDataEntity?
                val network = fourth as BalanceNetworkEntity?
                if (networks != null && wallet != null && network != null) {
                    // The start data needs the network list, the wallet and the network. webData
                    // may be null and is passed through, and only the wallet's publicKey is taken
                    // from the wallet.
                    return WebPagerStartData(
                        networks, webData, wallet.publicKey, network
                    )
                } else {
                    // If any of the three required inputs is missing, the result is null.
                    return null
                }
            }
        }
    }
}
