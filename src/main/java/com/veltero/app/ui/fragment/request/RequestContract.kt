/*
 * Declares the state and actions of the payment request screen: the token list, the chosen token,
 * the editable amount, the mode flag, and the derived hint and validity. Through
 * EventTokenSelectListeners it also receives the token picked in a dialog.
 */
package com.veltero.app.ui.fragment.request

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface RequestContract {

    interface ViewModel : AbstractViewModel, EventTokenSelectListeners {

        val tokenItems: StateFlow<List<BalanceTokenEntity>>

        val currency: StateFlow<BalanceTokenEntity?>

        val amount: MutableStateFlow<String>

        val amountInCurrency: StateFlow<Boolean>

        val amountHint: StateFlow<String>

        val dataValid: StateFlow<Boolean>

        fun clickBack()

        fun clickAddMax()

        fun clickChangeCurrency()

        fun clickCurrency()

        fun clickNext()

    }
}
