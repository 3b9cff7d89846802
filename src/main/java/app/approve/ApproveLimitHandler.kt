/*
 * Applies the approval limit chosen in the view model to the pending transaction. Allow-all saves
 * the transaction unchanged, disallow raises the limit error, and a custom amount rebuilds it as a
 * swap approval for that amount.
 */
package app.approve

import app.flow.helpers.valueOrThrow
import app.util.isLessThan
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit

suspend fun ApproveViewModel.approveLimitHandler() {
    val data = dataFlow.valueOrThrow()
    val transaction = data.transaction
    when (val limit = approveLimitFlow.value) {
        is ApproveLimit.AllowAll -> {
            transactionUseCases.saveItem(transaction)
        }
        is ApproveLimit.Disallow -> {
            throwLimitError()
        }
        is ApproveLimit.Custom -> {
            val amount = limit.limit
            val swapAmount = data.data.getSwapAmount()
            // The custom limit must cover the swap amount, so a limit of 5 against a swap of 10
            // fails.
            if (amount.isLessThan(swapAmount)) throwLimitError()
            val newTx = approveUseCase.buildApproveData(transaction.network, transaction.token, TransactionType.SWAP, amount)
                .copy(id = transaction.id)
            transactionUseCases.saveItem(newTx)
        }
    }
}
