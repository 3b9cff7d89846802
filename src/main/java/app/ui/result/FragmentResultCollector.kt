/*
 * Collects result bundles posted to the current back stack entry under the FragmentResultEvent
 * key. They reach the holder through FlowDispatchCollector, and collection runs only while the
 * fragment is at least STARTED.
 */
package app.ui.result

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import app.flow3.FlowDispatchCollector
import app.flow3.HolderCollector
import com.veltero.app.ui.fragment.base.interfaces.FragmentEventHolder

suspend fun collectFragmentResults(holder: FragmentEventHolder) {
    val fragment = holder.fragment
    val callback = HolderCollector(holder, 1)
    val savedStateHandle = fragment.findNavController().currentBackStackEntry?.savedStateHandle
        ?: return

    // The state flow starts at null, so null is collected first; it keeps the latest bundle, so a
    // result posted while the fragment was stopped arrives on restart.
    savedStateHandle.getStateFlow<Bundle?>(
        "FragmentResultEvent",
        null
    )
        .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
        .collect(FlowDispatchCollector(14, fragment, callback))
}
