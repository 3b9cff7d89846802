/*
 * Declares what the pay account screen binds to: a paged list of mixed rows, a loading flag and
 * click handlers, plus the row listeners from the two inherited listener interfaces.
 */
package com.veltero.app.ui.fragment.pay.account.details

import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.paging.PagingData

interface PayAccountContract {

    interface ViewModel : AbstractViewModel,
        PayAccountDataListeners,
        PaiOrderListeners {

        /**
         * Rows are typed Any so header, date and order items can share one paged list.
         */
        val data: Flow<PagingData<Any>>
        val loadingPayData: StateFlow<Boolean>

        // click
        fun clickBack()
        fun clickCreateOrder()
        fun clickSettings()
        fun update()
    }
}
