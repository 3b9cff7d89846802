/*
 * Handles a flow's completion or failure by passing the cause to one of three view models, chosen
 * by kind. The public invoke builds a fresh instance with the cause as payload and calls its
 * private invoke, which casts target and shows the error.
 */
package app.flow4

import com.veltero.app.ui.fragment.receive.ReceiveViewModel
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlingCoroutine(
    private val kind: Int,
    private val target: Any,
    private var payload: Any?,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {

    /**
     * Kinds 2 and 3 pass through unchanged, and every other kind, including 0 and 1, becomes 4.
     */
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?): Unit =
        when (kind) {
            // Kinds 0 and 1 were okhttp's multipart-reader close and paging's cancel request,
            // merged in by R8; they stand in ErrorHandlingCoroutineInternals.kt, out of the build.
            2 -> ErrorHandlingCoroutine(2, target, cause).invoke()
            3 -> ErrorHandlingCoroutine(3, target, cause).invoke()
            else -> ErrorHandlingCoroutine(4, target, cause).invoke()
        }

    private suspend fun invoke() {
        when (kind) {
            2 -> (target as ReceiveViewModel).showError(payload as Throwable)
            3 -> (target as TransactionDetailsViewModel).showError(payload as Throwable)
            else -> {
                val viewModel = target as WebTransactionConfirmViewModel
                viewModel.loading.value = false
                viewModel.resetState()
                viewModel.showError(payload as Throwable)
            }
        }
    }
}
