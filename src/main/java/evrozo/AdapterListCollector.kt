/*
 * Routes each emitted list into one of the dialog's two adapters, picked by the constructor index.
 */
package evrozo

import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialog
import kotlinx.coroutines.flow.FlowCollector

internal class AdapterListCollector(
    private val dialog: EvroZoDialog,
    private val index: Int
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        // Only index 0 reaches the first adapter; every other value goes to adapterSecond.
        if (index == 0) {
            dialog.adapter.submitItems(value)
        } else {
            dialog.adapterSecond.submitItems(value)
        }

    }
}
