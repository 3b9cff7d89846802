package app.flow4

import app.core.FilterSpec
import app.event.CancelRequestEvent
import app.flow6.ChannelHolder
import kotlin.jvm.internal.d0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The kinds of ErrorHandlingCoroutine that R8 merged in from library internals: okhttp's
 * multipart reader close (0) and paging's cancel request sent to its channel (1). Their types are
 * internals the tree lacks, so this file stays out of the build.
 */
class ErrorHandlingCoroutineInternals(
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
            0 -> ErrorHandlingCoroutineInternals(0, target, collector).invoke()
            1 -> ErrorHandlingCoroutineInternals(payload as ChannelHolder, target as FilterSpec).invoke()
            // Kinds 2 and up are the app's own and stand in ErrorHandlingCoroutine.kt.
            else -> Unit
        }

    private suspend fun invoke() {
        when (kind) {
            0 -> {
                // Closes the captured reader, if any; failures are ignored.
                val readerRef = target as d0_2<*>
                runCatching { (readerRef.a as MultipartReader?)?.close() }
            }
            1 -> (payload as ChannelHolder).channel.send(CancelRequestEvent(target as FilterSpec))
        }
    }
}
