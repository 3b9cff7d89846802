/*
 * Fetches the swap object for a request, or returns null without fetching when the request is
 * null.
 */
package app.swap

import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import com.veltero.app.usecases.swap.GetSwapData

suspend fun SwapCreateViewModel.fetchSwapData(getSwapData:GetSwapData?): SwapObject? {
    val data = getSwapData ?: return null
    return getSwapDataUseCase.fetchSwapObject(data)
}
