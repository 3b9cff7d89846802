/*
 * Adapts one flow's values to the bridge-create screen, with `kind` choosing both how each value
 * is cast and where it goes. For kinds 0, 2, 3 and the default, the new value is compared with the
 * copy the fragment's target adapter already holds. An equal value returns early; otherwise it is
 * stored on the adapter and pushed into every `BridgeTargets.Item`. Kind 0 also recomputes each
 * item's min, max and commission, using the source balance that kind 2 stored, so those numbers
 * stay unset until a balance has arrived. Kind 1 skips the adapter and forwards its list to the
 * fragment's diff callback.
 */
package app.bridge.create

import io.grpc.netty.AppUtils
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateFragment
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets
import com.veltero.app.ui.fragment.transaction.bridge.PreviewBase
import com.veltero.app.usecases.bridge.OrderPreviewData
import app.util.isGreaterThan
import app.util.roundToSignificantDecimals

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each instance serves a single stream, so `kind` stays fixed once the collector is built.
 */
class BridgeStateCollector(
    private val fragment: BridgeCreateFragment,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * The casts below are unchecked against `kind`, so a value of the wrong type throws
     * `ClassCastException`; null is accepted for every kind except 1.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val preview = value as PreviewBase?
                val adapter = fragment.adapterTargets
                // Skipping an equal preview avoids recomputing every item when the same preview is
                // emitted again.
                if (adapter.preview == preview) {
                    return
                }
                adapter.preview = preview
                adapter.items.forEach { item ->
                    if (item is BridgeTargets.Item) {
                        // Picks the first non-null target whose token and chain codes equal the
                        // item's; a null preview or no match leaves `target` null.
                        val target = preview?.targets?.targets?.filterNotNull()?.firstOrNull {
                            val networkCode = item.network.value?.code
                            val tokenCode = item.targetBridgeToken.value?.code
                            it.token == tokenCode && it.chain == networkCode
                        }
                        // Null is written too, so an item that no longer matches loses its
                        // previous target.
                        item.base.value = target
                        val balance = adapter.sourceBalance
                        // Without a balance or a matched target, min, max and commission keep
                        // their earlier values.
                        if (balance != null && target != null) {
                            val token = item.targetBridgeToken.value
                            if (token != null) {
                                val gas = preview?.gasCommission?.gasAmount ?: BigDecimal.ZERO
                                // Tax arrives in the token's smallest unit and is scaled by the
                                // token's decimals.
                                val tax = AppUtils.fromWei(token.decimals, target.fees.tax)
                                val min = item.rout.value?.min ?: BigInteger.ZERO
                                val minAmount = AppUtils.fromWeiBigInteger(token.decimals, min)
                                val fee = item.rout.value?.fee ?: BigDecimal.ZERO
                                // Largest sendable amount once gas, tax and the route fee are covered
                                val max = (balance.tokenBalance - gas - tax)
                                    .divide(BigDecimal.ONE + fee, token.decimals, RoundingMode.DOWN)
                                // Example: balance 100, gas 1, tax 4, fee 0.05 and 6 decimals give
                                // max = 95 / 1.05 = 90.476190 (rounded down), and commissionFull =
                                // 100 - 90.476190 = 9.523810.
                                item.min.value = minAmount
                                item.commissionFull.value = balance.tokenBalance - max
                                // A zero or negative result, where costs exceed the balance, is
                                // shown as zero.
                                item.max.value = max.takeIf { it.isGreaterThan(BigDecimal.ZERO) } ?: BigDecimal.ZERO
                            }
                        }
                        // Stays null when the route has no gas amount or the network has no native
                        // token.
                        item.gasAmountScale.value = item.rout.value?.gasAmount?.let { gasAmount ->
                            item.network.value?.nativeToken?.let { nativeToken ->
                                roundToSignificantDecimals(
                                    AppUtils.fromWeiBigInteger(nativeToken.decimals, gasAmount),
                                    nativeToken.priceUsd,
                                    nativeToken.decimals
                                )?.toPlainString()
                            }
                        }
                        // Unlike the gas amount, a missing fee or token falls back to an empty
                        // string.
                        item.gasFeeScale.value = item.rout.value?.gasFee?.let { gasFee ->
                            item.targetBridgeToken.value?.let { targetToken ->
                                roundToSignificantDecimals(
                                    AppUtils.fromWeiBigInteger(targetToken.decimals, gasFee),
                                    targetToken.priceUsd,
                                    targetToken.decimals
                                )?.toPlainString()
                            }
                        } ?: ""
                    }
                }
            }
            // The list goes through unchanged; a non-list value throws on the cast.
            1 -> fragment.tokenBalanceDiffCallback.submitItems(value as List<Any>)
            2 -> {
                val balance = value as BalanceTokenEntity?
                val adapter = fragment.adapterTargets
                if (adapter.sourceBalance == balance) {
                    return
                }
                adapter.sourceBalance = balance
                adapter.items.forEach { item ->
                    if (item is BridgeTargets.Item) {
                        // Only the balance is stored here; min and max are recomputed only when
                        // kind 0 receives a different preview.
                        item.sourceTokenBalance.value = balance
                    }
                }
            }
            3 -> {
                val route = value as BridgeTokenEntity?
                val adapter = fragment.adapterTargets
                if (adapter.sourceToken == route) {
                    return
                }
                adapter.sourceToken = route
                adapter.items.forEach { item ->
                    if (item is BridgeTargets.Item) {
                        item.sourceBridgeToken.value = route
                        // `update()` runs after the source token is set, so the item refreshes
                        // from the new token.
                        item.update()
                    }
                }
            }
            else -> {
                val data = value as OrderPreviewData?
                val adapter = fragment.adapterTargets
                // A null preview counts as an empty list, so clearing the data empties every
                // item's targets.
                val tokens = data?.targets ?: emptyList()
                if (adapter.tokens == tokens) {
                    return
                }
                adapter.tokens = tokens
                adapter.items.forEach { item ->
                    if (item is BridgeTargets.Item) {
                        // Each item is refreshed with the same shared target list.
                        item.update(tokens)
                    }
                }
            }
        }
    }
}
