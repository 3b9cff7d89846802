package payment

import app.flow.helpers.requireValue
import app.platform.showDialog
import app.ui.attrs.IdMatcher
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.dialogs.token.balance.TokenDialogExtra
import com.veltero.app.ui.fragment.pay.payment.PayPaymentViewModel
import com.veltero.wallet.app.R

/**
 * Opens the token dialog with the balance tokens of the selected network
 * that are accepted for payment.
 */
class PayTokenListLambda(
    private val viewModel: PayPaymentViewModel
) : suspend () -> Unit {
    /**
     * Symbols are compared case-insensitively, so a fee option "USDT" matches a balance token
     * "usdt". The order follows netEntity.tokens. Tokens with no balance entry are dropped, and if
     * no balance network matches, the dialog opens with an empty list.
     */
    override suspend fun invoke() {
        // lowercase symbols of the tokens accepted for payment
        val feeCodes = (viewModel.feeOptions.requireValue() as Iterable<PayTokenEntity>).map { it.symbol.lowercase() }
        val netEntity = viewModel.selectedNetwork.requireValue() as PayNetworkEntity
        val network = (viewModel.balanceNetworks.requireValue() as Iterable<BalanceNetworkEntity>)
            .firstOrNull { IdMatcher.matches(it.id, netEntity.code) }
        // balance tokens of that network matching the network's tokens
        val tokenEntities = netEntity.tokens
            .mapNotNull { token ->
                network?.tokens?.firstOrNull { balance ->
                    balance.symbol.equals(token.code, ignoreCase = true)
                }
            }
        val filtered = tokenEntities.filter { it.symbol.lowercase() in feeCodes }
        viewModel.showDialog(
            R.id.mainTokenDialog,
            TokenDialogExtra("key_network_select_token_payment", filtered)
        )
    }
}
