/*
 * Fetches the terminal code through the view model's pay repository, keyed by the id of the item's
 * terminal.
 */
package app.flow.collect

import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListViewModel

class TerminalCodeLoader(private val viewModel: PayTerminalListViewModel, private val item: PayTerminalItem) {
    suspend operator fun invoke() = viewModel.payRepository.getTerminalCode(item.terminal.id)
}
