package app.flow.helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.flow3.CombinedFlow
import app.flow6.DispatchingFlow
import app.flow9.IndexedFlow
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.views.AddressState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

/**
 * Collection runs in lifecycleScope, so it is cancelled when the owner's lifecycle is destroyed.
 */
fun <T> LifecycleOwner.launchCollect(flow: Flow<T>, collector: FlowCollector<T>) {
    lifecycleScope.launch {
        flow.collect(collector)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> combineStates(
    flow: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    flow4: StateFlow<T4>,
    flow5: StateFlow<T5>,
    flow6: StateFlow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> {
    return CombinedFlow(3, arrayOf<Flow<Any?>>(flow, flow2, flow3, flow4, flow5, flow6), transform) as Flow<R>
}

/**
 * Launched so non-suspending callers can emit; emit may suspend for slow subscribers, and nothing
 * is emitted if scope is cancelled first.
 */
fun <T> MutableSharedFlow<T>.launchEmit(scope: CoroutineScope, value : T) {
    scope.launch {
        emit(value)
    }
}

@JvmName("launchEmitOf")
fun <T> launchEmit(flow: MutableSharedFlow<T>, scope: CoroutineScope, value: T) = flow.launchEmit(scope, value)

/**
 * launchEmit in the view model's own scope.
 */
fun <T> ViewModel.launchEmit(event: MutableSharedFlow<T>, data: T) = event.launchEmit(viewModelScope, data)

fun ViewModel.launchEmit(event: MutableSharedFlow<Unit>) = launchEmit(event, Unit)

/**
 * The same values as a plain Flow, nulls included, so combine and transformLatest take their Flow
 * forms; unlike wrapFlow nothing is dropped.
 */
fun <T> Flow<T>.wrap(): Flow<T> = this

/**
 * Drops null values (IndexedFlow variant 3).
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Flow<T?>.wrapFlow(): Flow<T> {
    return IndexedFlow(this, 3) as Flow<T>
}

/**
 * The returned flow holds initialValue until the source emits; equal consecutive values are
 * conflated by the MutableStateFlow.
 */
fun <T> Flow<T>.stateInLaunch(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> {
    val flow = MutableStateFlow(initialValue)
    scope.launch {
        collect(flow)
    }
    return flow
}

@JvmName("stateInLaunchOf")
fun <T> stateInLaunch(flow: Flow<T>, scope: CoroutineScope, initialValue: T): MutableStateFlow<T> = flow.stateInLaunch(scope, initialValue)

/**
 * Throws IllegalStateException whenever the current value is null.
 */
fun <T> StateFlow<T?>.valueOrThrow(): T {
    return value ?: throw IllegalStateException("State not specified.")
}

val <T> StateFlow<T?>.valueOrThrow: T
    get() = valueOrThrow()

/**
 * Each input string yields two emissions: Loading, then the resolved state.
 */
fun Flow<String>.resolveAddresses(walletRepository: WalletRepository): Flow<AddressState?> {
    return flow {
        collect(WalletAddressCollector(this, walletRepository))
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<*>.stateInIo(
    scope: CoroutineScope,
    kClass: KClass<T & Any>
): StateFlow<T> {
    // Upstream work runs on Dispatchers.IO; Eagerly starts collecting at once, and the value stays
    // null until the first emission.
    return DispatchingFlow(this, this, kClass, 1)
        .flowOn(Dispatchers.IO)
        .stateIn(scope, SharingStarted.Eagerly, null) as StateFlow<T>
}

inline fun <reified T : Any> StateFlow<*>.stateInIo(scope: CoroutineScope): StateFlow<T> = stateInIo(scope, T::class)

@JvmName("stateInIoOf")
fun <T> stateInIo(flow: StateFlow<*>, scope: CoroutineScope, kClass: KClass<T & Any>): StateFlow<T> =
    flow.stateInIo(scope, kClass)

@Suppress("UNCHECKED_CAST")
fun StateFlow<*>.stateInIoWithDefault(
    scope: CoroutineScope,
    valueType: KClass<*>,
    default: ProtocolType
): StateFlow<ProtocolType> {
    // The state starts at default instead of null.
    return DispatchingFlow(this, default, valueType, 2)
        .flowOn(Dispatchers.IO)
        .stateIn(scope, SharingStarted.Eagerly, default) as StateFlow<ProtocolType>
}

fun StateFlow<*>.stateInIoWithDefault(scope: CoroutineScope, default: ProtocolType): StateFlow<ProtocolType> =
    stateInIoWithDefault(scope, ProtocolType::class, default)

@JvmName("stateInIoWithDefaultOf")
fun stateInIoWithDefault(flow: StateFlow<*>, scope: CoroutineScope, valueType: KClass<*>, default: ProtocolType): StateFlow<ProtocolType> =
    flow.stateInIoWithDefault(scope, valueType, default)

@Suppress("UNCHECKED_CAST")
fun <T : Any, R> StateFlow<*>.stateInIoMapped(
    scope: CoroutineScope,
    valueType: KClass<T>,
    transform: ((T) -> R)?
): StateFlow<R> {
    return DispatchingFlow(this, valueType, transform, 3)
        .flowOn(Dispatchers.IO)
        .stateIn(scope, SharingStarted.Eagerly, null) as StateFlow<R>
}

inline fun <reified T : Any, R> StateFlow<*>.stateInIoMapped(scope: CoroutineScope, noinline transform: (T) -> R): StateFlow<R> =
    stateInIoMapped(scope, T::class, transform)

/**
 * Same as [valueOrThrow].
 */
fun <T> StateFlow<T?>.requireValue(): T = valueOrThrow()

/**
 * Same as [stateInLaunch]: a MutableStateFlow fed from this flow in scope.
 */
fun <T> Flow<T>.mutableStateIn(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> = stateInLaunch(scope, initialValue)

/**
 * The screen arguments as a list of kClass items: one item, a list of them, or nothing. Read on
 * IO; empty until the arguments arrive.
 */
fun <T : Any> ActionStateFlow(
    arguments: StateFlow<Any?>,
    scope: CoroutineScope,
    kClass: KClass<T>
): StateFlow<List<T>> = arguments.map { argument ->
    // A screen's arguments come as the JSON of one item or of a list under "DATA_VALUE".
    val value = (argument as? android.os.Bundle)?.getString("DATA_VALUE")?.let { payload ->
        val mapper = com.fasterxml.jackson.databind.ObjectMapper().registerKotlinModule()
        runCatching { mapper.readTree(payload).let { node -> if (node.isArray) node.map { mapper.treeToValue(it, kClass.java) } else mapper.treeToValue(node, kClass.java) } }.getOrNull()
    } ?: argument
    if (value is List<*>) value.filterIsInstance(kClass.java) else listOfNotNull(kClass.javaObjectType.takeIf { it.isInstance(value) }?.cast(value))
}.flowOn(Dispatchers.IO).stateIn(scope, SharingStarted.Eagerly, emptyList())

/**
 * combine for seven flows, each value handed to transform at its own index.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, R> flowCombineIndexes(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R
): Flow<R> = kotlinx.coroutines.flow.combine(listOf(flow, flow2, flow3, flow4, flow5, flow6, flow7) as List<Flow<Any?>>) { values ->
    transform(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6, values[6] as T7)
}

/**
 * Suspends until the flow holds a non-null value and returns it.
 */
suspend fun <T : Any> Flow<T?>.take(): T = filterNotNull().first()

/**
 * Passes a (trigger, wallet) pair on only while a wallet is set, so the steps after it can use
 * the wallet as non-null.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B : Any> Flow<Pair<A, B?>>.asUpdateTrigger(): Flow<Pair<A, B>> =
    filter { it.second != null } as Flow<Pair<A, B>>

/**
 * Runs on Dispatchers.IO (the loads call blocking network clients); an uncaught failure goes to
 * handler instead of crashing the app.
 */
fun Dispatchers.withExceptionHandler(handler: (Throwable) -> Unit): CoroutineContext =
    IO + ExceptionHandlerElement(CoroutineExceptionHandler, handler)

/**
 * The class-style facade for Java and for calls written FlowExtensions.x(...).
 */
object FlowExtensions {
    @JvmStatic
    fun <T> launchEmit(flow: MutableSharedFlow<T>, scope: CoroutineScope, value: T) = flow.launchEmit(scope, value)

    @JvmStatic
    fun <T> valueOrThrow(flow: StateFlow<T?>): T = flow.valueOrThrow()

    @JvmStatic
    fun <T> launchCollect(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>) = owner.launchCollect(flow, collector)

    @JvmStatic
    fun <T> stateInLaunch(flow: Flow<T>, scope: CoroutineScope, initialValue: T): MutableStateFlow<T> = flow.stateInLaunch(scope, initialValue)

    @JvmStatic
    fun <T> stateInIo(flow: StateFlow<*>, scope: CoroutineScope, kClass: KClass<T & Any>): StateFlow<T> = flow.stateInIo(scope, kClass)

    @JvmStatic
    fun <T : Any> wrapFlow(flow: Flow<T?>): Flow<T> = flow.wrapFlow()

    @JvmStatic
    fun resolveAddresses(flow: Flow<String>, walletRepository: WalletRepository): Flow<AddressState?> = flow.resolveAddresses(walletRepository)
}
