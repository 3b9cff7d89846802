/*
 * Emits the stored account count plus one; for example, three saved accounts emit 4.
 */
package app.wallet.almostdone

import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel
import kotlinx.coroutines.flow.FlowCollector

class AccountCountFlow(private val viewModel: AlmostDoneViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Int>) {
        val count =
            viewModel.addWalletUseCase.accountRepository.database.getAccountDao().getCount() + 1
        collector.emit(count)
    }
}
