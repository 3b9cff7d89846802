/*
 * Estimates a swap's maximum commission by fetching the swap object, then asking the swap use case
 * for the commission on the request's network.
 */
package app.swap

import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import com.veltero.app.usecases.swap.GetSwapData
import java.math.BigDecimal

suspend fun SwapCreateViewModel.fetchSwapAmount(getSwapData:GetSwapData?):BigDecimal?{
    // Any failure while fetching yields no amount.
    runCatching {
        // A null request returns null without fetching.
        getSwapData?:return null
        val result = getSwapDataUseCase.fetchSwapObject(getSwapData)
        return swapTokenUseCase.fetchMaxCommission(getSwapData.network, result)
    }.getOrElse { return null }
}
