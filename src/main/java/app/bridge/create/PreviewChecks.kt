/*
 * Holds stateless checks that gate the bridge form: whether the recipient address is ready,
 * whether an entered amount fits both the balance and a maximum, and which label to show for the
 * order total. A running name lookup makes both boolean checks false and reduces the label to the
 * bare symbol.
 */
package app.bridge.create

import app.util.isGreaterThan
import app.util.isGreaterThanOrEqual
import app.util.toBigDecimalIgnoringSpaces
import app.util.trimDecimalsDefault
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.bridge.OrderPreviewData
import io.grpc.netty.AppUtils
import java.math.BigDecimal

object PreviewChecks {
    fun isAddressReady(state: AddressState?, isNameLoading: Boolean, token: BalanceTokenEntity?, protocol: ProtocolType?): Boolean {
        return protocol != null
            && state != null
            && state.addressValid(protocol)
            && !isNameLoading
            && token != null
    }

    fun isMaxAllowed(token: BalanceTokenEntity?, input: String, isNameLoading: Boolean, max: BigDecimal): Boolean {
        if (isNameLoading) return false
        // Input that doesn't parse as a number once spaces are ignored is rejected.
        val entered = input.toBigDecimalIgnoringSpaces() ?: return false
        // The entered value must not exceed the balance or max; an equal value passes.
        val balance = token?.tokenBalance
        return balance != null
            && balance.isGreaterThanOrEqual(entered)
            && max.isGreaterThanOrEqual(entered)
    }

    fun orderSymbol(preview: OrderPreviewData?, token: BalanceTokenEntity?, isNameLoading: Boolean, entered: BigDecimal): String? {
        // While a name is loading, or when the entry exceeds the balance (a missing balance counts
        // as zero), only the symbol is shown.
        if (isNameLoading || entered.isGreaterThan(token?.tokenBalance ?: BigDecimal.ZERO)) return token?.symbol
        // With no preview total or no token there is no label at all.
        val total = preview?.total ?: return null
        val value = token?.let { t -> AppUtils.fromWei(t.decimals, total) } ?: return null
        // A total above the balance falls back to the symbol. Otherwise the formatted total comes
        // first, followed by the symbol.
        return if (value.isGreaterThan(token?.tokenBalance ?: BigDecimal.ZERO)) {
            token?.symbol.toString()
        } else {
            "${value.trimDecimalsDefault()} ${token?.symbol}"
        }
    }
}
