/*
 * Turns wallet, merchant and token data into values for wallet screens: a list item or a shimmer
 * placeholder, a flag for whether a merchant e-mail form holds a valid change, and a balance
 * label. The three methods share no state, so they can be called in any order.
 */
package app.ui.flows

import android.util.Patterns
import app.util.formatTwoDecimals
import app.util.toBigDecimalIgnoringSpaces
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainDataItem
import singleton.ShimmerWalletDataItem

class WalletFieldResolver() {

    fun resolveWalletMain(
        walletData: WalletDataEntity?,
        selected: Boolean,
        network: BalanceNetworkEntity?
    ): Any {
        // Missing wallet data or a missing network both give the shimmer placeholder, so the real
        // item is built only when both are present.
        return if (walletData == null || network == null) {
            ShimmerWalletDataItem
        } else {
            // The subtitle is the network's USD balance after formatTwoDecimals, with a leading
            // dollar sign.
            val subtitle = "$" + network.balanceUsd.formatTwoDecimals()
            WalletMainDataItem(walletData, selected, subtitle)
        }
    }

    // True when the input is empty or a valid e-mail and differs from the saved settings.
    fun resolveMerchantEmail(
        merchant: PayMerchant?,
        input: String,
        notify: Boolean
    ): Boolean {
        val savedEmail = merchant?.merchant?.email.orEmpty()
        // With no saved merchant, the e-mail counts as empty and notify as enabled, so empty input
        // with notify on reports no change.
        val savedNotify = merchant?.merchant?.emailNotifyEnabled ?: true

        // Empty input skips the pattern check, so clearing the e-mail still counts as valid.
        if (input.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(input).matches()) return false
        return !(savedEmail == input && savedNotify == notify)
    }

    fun resolveTokenLabel(
        input: String,
        token: BalanceTokenEntity?,
        native: Boolean
    ): String {
        // The input only has to parse as a number; its value is never shown, only the token's
        // balance.
        return if (input.toBigDecimalIgnoringSpaces() != null && token != null) {
            // Native mode shows the token balance followed by its symbol, otherwise the USD
            // balance followed by "$"; toPlainString keeps large or small values out of exponent
            // notation.
            val value = if (native) token.tokenBalance else token.tokenBalanceUSD
            val label = if (native) token.symbol else "$"
            "${value.toPlainString()} ${label}"
        } else {
            ""
        }
    }
}
