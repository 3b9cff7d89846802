/*
 * Declares the state the price chart dialog observes: the token, its formatted price and percent
 * change, an up-or-down flag, chart points for the selected tab, and the call that switches tabs.
 */
package com.veltero.app.ui.dialogs.charts

import com.veltero.app.ui.model.AbstractViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.StateFlow

interface TokenPriceChartsDialogContract {
    interface ViewModel : AbstractViewModel {

        val token: StateFlow<TokenPriceChartsData>
        val price: StateFlow<String?>
        val percent: StateFlow<String?>
        val positive: StateFlow<Boolean>
        val prices: StateFlow<List<List<BigDecimal>>>

        val selectedTab: StateFlow<Int>

        fun clickTabPosition(position: Int)
    }
}
