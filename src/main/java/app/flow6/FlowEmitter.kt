package app.flow6

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.flatMap
import androidx.paging.insertFooterItem
import app.binding2.ViewBindings
import payorder.PayOrderListBuilder
import com.veltero.app.extensions.FragmentEvent
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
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
            // Case 0 was Apollo's web-socket transport merged in by R8; it stands in
            // FlowEmitterInternals.kt, out of the build.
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
                                    targetType.java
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
                                targetType.java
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
                                targetType.java
                            ) as Any?
                        }
                    }
                // With no converter, null is emitted even when the payload was read. No payload yet
                // (the arguments not arrived) emits null without calling the converter.
                val converter = argument as ((Any?) -> Any?)?
                collector.emit(mappedAny?.let { converter?.invoke(it) })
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
                    consumer(binding.readValue(item, (argument as KClass<*>).java))
                }
                // The flag is set only after parsing and the consumer succeed, so a throw leaves
                // the bundle unread. It is also set when item is null.
                bundle.putBoolean("read", true)
            }

            else -> { // 5
                val collector = downstream as FlowCollector<Any?>
                val upstream = value as PagingData<PayOrderData>
                val transformer = PayOrderListBuilder(argument as PayAccountViewModel)
                val transformed = upstream.flatMap { transformer.build(it) }
                // With FULLY_COMPLETE, paging adds the pay account separator only once the end is
                // completely loaded.
                // The receivers from the transformed flow are kept, and the event provider is
                // replaced with EmptyEventProvider.INSTANCE.
                collector.emit(
                    transformed.insertFooterItem(TerminalSeparatorType.FULLY_COMPLETE, source as PayAccountDataItem)
                )
            }
        }
    }
}
