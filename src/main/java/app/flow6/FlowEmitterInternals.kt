/*
 * Turns each event arriving on a stream into either a built response for the downstream collector
 * or a thrown exception, chosen by the event's type. Only case 0 has a body, so any other caseId
 * emits nothing. The three constructor values are untyped and cast where used: downstream is the
 * collector, source is the FilterSpec carrying the operation, request id and context, and argument
 * is the FlowMapper that accumulates multi-part payloads. A payload is merged through the mapper
 * only when it has a "hasNext" key, and the mapper's state is cleared once it reports no pending
 * parts.
 */
package app.flow6

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.paging.TerminalSeparatorType
import app.adapters.withMergedIds
import app.binding2.ViewBindings
import app.core.CustomAdapters
import app.core.FilterSpec
import app.error.OperationException
import app.event.CompletionEvent
import app.event.FailedEvent
import app.event.GeneralEvent
import app.event.Identifiable
import app.event.IdentifiedParams
import app.event.NullIdParams
import app.event.PayloadEvent
import app.flow3.CombinedFlow
import app.flow3.CombinedFlow2
import app.flow3.EmptyEventProvider
import app.flow3.FlowDelegate
import app.flow3.FlowSuspendLambda
import app.flow3.PayFormValidator
import app.flow4.FlowMapper
import app.json.MapDataReader
import payorder.PayOrderListBuilder
import app.scan.ScanUtils
import com.veltero.app.extensions.FragmentEvent
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

/**
 * Case 0 of FlowEmitter, as R8 merged it in from Apollo's web-socket network transport: it turns
 * a protocol event into a parsed response. Its event, request and merger types are Apollo internals
 * the tree lacks, so this file stays out of the build.
 */
internal class FlowEmitterInternals(
    private val caseId: Int,
    private val downstream: Any?,
    private val source: Any?,
    private val argument: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val collector = downstream as FlowCollector<Any?>
                val combined = value as Identifiable
                // Only PayloadEvent, IdentifiedParams, FailedEvent and the three unexpected kinds
                // are handled; any other Identifiable falls through without emitting or throwing.
                when (combined) {
                    is PayloadEvent -> {
                        val body = combined.payload
                        val stepInfo = source as FilterSpec
                        // The context must hold an entry under CustomAdapters.Key; the !! throws
                        // NullPointerException if it is absent, and the cast assumes that entry is
                        // a CustomAdapters.
                        val selection = stepInfo.context.findEntry(CustomAdapters.Key)!! as CustomAdapters
                        // A body without "hasNext" is parsed as it is, with the context's
                        // adapters. A body with it is first merged into the mapper, which returns
                        // the accumulated map, and the adapters are widened with the ids merged so
                        // far.
                        val pair: Pair<Map<*, *>, CustomAdapters> = if (body.keys.contains("hasNext")) {
                            val repo = argument as FlowMapper
                            val mapped = repo.merge(body)
                            mapped to withMergedIds(selection, repo.mergedIds)
                        } else {
                            body to selection
                        }
                        val (dataMap, chosen) = pair
                        val metaDatas = stepInfo.operation
                        // The parsed response is rebuilt only so the FilterSpec's request id can
                        // be stamped on it; the cast assumes requestUuid holds a UUID.
                        val result = io.grpc.netty.AppUtils.parseGraphQlResponse(
                            chosen,
                            metaDatas,
                            MapDataReader(kotlin.collections.h0_2.a_3, dataMap)
                        ).newBuilder()
                        result.requestUuid = stepInfo.requestUuid as UUID
                        val built = result.build()
                        val repo = argument as FlowMapper
                        // Mapper state is reset only when no more parts follow, and before emitting,
                        // so it is already cleared even if downstream throws.
                        if (!repo.hasPending) {
                            repo.mergedData.clear()
                            repo.pendingIds.clear()
                            repo.isCleared = true
                            repo.hasPending = false
                        }
                        collector.emit(built)
                    }

                    is IdentifiedParams -> {
                        val meta = source as FilterSpec
                        // A params event that carries an id ends collection with an
                        // OperationException whose first argument is 1, carrying the operation
                        // name and the event's extras.
                        throw OperationException(
                            1,
                            meta.operation.name(),
                            combined.extras
                        )
                    }

                    is FailedEvent -> {
                        val meta = source as FilterSpec
                        // A transport failure ends collection with an OperationException whose
                        // first argument is 0, with a message naming the operation and the event's
                        // cause kept as the cause.
                        throw OperationException(
                            0,
                            "Network error while executing ${meta.operation.name()}",
                            combined.cause
                        )
                    }

                    is GeneralEvent,
                    is CompletionEvent,
                    is NullIdParams -> {
                        // These three kinds are not expected on this stream; any of them ends
                        // collection with an IllegalStateException that names the event.
                        val label = combined.toString()
                        throw IllegalStateException("Unexpected event $label")
                    }
                }
            }

        }
    }
}
