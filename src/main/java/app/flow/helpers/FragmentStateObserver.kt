/*
 * Watches the value stored under key in the current navigation back-stack entry's
 * SavedStateHandle. While the fragment is at least STARTED, each value goes to a FlowEmitter
 * together with the fragment, transform and valueType.
 */
package app.flow.helpers

import androidx.navigation.Navigation
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.flow6.FlowEmitter
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

class FragmentStateObserver(
    private val fragment: Fragment,
    private val key: String,
    private val transform: (Any?) -> Any?,
    private val valueType: KClass<*>
) {
    suspend fun observe() {
        // requireView throws if the fragment has no view, so call this only after the view exists;
        // with no current entry it returns without observing.
        val currentEntry = Navigation.findNavController(fragment.requireView()).currentBackStackEntry ?: return
        val savedStateHandle = currentEntry.savedStateHandle ?: return
        // The null default means the emitter first receives null when nothing is stored under key
        // yet.
        val stateFlow: StateFlow<Any?> = savedStateHandle.getStateFlow(key, null)

        // A StateFlow never completes, so this suspends until the calling coroutine is cancelled.
        stateFlow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .collect(FlowEmitter(4, fragment, transform, valueType))
    }
}
