package tuning

import com.veltero.app.ui.dialogs.update.available.UpdateDialog
import com.veltero.app.ui.dialogs.update.available.UpdateDialogExtra
import com.veltero.app.ui.dialogs.update.downloaded.TransactionDataExtensions
import kotlinx.coroutines.flow.FlowCollector

/**
 * The update dialog's two collectors: kind 0 takes the dialog data (a forced update cannot be
 * dismissed), kind 1 the update click (the store page opens).
 */
class UpdateDialogCollector(
    private val dialog: UpdateDialog,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> dialog.isCancelable = (value as UpdateDialogExtra?)?.forceUpdate != true
            else -> TransactionDataExtensions.openStoreUrl(dialog.requireContext())
        }
    }
}
