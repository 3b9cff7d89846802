/*
 * Turns an approve item into a navigation target paired with swap confirmation data, but only on
 * the current network. For swap items it builds fetch parameters, fetches a swap quote, then
 * builds the transaction, and a missing result at any step gives null.
 */
package com.veltero.app.ui.fragment.transaction.approve

import app.swap2.SwapDataFetcher

/**
 * Builds the navigation target and swap confirmation data for an approve item;
 * failures are reported through the view model and yield null.
 */
class ApproveSwapLoader(private val viewModel: ApproveViewModel) {

    suspend operator fun invoke(data: ApproveData?, isCurrentNetwork: Boolean?) =
        runCatching {
            // A null network flag counts as not current, so nothing is built.
            if (isCurrentNetwork != true || data == null) return@runCatching null
            when (val item = data.data) {
                is ApproveItem.Swap -> {
                    // A slippage string that is not an integer makes toInt throw, which
                    // runCatching catches and reports through showError.
                    val swapFetchData = SwapDataFetcher.createSwapData(
                        item.network,
                        item.from,
                        item.to,
                        item.amount.toPlainString(),
                        item.slippage.toInt()
                    ) ?: return@runCatching null
                    // A null quote stops here with null and no error shown.
                    val swapData = viewModel.getSwapDataUseCase.fetchSwapObject(swapFetchData)
                        ?: return@runCatching null
                    val transactionData = viewModel.swapTokenUseCase.buildSwapTransaction(
                        item.network,
                        item.from,
                        item.to,
                        swapData,
                        item.slippage.toInt()
                    )
                    // The extra keeps the slippage as its original text beside the fetched quote
                    // and transaction.
                    data.navigation to SwapConfirmExtra(
                        item.network,
                        item.from,
                        item.to,
                        item.amount,
                        item.slippage,
                        swapData,
                        transactionData
                    )
                }

                // An approve payload without an item yields null silently.
                null -> null

                else -> throw NoWhenBranchMatchedException()
            }
        }.onFailure {
            viewModel.showError(it)
        }.getOrNull()
}
