/*
 * Checks the bridge form inputs and builds a single order preview target from them. Any failed
 * check returns null, so callers treat null as meaning no preview.
 */
package app.bridge.create

import app.protocols.ProtocolResolver
import app.util.isGreaterThan
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import io.grpc.netty.AppUtils
import java.math.BigDecimal

object BridgeTargetBuilder {

    fun build(
        amount: BigDecimal?,
        targetNet: BridgeNetworkEntity?,
        targetAssetBridge: BridgeTokenEntity?,
        withConvert: Boolean,
        targetAddressState: AddressState?,
        targetName: String,
        assetBalanceToken: BalanceTokenEntity?,
        assetBridge: BridgeTokenEntity?,
    ): OrderPreviewTarget? {
        if (targetNet == null) return null
        if (assetBridge == null) return null
        if (targetAssetBridge == null) return null
        val type = targetNet.type
        // A resolved state supplies the address. While the state is loading, no target is built.
        // With no state, the typed target name is used as the address.
        val address = when (targetAddressState) {
            is AddressState.Data -> targetAddressState.address
            AddressState.Loading -> return null
            null -> targetName
        }
        // The address must be valid for the target network's type.
        if (!ProtocolResolver.isAddress(address, type)) return null
        // A null amount counts as zero and must still reach the route minimum below.
        val tokenAmount = amount ?: BigDecimal.ZERO
        // Without a known balance the amount cannot be checked, so no target is built.
        val balance = assetBalanceToken?.tokenBalance ?: return null
        val code = targetNet.code
        // A route is usable only if both its target network and its target token match the
        // selection; the first match is used.
        val route = assetBridge.routes.find {
            it.target == code && it.targetToken == targetAssetBridge.code
        } ?: return null
        // Route bounds are converted with the target token's decimals, and both ends are
        // inclusive. For example, min 1 and max 100 accept 1 and 100 but reject 0.5.
        if (AppUtils.fromWeiBigInteger(targetAssetBridge.decimals, route.min).isGreaterThan(tokenAmount)) return null
        if (tokenAmount.isGreaterThan(AppUtils.fromWeiBigInteger(targetAssetBridge.decimals, route.max))) return null
        // The amount may equal the balance but not exceed it.
        if (tokenAmount.isGreaterThan(balance)) return null
        // A native transfer is needed only when conversion is requested and the target token isn't
        // already native.
        val needTransferNative = withConvert && !targetAssetBridge.isNative
        // A target name containing '@' is passed on as is
        val adapterTarget = targetName.takeIf { it.contains("@") }
        return OrderPreviewTarget(assetBridge, code, targetAssetBridge, tokenAmount, needTransferNative, address, adapterTarget)
    }
}
