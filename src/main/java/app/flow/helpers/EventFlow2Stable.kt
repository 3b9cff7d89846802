package app.flow.helpers

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The screen arguments of type T as a state its collectors see only once they have arrived: the
 * value is null until then (valueOrThrow throws), and collection starts at the first T.
 */
inline fun <reified T : Any> BaseViewModel.eventFlow2Stable(): StateFlow<T> =
    StableStateFlow(arguments.stateInIo<T>(viewModelScope))

/**
 * A StateFlow that skips the null its source holds before the first value.
 */
@Suppress("UNCHECKED_CAST")
class StableStateFlow<T : Any>(private val source: StateFlow<T?>) : StateFlow<T> {
    override val value: T
        get() = source.value as T

    override val replayCache: List<T>
        get() = listOfNotNull(source.value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        source.filterNotNull().collect(collector)
        awaitCancellation()
    }
}
