/*
 * Turns a bridge selection into a server-side order and then into a transaction ready to sign, and
 * reads order status and order previews back from the bridge service. createBridgeTransaction
 * first calls createOrder. It then walks the returned order's targets alongside the caller's
 * target items by position, building one display record per target with price, fee and gas text.
 * After that it takes one of two paths: a direct path that asks the protocol manager for bridge
 * transaction info, or a payment path that fetches a payment address and builds a plain send.
 * getOrderInfo maps order status onto transaction status, and loadOrderPreview requests a preview
 * and pads it back to the caller's target slots.
 */
package app.bridge

import io.grpc.netty.AppUtils
import com.veltero.app.type.OrderStatus
import app.error2.StringResException
import app.util.isSameAddress
import app.util.parseBigInteger
import app.util.toPercentString
import app.util.trimDecimalsDefault
import app.util.trimDecimals
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeOrderData
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.SolBridgeData
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.network.repositories.BridgeRepository
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.bridge.BridgeOrderInfo
import com.veltero.app.usecases.bridge.OrderPreviewData
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import java.math.BigDecimal

/**
 * Keeps no state of its own beyond the three collaborators, so each call depends only on its
 * arguments and on what the repositories and protocol manager return.
 */
class BridgeInteractor(
    val walletRepository: WalletRepository,
    val bridgeRepository: BridgeRepository,
    val protocolManager: ProtocolManager,
) {
    /**
     * A null result from the repository becomes a StringResException carrying the create-order
     * message, so callers never receive a null order.
     */
    suspend fun createOrder(
        walletAddress: String,
        token: BridgeTokenEntity,
        network: BridgeNetworkEntity,
        targets: List<OrderPreviewTarget>,
        previewTotal: String?,
    ): BridgeOrderData = bridgeRepository.orderCreate(
        source = network.code,
        token = token.code,
        walletAddress = walletAddress,
        targets = targets,
        previewTotal = previewTotal,
    ) ?: throw StringResException(StringResArgs(R.string.create_order_error))

    /**
     * The order must be created first, because the target chains, fees, total and uuid used by
     * everything below all come from it.
     */
    @Suppress("LongParameterList")
    suspend fun createBridgeTransaction(
        isDirectBridge: Boolean?,
        walletAddress: String,
        balanceNetworks: List<BalanceNetworkEntity>,
        bridgeToken: BridgeTokenEntity,
        balanceNetwork: BalanceNetworkEntity,
        bridgeNetwork: BridgeNetworkEntity,
        balanceToken: BalanceTokenEntity,
        targets: List<BridgeTargets.Item>,
        services: List<OrderPreviewTarget>,
        previewTotal: String?,
    ): TransactionDataItem {
        val bridgeOrder = createOrder(walletAddress, bridgeToken, bridgeNetwork, services, previewTotal)
        // This total, taken as a BigInteger, is the raw amount passed to both the direct and the
        // payment paths.
        val amountTotalBI = bridgeOrder.total.toBigInteger()
        val targetsData = arrayListOf<TransactionDataTo.Bridge>()
        val tokenSymbol = bridgeToken.symbol

        // Order targets are paired with caller items by index, so targets must hold at least as
        // many items as the order returns, or the lookup throws. Each item's network and target
        // token values must be set, or the non-null assertions throw.
        bridgeOrder.targets.forEachIndexed { index, order ->
            val item = targets[index]
            val network: BridgeNetworkEntity = item.network.value!!
            val targetToken = item.targetBridgeToken.value!!
            // Price from the wallet balances first, then token info by symbol, then by code
            val targetTokenPrice =
                balanceNetworks.find { it.type == network.type && it.chainId == network.chainId }?.tokens?.find { it.address.isSameAddress(targetToken.address) }?.price
                    ?: walletRepository.getTokenInfo(targetToken.symbol)?.price
                    ?: walletRepository.getTokenInfo(targetToken.code)?.price
            val bridgeRoute = bridgeToken.routes.find { it.target == order.chain }
            // The route fee is scaled by 100 before formatting, so a fraction of 0.005 becomes
            // 0.500. The value is null when no route targets this order's chain, and the fee text
            // then shows no percent.
            val percent = bridgeRoute?.fee?.multiply(BigDecimal("100"))?.toPercentString()
            val tokenNetwork = network.tokens.firstOrNull { it.code == order.token }
            // When the order's token code is not among the network's tokens, the code falls back
            // to zero decimals, so fee and tax are converted without any scaling.
            val networkTokenDecimals = tokenNetwork?.decimals ?: 0
            val fee = AppUtils.fromWei(
                networkTokenDecimals,
                order.fees.fee
            ).trimDecimalsDefault()
            val tax = AppUtils.fromWei(
                networkTokenDecimals,
                order.fees.tax
            ).trimDecimalsDefault()

            // Builds two lines, the tax followed by the percent and the fee in brackets. With a
            // tax of 1, a fee of 0.3 and symbol X, this reads "1 X", then "+" with the percent and
            // "(0.3 X)".
            val bridgeFeeInfo = buildString {
                append("$tax $tokenSymbol")
                append("\n+")
                append(percent ?: "")
                append("($fee $tokenSymbol)")
            }

            // Gas charged by the order is converted with the target token's decimals and labelled
            // with the target token's symbol, not the native one.
            val gasFeeString: String? = order.fees.gas?.let {
                val amount = AppUtils.fromWei(targetToken.decimals, it)
                "${amount.trimDecimalsDefault()} ${targetToken.symbol}"
            }

            // Null when there is no matching route, the route has no gas amount, or the network
            // has no native token.
            val gasFee = bridgeRoute?.gasAmount?.let {
                val nativeToken = network.nativeToken ?: return@let null
                val amount = AppUtils.fromWeiBigInteger(nativeToken.decimals, it)
                amount.trimDecimals(nativeToken.priceUsd, nativeToken.decimals)
            }
            // Bonus text appears only when both the native gas amount and the order gas string
            // exist. Otherwise the record carries null.
            val gasFeeInfo = if (gasFee != null && gasFeeString != null) {
                "$gasFee ${network.nativeSymbol} ($gasFeeString)"
            } else null

            item.targetBridgeToken.value?.routes
            val addressOrWallet = item.addressOrWalletId.value
            // Prefers an address resolved by the address state. Otherwise it uses the raw input,
            // which is also stored as walletIdTo only when it starts with "@". A missing amount
            // aborts the whole build with the error_amount message.
            val address =
                (item.address.value as? AddressState.Data)?.address ?: addressOrWallet
            targetsData.add(
                TransactionDataTo.Bridge(
                    id = bridgeOrder.uuid,
                    position = index,
                    networkName = network.name,
                    networkCode = network.code,
                    networkIcon = network.imageUrl,
                    networkChainId = network.chainId,
                    tokenName = targetToken.name,
                    tokenCode = targetToken.symbol,
                    tokenIcon = targetToken.iconUrl,
                    tokenAddress = targetToken.address,
                    tokenPrice = targetTokenPrice,
                    walletTo = address,
                    walletIdTo = if (addressOrWallet?.startsWith("@") == true) addressOrWallet else null,
                    amount = item.amount.value ?: throw StringResException(R.string.error_amount),
                    fee = bridgeFeeInfo,
                    bonus = gasFeeInfo,
                )
            )
        }

        // Converts the same total into display units using the source token's decimals.
        val txAmount = AppUtils.fromWei(bridgeToken.decimals, bridgeOrder.total)
        val isDirect = isDirectBridge == true

        // A null flag counts as not direct, so the payment path is the default.
        if (isDirect) {
            val txInfo = protocolManager.getBridgeDirectTxInfo(
                walletAddress = walletAddress,
                network = balanceNetwork,
                sourceNetwork = bridgeNetwork,
                token = bridgeToken,
                amountWei = amountTotalBI,
                orderUuid = bridgeOrder.uuid,
            )
            // For a native token, the transaction goes to the bridge network's chain address and
            // carries the total as its value. For any other token, it targets the token address
            // with no value.
            return TransactionDataItem(
                id = bridgeOrder.uuid,
                walletAddress = walletAddress,
                type = balanceNetwork.type,
                transactionType = TransactionType.BRIDGE,
                transactionAddress = if (bridgeToken.isNative) bridgeNetwork.chainAddress else bridgeToken.address,
                transactionValue = if (bridgeToken.isNative) bridgeOrder.total.parseBigInteger() else null,
                network = balanceNetwork,
                token = balanceToken,
                txInfo = txInfo,
                detailsTo = targetsData,
                amount = txAmount,
            )
        } else {
            // Both a missing payment info and a missing paymentTo fail with the same
            // error_transaction message.
            val payment = bridgeRepository.paymentInfoCreate(bridgeOrder.uuid)
                ?: throw StringResException(R.string.error_transaction)
            val address = payment.paymentTo ?: throw StringResException(R.string.error_transaction)
            val txInfo = protocolManager.getSendTxInfo(
                walletAddress,
                balanceNetwork,
                bridgeToken.address,
                address,
                amountTotalBI
            )
            // On this path, a native token is sent straight to the payment address, while other
            // tokens still target the token contract.
            return TransactionDataItem(
                id = bridgeOrder.uuid,
                walletAddress = walletAddress,
                type = balanceNetwork.type,
                transactionType = TransactionType.BRIDGE,
                transactionAddress = if (bridgeToken.isNative) address else bridgeToken.address,
                transactionValue = if (bridgeToken.isNative) bridgeOrder.total.parseBigInteger() else null,
                network = balanceNetwork,
                token = balanceToken,
                txInfo = when (txInfo) {
                    is TxInfo.Sol20 -> {
                        // Only Sol20 info gets bridge data attached, marked not direct and
                        // pointing at the payment address. Every other TxInfo kind is returned
                        // unchanged.
                        txInfo.copy(
                            bridgeObject = SolBridgeData(
                                walletAddress = address,
                                network = balanceNetwork,
                                sourceNetwork = bridgeNetwork,
                                token = bridgeToken,
                                amountWei = amountTotalBI,
                                orderUuid = bridgeOrder.uuid,
                                direct = false,
                            )
                        )
                    }

                    else -> txInfo
                },
                detailsTo = targetsData,
                amount = txAmount,
            )
        }
    }

    /**
     * Returns null when the repository has no record for the id.
     */
    suspend fun getOrderInfo(orderId: String): BridgeOrderInfo? {
        val orderInfo2 = bridgeRepository.orderInfo(orderId) ?: return null
        val status = when (orderInfo2.status) {
            OrderStatus.NEW -> TransactionStatus.NEW
            OrderStatus.CONF -> TransactionStatus.CONF
            OrderStatus.PAYED -> TransactionStatus.PAYED
            OrderStatus.WORKING -> TransactionStatus.WORKING
            OrderStatus.FINISHED -> TransactionStatus.SUCCESS
            OrderStatus.INVALID -> TransactionStatus.FAILED

            // An unrecognised server status is shown as NEW rather than as a failure.
            OrderStatus.UNKNOWN__ -> TransactionStatus.NEW
        }
        // One hash per order target that has one, in server order.
        val hashes = orderInfo2.targets.mapNotNull { it.tx }
        return BridgeOrderInfo(
            hashes = hashes,
            status = status,
        )
    }

    suspend fun loadOrderPreview(
        targetNetwork: BridgeNetworkEntity?,
        targetToken: BridgeTokenEntity?,
        targets: List<OrderPreviewTarget?>,
    ): OrderPreviewData? {

        // Any missing network, token, network code or token code, or a list with no non-null
        // targets, returns null before any request is made.
        val network = targetNetwork ?: return null
        val networkCode = network.code ?: return null
        val token = targetToken ?: return null
        val tokenCode = token.code ?: return null
        val tokenSymbol = token.symbol
        val nonNullTargets = targets.filterNotNull().takeIf { it.isNotEmpty() } ?: return null

        val response = bridgeRepository.getPreviewOrder(
            source = networkCode,
            tokenCode = tokenCode,
            tokenSymbol = tokenSymbol,
            targets = nonNullTargets,
        )
        // Re-insert empty slots so the result lines up with the requested targets
        val newTargets = ArrayList(response.targets)
        // Inserting nulls in ascending index order restores the caller's layout. For example, a
        // request of [A, null, B] sends [A, B], and a response of [a, b] becomes [a, null, b].
        // This lines up only when the response holds one target per non-null request target.
        targets.forEachIndexed { index, orderPreviewTarget ->
            if (orderPreviewTarget == null) newTargets.add(index, null)
        }
        return response.copy(targets = newTargets)
    }
}
