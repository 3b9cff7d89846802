/*
 * Runs one of three order-form jobs, chosen by mode: it builds product rows from existing order
 * data or from the merchant token, forwards a network list into a flow collector, or turns each
 * row's price and count into a running total. Arguments arrive untyped and are cast per mode, so
 * callers must pass the matching pair. The total is a state flow launched in the view model scope,
 * starting at null.
 */
package app.flow.combine

import androidx.lifecycle.viewModelScope
import app.flow.helpers.FlowExtensions
import app.flow3.PayFormValidator
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateTotalItem
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

class PayOrderCreateCoroutine(private val mode: Int, private val viewModel: PayOrderCreateViewModel) {

    suspend operator fun invoke(t1: Any?, t2: Any?): Any? {
        // Mode 0 takes (order data, merchant), mode 1 takes (collector, network key string), and
        // any other mode takes (row list, merchant). A wrong argument type fails the cast.
        return when (mode) {
            0 -> createProductItems(t1 as PayOrderData?, t2 as PayMerchant?)
            1 -> {
                (t1 as FlowCollector<Any?>).emitAll(viewModel.networkWalletUseCase.observeNetworks(t2 as String))
            }
            else -> buildTotal(t1 as List<PayProductCreateItem>, t2 as PayMerchant?)
        }
    }

    private fun createProductItems(
        model: PayOrderData?,
        company: PayMerchant?
    ): List<PayProductCreateItem> {
        // With no order, a known token gives one blank row carrying its icon; with no token
        // either, the list is empty.
        val order = model?.order ?: run {
            val token = company?.token ?: return emptyList()
            return listOf(PayProductCreateItem(tokenIcon = token.icon))
        }
        val icon = company?.token?.icon
        return order.products.map { product ->
            PayProductCreateItem(
                tokenIcon = icon,
                name = MutableStateFlow(product.title),
                price = MutableStateFlow(product.price?.toPlainString().orEmpty()),
                count = MutableStateFlow(
                    product.count?.toPlainString().orEmpty()
                ),
                deleteEnabled = MutableStateFlow(order.products.size > 1)
            )
        }
    }

    private suspend fun buildTotal(
        items: List<PayProductCreateItem>,
        company: PayMerchant?
    ): Any {
        val token = company?.token
        // A missing token means zero tax and zero percent fee.
        val tax = token?.maxFeeTax ?: BigDecimal.ZERO
        val fee = token?.maxFeePercent ?: BigDecimal.ZERO
        val flows = items
            .map { item ->
                val coroutine = PayFormValidator()
                // Each row gets its own validator, which turns the price and count text into an
                // amount.
                combine(item.price, item.count, coroutine::combineInputs)
            }
        val coroutine = PayOrderTotalCoroutine(tax, fee, token)
        // The total recomputes on any row change, and mapLatest drops a computation that newer
        // input has made stale.
        return PayProductCreateTotalItem(FlowExtensions.stateInLaunch(combine(flows) { it }.mapLatest(coroutine::invoke), viewModel.viewModelScope, null))
    }
}
