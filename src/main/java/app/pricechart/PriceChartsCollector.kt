/*
 * Turns each chart-data update into a price series for one chart range. The chart index picks a
 * day span and the repository supplies prices for it. After a 200 ms pause the series, extended
 * with the current price when there is one, goes to the downstream collector.
 */
package app.pricechart

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsData
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialogViewModel
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PriceChartsCollector(
    private val downStream: FlowCollector<List<List<BigDecimal>>>,
    private val chartsIndex: Int,
    private val viewModel: TokenPriceChartsDialogViewModel
) : FlowCollector<TokenPriceChartsData?> {

    override suspend fun emit(value: TokenPriceChartsData?) {
        // A null update or a null coin id emits nothing downstream.
        val coinId = value?.coinId ?: return
        // Index 0 gives 1 day, 1 gives 7 and 2 gives 30; any other index, including a negative
        // one, gives 365.
        val days = when (chartsIndex) {
            0 -> 1f
            1 -> 7f
            2 -> 30f
            else -> 365f
        }
        val prices = viewModel.tokenRepository.getPrices(coinId, days)

        delay(200)

        // Appends the current price with the current timestamp as the latest point
        val resultPrices = if (prices.isNotEmpty()) {
            val currentPrice = value.currentPrice
            if (currentPrice != null)
                AppHelpers.mergeTokens(prices, listOf(listOf(System.currentTimeMillis().toBigDecimal(), currentPrice)), null)
            else prices
        } else prices
        downStream.emit(resultPrices)
    }
}
