/*
 * Turns one order into list items, adding a date header only when the date label differs from the
 * last one seen.
 */
package payorder

import app.utils.toDateLabel
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.adapters.anyItems.holders.TextItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderItem
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel

class PayOrderListBuilder(private val viewModel: PayAccountViewModel) {

    /**
     * viewModel.walletAddress holds the last label's text between calls, so orders must be built
     * in display order and that field reset for a new list.
     */
    fun build(item: PayOrderData): List<Any> {
        val list = ArrayList<Any>()
        val data = item.order.createdAt.toDateLabel()
        // A null date label returns an empty list, dropping the order itself as well.
        data?.let {
            if (viewModel.walletAddress != it.argsToString()) {
                viewModel.walletAddress = it.argsToString()
                list.add(TextItem(it))
            }
            list.add(PaiOrderItem(item))
        }
        return list
    }
}
