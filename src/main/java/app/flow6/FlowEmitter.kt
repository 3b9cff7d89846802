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
 * FlowCollector whose behaviour is selected by [caseId].
 *
 * caseId
 *  0: turns a protocol event into a parsed response, throws for error and unexpected events
 *  1: reads "DATA_VALUE" from a bundle, null when it can't be deserialized
 *  2: reads "DATA_VALUE" from a bundle, falling back to a default value
 *  3: reads "DATA_VALUE" from a bundle and maps it through an optional converter
 *  4: consumes a fragment event bundle once, marking it as read (emits nothing)
 *  5: transforms the incoming data flow and adds the pay account item as terminal separator
 */
internal class FlowEmitter(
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
                when (combined) {
                    is PayloadEvent -> {
                        val body = combined.payload
                        val stepInfo = source as FilterSpec
                        // The context must hold a CustomAdapters entry; a missing one throws
                        // NullPointerException.
                        val selection = stepInfo.context.findEntry(CustomAdapters.Key)!! as CustomAdapters
                        // Only a body carrying a "hasNext" key goes through the FlowMapper merge
                        // and gets merged ids; any other body and the selection pass through
                        // unchanged.
                        val pair: Pair<Map<*, *>, CustomAdapters> = if (body.keys.contains("hasNext")) {
                            val repo = argument as FlowMapper
                            val mapped = repo.merge(body)
                            mapped to withMergedIds(selection, repo.mergedIds)
                        } else {
                            body to selection
                        }
                        val (dataMap, chosen) = pair
                        val metaDatas = stepInfo.operation
                        val result = io.grpc.netty.AppUtils.parseGraphQlResponse(
                            chosen,
                            metaDatas,
                            MapDataReader(kotlin.collections.h0_2.a_3, dataMap)
                        ).newBuilder()
                        // The cast throws ClassCastException when the request id is not a UUID.
                        result.requestUuid = stepInfo.requestUuid as UUID
                        val built = result.build()
                        val repo = argument as FlowMapper
                        // Mapper state is reset once, guarded by isCleared, and before emitting,
                        // so it is already cleared even if downstream throws.
                        if (!repo.isCleared) {
                            repo.mergedData.clear()
                            repo.pendingIds.clear()
                            repo.isCleared = true
                            repo.hasPending = false
                        }
                        collector.emit(built)
                    }

                    is IdentifiedParams -> {
                        val meta = source as FilterSpec
                        // Error events become an OperationException with code 1, the operation
                        // name and the event extras.
                        throw OperationException(
                            1,
                            meta.operation.name(),
                            combined.extras
                        )
                    }

                    is FailedEvent -> {
                        val meta = source as FilterSpec
                        // Failures before any response use code 0 and keep the original cause.
                        throw OperationException(
                            0,
                            "Network error while executing ${meta.operation.name()}",
                            combined.cause
                        )
                    }

                    is GeneralEvent,
                    is CompletionEvent,
                    is NullIdParams -> {
                        // These events are not valid responses here, so the exception propagates
                        // out of emit.
                        val label = combined.toString()
                        throw IllegalStateException("Unexpected event $label")
                    }
                }
            }

            1 -> {
                val collector = downstream as FlowCollector<Any?>
                val bundle = value as Bundle?
                val resolved: Any? = bundle?.getString("DATA_VALUE")
                    ?.let { payload ->
                        val targetType = argument as KClass<*>
                        // Any deserialization failure becomes null; a null bundle or missing key
                        // also yields null.
                        runCatching {
                            // A String target returns the raw payload without going through
                            // Jackson.
                            if (targetType == String::class) {
                                payload as Any
                            } else {
                                ObjectMapper().registerKotlinModule().readValue(
                                    payload,
                                    io.grpc.internal.m_2.M(targetType)
                                ) as Any?
                            }
                        }.getOrNull()
                    }
                collector.emit(resolved)
            }

            2 -> {
                val collector = downstream as FlowCollector<Any?>
                val bundle = value as Bundle?
                val resolved: Any? = bundle?.getString("DATA_VALUE")
                    ?.let { payload ->
                        val targetType = argument as KClass<*>
                        // Unlike case 1, nothing catches parse errors here, so they propagate.
                        if (targetType == String::class) {
                            payload
                        } else {
                            ObjectMapper().registerKotlinModule().readValue(
                                payload,
                                io.grpc.internal.m_2.M(targetType)
                            ) as Any?
                        }
                    }
                // The default in source is used when the bundle or key is absent or readValue
                // yields null.
                collector.emit(resolved ?: source)
            }

            3 -> {
                val collector = downstream as FlowCollector<Any?>
                val bundle = value as Bundle?
                val mappedAny: Any? = bundle?.getString("DATA_VALUE")
                    ?.let { payload ->
                        val targetType = source as KClass<*>
                        if (targetType == String::class) {
                            payload
                        } else {
                            ObjectMapper().registerKotlinModule().readValue(
                                payload,
                                io.grpc.internal.m_2.M(targetType)
                            ) as Any?
                        }
                    }
                // With no converter, null is emitted even when the payload was read.
                val converter = argument as ((Any?) -> Any?)?
                collector.emit(converter?.invoke(mappedAny))
            }

            4 -> {
                // A null bundle or a missing "item" returns without marking the bundle read.
                val bundle = value as Bundle? ?: return
                // The "read" flag makes a bundle single-use, so later deliveries of it are
                // ignored.
                if (bundle.getBoolean("read", false)) return
                val raw = bundle.getString("item") ?: return
                val binding = ViewBindings.getObjectMapper2(downstream as Fragment)
                val event = binding.readValue(raw, FragmentEvent::class.java)
                val item = event.item
                if (item != null) {
                    val consumer = source as (Any?) -> Unit
                    consumer(binding.readValue(item, io.grpc.internal.m_2.M(argument as KClass<*>)))
                }
                // The flag is set only after parsing and the consumer succeed, so a throw leaves
                // the bundle unread. It is also set when item is null.
                bundle.putBoolean("read", true)
            }

            else -> { // 5
                val collector = downstream as FlowCollector<Any?>
                val upstream = value as CombinedFlow2
                val transformer = PayOrderListBuilder(argument as PayAccountViewModel)
                val transformed = ScanUtils.transformFlow(upstream, transformer)
                // With FULLY_COMPLETE, paging adds the pay account separator only once the end is
                // completely loaded.
                val separated = CombinedFlow(
                    0,
                    transformed.flow,
                    FlowDelegate(
                        TerminalSeparatorType.FULLY_COMPLETE,
                        FlowSuspendLambda(
                            PayFormValidator(source as PayAccountDataItem)
                        )
                    )
                )
                // The receivers from the transformed flow are kept, and the event provider is
                // replaced with EmptyEventProvider.INSTANCE.
                collector.emit(
                    CombinedFlow2(
                        separated,
                        transformed.uiReceiver,
                        transformed.hintReceiver,
                        EmptyEventProvider.INSTANCE
                    )
                )
            }
        }
    }
}
