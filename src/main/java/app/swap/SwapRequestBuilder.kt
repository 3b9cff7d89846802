/*
 * Creates a swap request from the given network, tokens, amount and slippage, unless skipping is
 * requested.
 */
package app.swap

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import com.veltero.app.usecases.swap.GetSwapData
import app.swap2.SwapDataFetcher

suspend fun SwapCreateViewModel.buildSwapRequest(skip: Boolean?, network: BalanceNetworkEntity, tokenFrom:BalanceTokenEntity, tokenTo:BalanceTokenEntity, amount: String, slippage: Int):GetSwapData?{
    // Only true skips, and a null skip proceeds like false.
    if (skip == true) return null
    return SwapDataFetcher.createSwapData(network, tokenFrom, tokenTo, amount, slippage)
}
