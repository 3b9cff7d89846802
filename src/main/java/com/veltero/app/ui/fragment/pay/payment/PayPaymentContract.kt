/*
 * Declares what the payment screen's view model exposes: state flows the screen observes and click
 * handlers. It also inherits the wallet, network, token and order id listener interfaces, so list
 * rows and dialog results can call straight into it.
 */
package com.veltero.app.ui.fragment.pay.payment

import com.veltero.app.network.entity.pay.PayOrderDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenListeners
import com.veltero.app.ui.adapters.anyItems.holders.WalletListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdListeners
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.events.EventWalletListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.StateFlow

interface PayPaymentContract {

    interface ViewModel : AbstractViewModel,
        EventWalletListeners,
        EventNetworkSelectListeners,
        EventTokenSelectListeners,
        SelectNetworkAndTokenListeners,
        WalletListeners,
        OrderIdListeners {

        val order: StateFlow<PayOrderDataEntity?>
        val errorMessage: StateFlow<StringResArgs?>
        /**
         * The implementation derives this and actionButtonText from the same transaction state
         * that decides whether clickNext navigates.
         */
        val nextEnabled: StateFlow<Boolean>
        val actionButtonText: StateFlow<StringResArgs?>
        /**
         * Items for the list adapter: the order's header, payment method, wallet, network and token
         * selector, products and order id. Types differ, hence Any.
         */
        val data: StateFlow<List<Any?>>

        fun clickBack()

        fun clickNext()

    }

}
