/*
 * Builds approval data for the swap's source token on the current network, runs checkAmount on it,
 * then navigates to the approve screen.
 */
package app.swap

import app.flow.helpers.valueOrThrow
import app.platform.navigate
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.transaction.approve.ApproveData
import com.veltero.app.ui.fragment.transaction.approve.ApproveItem
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import com.veltero.wallet.app.R
import java.math.BigDecimal

suspend fun SwapCreateViewModel.approveSwap() {
    val network =  networkCurrent.valueOrThrow
    val token =  tokenFrom.valueOrThrow
    val tokenTo =  tokenTo.valueOrThrow
    val amount = amount.valueOrThrow.toBigDecimal()
    val slippage = (slippage.valueOrThrow).toInt().toString()
    // The approval amount is Long.MAX_VALUE rather than the entered amount.
    val data = approveUseCase.buildApproveData(network, token, TransactionType.SWAP, BigDecimal.valueOf(Long.MAX_VALUE))
    data.checkAmount()
    // The first detailsTo entry supplies the recipient, so an empty list throws; the swap itself
    // travels as ApproveItem.Swap.
    val args = ApproveData(
        data.detailsTo.first().walletToValue,
        TransactionType.SWAP,
        network.name,
        network.nativeToken.imageUrl,
        token.imageUrl,
        token.symbol,
        data,
        R.id.transactionConfirmFragment,
        ApproveItem.Swap(network, token, tokenTo, amount, slippage)
    )
    navigate(R.id.action_swapFragment_to_approveFragment, args)
}
