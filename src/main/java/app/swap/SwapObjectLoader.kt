/*
 * Builds the swap transaction from the view model's current network, tokens, slippage and amount
 * by creating a request, fetching the swap object, building the transaction and running
 * checkAmount on it. A null request or swap object throws a string-resource data error, and any
 * unset input throws from valueOrThrow.
 */
package app.swap

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.swap2.SwapDataFetcher
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import com.veltero.wallet.app.R

suspend fun SwapCreateViewModel.loadSwapObject(): TransactionDataItem {
    val network = networkCurrent.valueOrThrow
    val tokenFrom = tokenFrom.valueOrThrow
    val tokenTo = tokenTo.valueOrThrow
    val slippage = slippage.valueOrThrow.toInt()
    val amount = amount.valueOrThrow
    val getSwapData = SwapDataFetcher.createSwapData(network, tokenFrom, tokenTo, amount, slippage)
        ?: throw StringResException(R.string.error_data)
    val swapObject = getSwapDataUseCase.fetchSwapObject(getSwapData)
        ?: throw StringResException(R.string.error_data)
    return swapTokenUseCase.buildSwapTransaction(network, tokenFrom, tokenTo, swapObject, slippage)
        .apply {
            checkAmount()
        }
}
