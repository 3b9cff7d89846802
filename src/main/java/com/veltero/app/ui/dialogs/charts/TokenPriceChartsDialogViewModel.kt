/*
 * Turns the token read from the arguments into chart state. Each selectedTab change restarts a
 * collector that emits that tab's price points, and transformLatest cancels the previous run.
 * Those points feed percent, which feeds positive, while price comes straight from the token's
 * current price. Every derived flow starts lazily in viewModelScope.
 */
package com.veltero.app.ui.dialogs.charts

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.repositories.TokenRepositories
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import app.pricechart.PriceChartsCollector
import app.util.formatAmount
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class TokenPriceChartsDialogViewModel(
    private val tokenRepositories: TokenRepositories
) : BaseViewModel(), TokenPriceChartsDialogContract.ViewModel {

    override val token = arguments.stateInIo(viewModelScope, TokenPriceChartsData::class)

    override val selectedTab = MutableStateFlow(0)

    /** The repository the tab's chart collector fetches from. */
    val tokenRepository get() = tokenRepositories

    override val price = token.map {
        it.currentPrice?.toPlainString()
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val prices: StateFlow<List<List<BigDecimal>>> = selectedTab.transformLatest {
        val coinId = token.value?.coinId
        // With no coin id nothing is emitted, so prices keeps its last value, which starts as the
        // empty list.
        if (coinId.isNullOrBlank()) {
            return@transformLatest
        }


        PriceChartsCollector(this, it, this@TokenPriceChartsDialogViewModel).emit(token.value)
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    override val percent = prices.map {
        // each chart point holds its price at index 1
        val firstPrice = it.firstOrNull()?.get(1)
        val lastPrice = it.lastOrNull()?.get(1)

        // An empty list has no end points, and a zero first price would make the division fail, so
        // both cases give null.
        if (firstPrice == null || lastPrice == null || firstPrice.signum() == 0) {
            return@map null
        }

        (lastPrice - firstPrice).divide(firstPrice, 2, RoundingMode.HALF_UP)
            .times(BigDecimal("100")).formatAmount(2)
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * A null percent counts as positive; any other value is judged only by a leading minus sign in
     * the formatted text.
     */
    override val positive = percent.map {
        it == null || !it.startsWith("-")
    }.stateIn(viewModelScope, SharingStarted.Lazily, true)

    override fun clickTabPosition(position: Int) {
        selectedTab.value = position
    }
}
