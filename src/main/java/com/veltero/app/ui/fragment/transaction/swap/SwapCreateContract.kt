/*
 * Defines what the swap screen's view model exposes: read-only state flows that the screen
 * observes (network, source and target tokens, amount, slippage, approval, fee, maximum, quote and
 * order), the click handlers it calls, and the network, token and slippage dialog listeners it
 * inherits. `amountInput` is the one mutable flow, so typed text is written straight into it while
 * `amount` holds the resolved value.
 */
package com.veltero.app.ui.fragment.transaction.swap

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.events.EventSlippageListeners
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.usecases.swap.GetSwapData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.math.BigDecimal

interface SwapCreateContract {

    interface ViewModel : AbstractViewModel, EventNetworkSelectListeners, EventTokenSelectListeners, EventSlippageListeners {
        val slippage: StateFlow<Int>

        val networkCurrent: StateFlow<BalanceNetworkEntity?>

        val tokenItems: StateFlow<List<BalanceTokenEntity>>

        val tokenFrom: StateFlow<BalanceTokenEntity?>

        val amountInput: MutableStateFlow<String?>
        val tokenTo: StateFlow<BalanceTokenEntity?>

        /**
         * In the implementation this resolves to the typed input, else the amount from the screen
         * arguments, else an empty string.
         */
        val amount: StateFlow<String>

        /**
         * Nullable: the implementation starts with null and stays null until an allowance result
         * exists.
         */
        val approveEnabled: StateFlow<Boolean?>

        val approveInProcess: StateFlow<Boolean>

        /**
         * In the implementation this is the source balance minus the quoted fee, clamped so it
         * never drops below zero.
         */
        val max: StateFlow<BigDecimal>

        val maxLoading: StateFlow<Boolean>

        val commissionFull: StateFlow<BigDecimal?>

        val nextEnabled: StateFlow<Boolean>

        val swapOrder: StateFlow<SwapObject?>

        val swapData: StateFlow<GetSwapData?>

        val orderSwapLoading: StateFlow<Boolean>

        val toAmountValue: StateFlow<String?>

        val networksSwap: StateFlow<List<BalanceNetworkEntity>>

        val loadingData: StateFlow<Boolean>

        fun clickBack()

        fun clickClose()

        fun clickSelectNetwork()

        fun clickCurrencyFrom()

        fun clickCurrencyTo()

        fun clickSwap()

        fun clickSlippage()

        fun clickApprove()

        fun clickNext()

        fun update()
    }
}
