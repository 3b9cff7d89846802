/*
 * Re-reads a transaction through the protocol manager and saves one of two states: the refreshed
 * entity, or the transaction items read before the update. Only the second path reaches navigation
 * to the general screen, which clears back to the main graph.
 */
package transactiondelete

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

internal class CancelTransactionAction(val model: TransactionDeleteViewModel) {

    suspend operator fun invoke() {
        val original = model.transactionFlow.valueOrThrow
        // This is read before the update so that the else branch saves the state from before it.
        val oldData = model.transactionItemsFlow.valueOrThrow

        val newData = model.transactionUseCases.protocolManager.updateTransaction(original)
        // With typeEth "0x1" the refreshed entity is saved, and the thrown message ends the action
        // without navigating.
        if (newData.typeEth == "0x1") {
            model.transactionUseCases.saveEntity(newData)
            throw StringResException(StringResArgs(R.string.transaction_cancel_error_original_success))
        } else {
            model.transactionUseCases.saveEntity(oldData)
        }
        NavigationHelper.navigate(model, R.id.generalFragment, popUpTo = R.id.main_nav_graph)
    }
}
