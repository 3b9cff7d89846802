/*
 * Decides whether an order can be paid from the held token balance. The balance is compared with
 * the larger of the entered amount and the preview total, which is converted with the token's
 * decimals.
 */
package app.bridge.create

import app.util.isGreaterThan
import app.util.isLessThanOrEqual
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.usecases.bridge.OrderPreviewData
import io.grpc.netty.AppUtils
import java.math.BigDecimal

object PreviewMaxAmount {
    fun isAmountWithinBalance(
        network: BalanceNetworkEntity,
        data: OrderPreviewData?,
        balanceToken: BalanceTokenEntity?,
        amount: BigDecimal,
    ): Boolean {
        val tokenBalance = balanceToken?.tokenBalance
        // Missing preview data, a missing token or a missing balance gives false.
        if (data != null && balanceToken != null && tokenBalance != null) {
            val totalAmount = AppUtils.fromWei(balanceToken.decimals, data.total)
            // The larger of the order total and the entered amount must fit into the balance
            val maxAmount = if (totalAmount.isGreaterThan(amount)) totalAmount else amount
            // For example, with total 10.2 and amount 10, a balance of 10.2 passes and 10.1 fails.
            return maxAmount.isLessThanOrEqual(tokenBalance)
        }
        return false
    }
}
