package payment

import app.flow3.CompletionHandler
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.pay.payment.PayPaymentViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

/**
 * Flow transform of the payment view model: case 0 emits the pay order for an order id,
 * any other case emits the networks of a wallet.
 */
class PayOrderFlowLambda(
    private val caseIndex: Int,
    private val viewModel: PayPaymentViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, data: Any?) {
        // The type of data depends on caseIndex: a String order id for 0 and a WalletDataEntity
        // otherwise. A mismatch throws ClassCastException.
        when (caseIndex) {
            0 -> {
                val orderId = data as String
                val flow1 = viewModel.payRepository.getPayOrder(orderId)
                    .catch(CompletionHandler(viewModel, null, 3))
                collector.emitAll(flow1)
            }
            else -> {
                val wallet = data as WalletDataEntity
                collector.emitAll(viewModel.networkWalletUseCase.getNetworks(wallet.publicKey))
            }
        }
    }

}
