/*
 * Creates the order from the chosen merchant and product counts, stamps a refresh time, then opens
 * order details with the new order, network and token, popping back to the account screen. Both
 * reads of company throw if it holds no value.
 */
package app.flow.combine

import app.flow.helpers.FlowExtensions
import app.platform.NavigationHelper
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel
import com.veltero.wallet.app.R

class PayOrderSubmitCoroutine(private val viewModel: PayOrderCreateViewModel) : suspend () -> Any {

    override suspend fun invoke(): Any {
        val model = viewModel.payRepository.createOrder(
            FlowExtensions.valueOrThrow(viewModel.company).merchant,
            viewModel.productCounts.value
        )
        // The stamp is written only after createOrder returns, so a failed request leaves it
        // unchanged.
        viewModel.payManager.refreshTime.value = System.currentTimeMillis()
        val company = FlowExtensions.valueOrThrow(viewModel.company)
        NavigationHelper.navigate(
            viewModel,
            R.id.payOrderDetailsFragment,
            PayOrderData(
                model,
                company.network,
                company.token
            ),
            popUpTo = R.id.payAccountFragment
        )
        return Unit
    }
}
