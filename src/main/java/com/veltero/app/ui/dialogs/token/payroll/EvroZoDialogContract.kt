/*
 * Declares what the payroll token sheet needs from its view model: balances and tokens to observe,
 * a back action, and selection. Rows from both lists arrive at selection as a BalanceTokenEntity.
 */
package com.veltero.app.ui.dialogs.token.payroll

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface EvroZoDialogContract {

    interface ViewModel : AbstractViewModel {

        val balances : StateFlow<List<PayrollEmployerBalanceItem>>
        val tokens : StateFlow<List<BalanceTokenEntity>>
        fun clickBack()
        fun selectToken(token: BalanceTokenEntity)

    }
}
