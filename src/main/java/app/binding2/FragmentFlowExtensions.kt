package app.binding2

import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extension forms of [ViewBindings.collectInLifecycle] and [ViewBindings.observeFragmentResult]
 * for the Kotlin callers; both are tied to the fragment's view lifecycle.
 */
fun <T> Fragment.collectInLifecycle(flow: Flow<T>, collector: FlowCollector<T>): Unit =
    ViewBindings.collectInLifecycle(this, flow, collector)

@JvmName("collectInLifecycleOf")
fun <T> collectInLifecycle(fragment: Fragment, flow: Flow<T>, collector: FlowCollector<T>): Unit =
    fragment.collectInLifecycle(flow, collector)

@Suppress("UNCHECKED_CAST")
fun <T : Any> Fragment.observeFragmentResult(key: String, valueClass: KClass<T>, action: (T) -> Unit): Unit =
    ViewBindings.observeFragmentResult(this, key, valueClass, action as (Any) -> Unit)

/** Extension form of [ViewBindings.getObjectMapper2]. */
fun Fragment.getObjectMapper2(): ObjectMapper = ViewBindings.getObjectMapper2(this)
