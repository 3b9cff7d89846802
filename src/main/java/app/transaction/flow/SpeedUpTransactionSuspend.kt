/*
 * Submits a sped-up transaction. It reads the entity held by the view model's input details flow,
 * sends and records it together with the constructor's TxInfo, then pops the back stack to the
 * general screen.
 */
package app.transaction.flow

import app.flow.helpers.valueOrThrow
import app.platform.popBackStackTo
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel
import com.veltero.wallet.app.R

internal class SpeedUpTransactionSuspend(
    private val viewModel: TransactionSpeedUpViewModel,
    private val txInfo: TxInfo,
) {
    suspend operator fun invoke()  {
        val tx = viewModel.transactionUseCases
        val entity = viewModel.inputDetailsFlow
            .valueOrThrow<TransactionDaoEntity>()
        tx.sendAndRecord(
            txInfo,
            entity
        )
        viewModel.popBackStackTo(
            R.id.generalFragment
        )
    }
}
