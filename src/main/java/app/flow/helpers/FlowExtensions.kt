package app.flow.helpers

import androidx.lifecycle.lifecycleScope
import app.binding.callback.StateOwner
import app.flow3.CombinedFlow
import app.flow6.DispatchingFlow
import app.flow9.IndexedFlow
import app.functions.TransformFirst
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.views.AddressState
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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlin.reflect.KClass

/**
 * Collection runs in lifecycleScope, so it is cancelled when the owner's lifecycle is destroyed.
 */
fun StateOwner.launchCollect(flow: Flow<Any?>, collector: FlowCollector<Any?>) {
    lifecycleScope.launch {
        flow.collect(collector)
    }
}

fun combineStates(
    flow: StateFlow<Any?>,
    flow2: StateFlow<Any?>,
    flow3: StateFlow<Any?>,
    flow4: StateFlow<Any?>,
    flow5: StateFlow<Any?>,
    flow6: StateFlow<Any?>,
    transform: TransformFirst
): CombinedFlow {
    return CombinedFlow(3, arrayOf<Flow<Any?>>(flow, flow2, flow3, flow4, flow5, flow6), transform)
}

/**
 * Launched so non-suspending callers can emit; emit may suspend for slow subscribers, and nothing
 * is emitted if scope is cancelled first.
 */
fun MutableSharedFlow<Any?>.launchEmit(scope: CoroutineScope, value : Any?) {
    scope.launch {
        emit(value)
    }
}

fun Flow<Any?>.wrapFlow(): IndexedFlow {
    return IndexedFlow(this, 3)
}

/**
 * The returned flow holds initialValue until the source emits; equal consecutive values are
 * conflated by the MutableStateFlow.
 */
fun Flow<Any?>.stateInLaunch(scope: CoroutineScope, initialValue: Any?): MutableStateFlow<Any?> {
    val flow = MutableStateFlow(initialValue)
    scope.launch {
        collect(flow)
    }
    return flow
}

/**
 * Throws IllegalStateException whenever the current value is null.
 */
fun StateFlow<Any?>.valueOrThrow(): Any {
    return value ?: throw IllegalStateException("State not specified.")
}

/**
 * Each input string yields two emissions: Loading, then the resolved state.
 */
fun Flow<String>.resolveAddresses(walletRepository: WalletRepository): Flow<AddressState?> {
    return flow {
        collect(WalletAddressCollector(this, walletRepository))
    }
}

fun MutableStateFlow<Any?>.stateInIo(
    scope: CoroutineScope,
    valueType: KClass<*>
): StateFlow<Any?> {
    // Upstream work runs on Dispatchers.IO; Eagerly starts collecting at once, and the value stays
    // null until the first emission.
    return DispatchingFlow(this, this, valueType, 1)
        .flowOn(Dispatchers.IO)
        .stateIn(scope, SharingStarted.Eagerly, null)
}

fun MutableStateFlow<Any?>.stateInIoWithDefault(
    scope: CoroutineScope,
    valueType: KClass<*>,
    default: ProtocolType
): StateFlow<Any?> {
    // The state starts at default instead of null.
    return DispatchingFlow(this, default, valueType, 2)
        .flowOn(Dispatchers.IO)
        .stateIn(scope, SharingStarted.Eagerly, default)
}

fun MutableStateFlow<Any?>.stateInIoMapped(
    scope: CoroutineScope,
    valueType: KClass<*>,
    transform: ((Any?) -> Any?)?
): StateFlow<Any?> {
    return DispatchingFlow(this, valueType, transform, 3)
        .flowOn(Dispatchers.IO)
        .stateIn(scope, SharingStarted.Eagerly, null)
}
