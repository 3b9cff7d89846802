/*
 * Serves two jobs on the send screen, chosen by kind. Kind 0 computes the largest native amount
 * that can be sent, and any other kind forwards network updates for an address into a flow
 * collector.
 */
package app.send

import app.error2.BalanceFallbackException
import app.util.isGreaterThan
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.transaction.send.SendViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.math.BigDecimal

// kind 0: maximum sendable amount, otherwise: re-emits the flow for an address
class SendBalanceFlowLambda(
    private val kind: Int,
    private val viewModel: SendViewModel
) {

    /**
     * The return type is Any because kind 0 yields a BigDecimal and every other kind yields Unit
     * after the whole network flow has been emitted.
     */
    suspend operator fun invoke(firstArg: Any?, secondArg: Any?): Any {
        return when (kind) {
            0 -> maxBalance(
                network = firstArg as BalanceNetworkEntity?,
                token = secondArg as BalanceTokenEntity?
            )
            else -> {
                val address = secondArg as String
                collectNetwork(firstArg as FlowCollector<Any?>, address)
                Unit
            }
        }
    }

    private suspend fun maxBalance(
        network: BalanceNetworkEntity?,
        token: BalanceTokenEntity?
    ): BigDecimal {
        // The three guards each return zero: for a missing or non-native token, for a balance that
        // is zero or less, and for a network that is missing or lacks the token.
        if (token == null || !token.isNative) {
            return BigDecimal.ZERO
        }
        if (!token.tokenBalance.isGreaterThan(BigDecimal.ZERO)) {
            return BigDecimal.ZERO
        }
        if (network == null || !network.contains(token)) {
            return BigDecimal.ZERO
        }
        viewModel.maxLoading.value = true
        return try {
            viewModel.sendUseCase.estimateMaxCommission(network)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            viewModel.showError(cause)
            // After showing the error, a BalanceFallbackException falls back to the full token
            // balance, and any other failure yields zero.
            if (cause is BalanceFallbackException) token.tokenBalance else BigDecimal.ZERO
        }
    }

    private suspend fun collectNetwork(
        collector: FlowCollector<Any?>,
        address: String
    ) {
        collector.emitAll(viewModel.networkWalletUseCase.observeNetworks(address))
    }
}
