/*
 * Finishes confirming a transaction in a fixed order. It first runs any confirm callback held in
 * the view model's confirm item. It then rejects swaps and bridges that have expired, saves the
 * transaction, and finally either navigates back or opens the transaction details.
 */
package app.flow11

import app.flow.helpers.valueOrThrow
import app.platform.NavigationHelper
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.dialogs.info.InfoDialogData
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel
import com.veltero.app.ui.fragment.transaction.details.TransactionActionData
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

/**
 * goBack picks the navigation target after saving, and destinationId is passed only to the details
 * navigation.
 */
internal class ConfirmTransactionAction(
    private val viewModel: TransactionConfirmViewModel,
    private val goBack: Boolean,
    private val destinationId: Int?,
) {

    suspend operator fun invoke() {
        val confirmItem = viewModel.confirmItemFlow.value

        // The callback runs before the expiry check, so it still fires for a swap that is then
        // rejected.
        if (confirmItem?.onConfirmAction != null) {
            viewModel.onConfirm(
                confirmItem.onConfirmAction,
                confirmItem.onConfirmItem
            )
        }

        // Throws if no transaction is loaded.
        val txData = viewModel.transactionState.valueOrThrow()

        // Swaps and bridges older than ten minutes are no longer confirmed
        if (
            (txData.transactionType == TransactionType.SWAP
                    || txData.transactionType == TransactionType.BRIDGE) &&
            txData.createTime + 600000L < System.currentTimeMillis()
        ) {
            // With createTime 0, a swap checked at 600001 ms gets this dialog and is not saved.
            NavigationHelper.navigate(
                viewModel,
                R.id.infoDialog,
                InfoDialogData(
                    StringResArgs(R.string.transaction_cancelled),
                    StringResArgs(R.string.transaction_time_out_desc),
                    false
                ), null, null
            )
            return
        }

        // Saving happens only after the expiry check has passed.
        viewModel.transactionUseCases.saveItem(txData)

        if (goBack) {
            NavigationHelper.navigateBack(
                viewModel,
                R.id.generalFragment,
                null
            )
        } else {
            NavigationHelper.navigate(
                viewModel,
                R.id.transactionDetailsFragment,
                TransactionActionData(
                    txData.id,
                    confirmItem?.onCompleteAction,
                    confirmItem?.onCompleteItem
                ), null, destinationId
            )
        }
    }

}
