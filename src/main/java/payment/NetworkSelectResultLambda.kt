/*
 * Sets the payment view model's network override from a network dialog result.
 */
package payment

import app.flow.helpers.requireValue
import app.ui.attrs.IdMatcher
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.fragment.pay.payment.PayPaymentViewModel

/**
 * Applies the network picked in the payment network dialog.
 */
class NetworkSelectResultLambda(
    private val networkResult: NetworkDialogResult?,
    private val viewModel: PayPaymentViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Null results and other keys return here, leaving networkOverride unchanged.
        if (networkResult?.key != "key_network_select_payment") return
        val selectedId = networkResult.network.id
        // Set to null when no option's code matches the selected id.
        viewModel.networkOverride.value =
            (viewModel.networkOptions.requireValue() as List<PayNetworkEntity>).firstOrNull { IdMatcher.matches(selectedId, it.code) }
    }
}
