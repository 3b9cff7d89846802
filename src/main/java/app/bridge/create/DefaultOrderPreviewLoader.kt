/*
 * Builds the first bridge order preview from the selected targets, the wallet's balances and the
 * bridge network. defaultOrderPreview first checks that every target shares one source token. It
 * then asks the view model's bridge use case for preview data and, when the native balance is
 * positive, tries loadTxInfo for a transaction estimate. A failure while loading the preview is
 * logged and turned into null, while a failed estimate only leaves txInfo null.
 */
package app.bridge.create

import com.kenai.jffi.LogHelper
import io.grpc.netty.AppUtils
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.type.ChainMode
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.app.ui.fragment.transaction.bridge.PreviewBase
import com.veltero.app.usecases.bridge.OrderPreviewData
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import app.util.isLessThanOrEqual
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

internal class DefaultOrderPreviewLoader(private val viewModel: BridgeCreateViewModel) {
    suspend fun defaultOrderPreview(tokenList: List<OrderPreviewTarget>, balanceEntity: BalanceNetworkEntity?, networkEntity: BridgeNetworkEntity?): PreviewBase? {
        LogHelper.log("BridgeCreate", "defaultOrderPreview start combine 2")
        // A missing network or balance gives no preview rather than an error.
        if (networkEntity == null) {
            return null
        }
        if (balanceEntity == null) {
            return null
        }
        // All targets have to share one source token
        val keys = tokenList.map { it.sourceBridgeToken.address + it.sourceBridgeToken.chain }
        // Each key is address plus chain. For example, two targets from the same token on one
        // chain give one key and pass, while an empty list gives zero keys and returns null.
        val tList: List<OrderPreviewTarget> = (if (keys.toSet().size == 1) tokenList else null) ?: return null
        val ordPrev: OrderPreviewTarget = tList.firstOrNull() ?: return null
        val source: BridgeTokenEntity = ordPrev.sourceBridgeToken ?: return null
        if (tokenList.isEmpty()) {
            return null
        }
        val result = runCatching {
            // runCatching is inline, so this return exits defaultOrderPreview at once and nothing
            // is logged.
            val previewData: OrderPreviewData = viewModel.bridgeUseCase.loadOrderPreview(networkEntity, source, tokenList) ?: return null
            // With a zero or negative native balance the estimate is skipped. Any exception from
            // loadTxInfo is swallowed, so the preview still gets built.
            val txInfo: TxInfo? = if (balanceEntity.nativeToken.tokenBalance.isLessThanOrEqual(BigDecimal.ZERO)) {
                null
            } else {
                runCatching { loadTxInfo(balanceEntity, networkEntity, source) }.getOrNull()
            }
            LogHelper.log("BridgeCreate", "defaultOrderPreview PreviewBase created")
            PreviewBase(networkEntity, previewData, txInfo)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            LogHelper.error("BridgeCreate", "defaultOrderPreview", error)
        }
        return result.getOrNull()
    }

    /**
     * Estimates a transaction that spends the whole native balance, and only for a native source
     * token. It returns null otherwise, or when no wallet address is cached. first throws if the
     * balances hold no native token, and the caller's runCatching turns that into null.
     */
    private suspend fun loadTxInfo(balanceNetworkEntity: BalanceNetworkEntity, bridgeNetworkEntity: BridgeNetworkEntity, sourceBridgeToken: BridgeTokenEntity): TxInfo? {
        if (!sourceBridgeToken.isNative) {
            return null
        }
        val it: BalanceTokenEntity = balanceNetworkEntity.tokens.first { token -> token.isNative }
        // The native balance is scaled by its decimals into an integer amount in base units.
        val amount: BigInteger = AppUtils.toWeiBigDecimal(it.decimals, it.tokenBalance)
        // INDIRECT mode estimates a plain send from the wallet back to itself. Other modes request
        // a direct bridge transaction.
        if (bridgeNetworkEntity.mode == ChainMode.INDIRECT) {
            val walletAddress: String = viewModel.cacheUseCase.getCurrentWalletAddress() ?: return null
            LogHelper.log("BridgeCreate", "defaultOrderPreview getBridgeInDirectTxInfo 3v1")
            val bridgeUseCase = viewModel.bridgeUseCase
            return bridgeUseCase.protocolManager.getSendTxInfo(walletAddress, balanceNetworkEntity, it.address, walletAddress, amount)
        } else {
            LogHelper.log("BridgeCreate", "defaultOrderPreview getBridgeDirectTxInfo 3v2")
            val bridgeUseCase = viewModel.bridgeUseCase
            val walletAddress: String = viewModel.cacheUseCase.getCurrentWalletAddress() ?: return null
            // A UUID with its dashes removed gives a 32-character hex id, which is sent with the
            // direct request.
            val string: String = UUID.randomUUID().toString().replace("-", "")
            return bridgeUseCase.protocolManager.getBridgeDirectTxInfo(walletAddress, balanceNetworkEntity, bridgeNetworkEntity, sourceBridgeToken, amount, string)
        }
    }
}
