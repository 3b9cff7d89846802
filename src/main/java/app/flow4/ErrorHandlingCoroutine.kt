package app.flow4

import app.core.FilterSpec
import app.event.CancelRequestEvent
import app.flow6.ChannelHolder
import com.veltero.app.ui.fragment.receive.ReceiveViewModel
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel
import kotlin.jvm.internal.d0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind picks the branch in both invoke methods, and each kind expects its own types in target and
 * payload; a mismatch throws ClassCastException.
 */
class ErrorHandlingCoroutine(
    private val kind: Int,
    private val target: Any,
    private var payload: Any?,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {

    /**
     * Stores filterSpec as target and channelHolder as payload, the layout kind 1 casts back.
     */
    constructor(channelHolder: ChannelHolder, filterSpec: FilterSpec) :
        this(1, filterSpec, channelHolder)

    /**
     * Each call builds a fresh instance carrying the collector or cause, so this instance's
     * payload is never overwritten.
     */
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?): Unit =
        when (kind) {
            0 -> ErrorHandlingCoroutine(0, target, collector).invoke()
            1 -> ErrorHandlingCoroutine(payload as ChannelHolder, target as FilterSpec).invoke()
            2 -> ErrorHandlingCoroutine(2, target, cause).invoke()
            3 -> ErrorHandlingCoroutine(3, target, cause).invoke()
            else -> ErrorHandlingCoroutine(4, target, cause).invoke()
        }

    private suspend fun invoke() {
        when (kind) {
            0 -> {
                // Closes the captured reader, if any; failures are ignored.
                val readerRef = target as d0_2<*>
                runCatching { (readerRef.a as MultipartReader?)?.close() }
            }
            1 -> (payload as ChannelHolder).channel.send(CancelRequestEvent(target as FilterSpec))
            // Kinds 2 and up expect a non-null cause; the cast throws on null.
            2 -> (target as ReceiveViewModel).showError(payload as Throwable)
            3 -> (target as TransactionDetailsViewModel).showError(payload as Throwable)
            else -> {
                // Any kind outside 0 to 3 lands here: loading stops and state resets before the
                // error is shown.
                val viewModel = target as WebTransactionConfirmViewModel
                viewModel.loading.value = false
                viewModel.resetState()
                viewModel.showError(payload as Throwable)
            }
        }
    }
}
