/*
 * Applies navigation events from a BaseBindingDialogFragment's view model. Kind 0 handles
 * PreviousNextEvent back navigation, and any other kind handles ShowFragmentEvent forward
 * navigation.
 */
package app.fragment.flow

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import app.nav.launch.PreviousNextEvent
import app.nav.launch.ShowFragmentEvent
import routing.FragmentNavigator
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector(
    private val fragment: BaseBindingDialogFragment, private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val s = value as PreviousNextEvent
                // With a targetId, this pops back to that destination and keeps it. Otherwise it
                // pops count times, with 1 as the default: a count of 2 makes two popBackStack
                // calls, and a count of 0 makes none.
                if (s.targetId != null)
                    NavHostFragment.findNavController(fragment).popBackStack(s.targetId, false)
                else {
                    val t = s.count ?: 1
                    for (i in 0 until t)
                        NavHostFragment.findNavController(fragment).popBackStack()
                }
            }
            else -> {
                val s = value as ShowFragmentEvent
                val d = s.hostId
                val j = s.fragmentId
                if (d == null) {
                    if (j != null)
                        FragmentNavigator.showFragment(fragment, j, s.popUpId, s.args, null)
                } else {
                    // The host's controller is looked up even when fragmentId is null.
                    val r = Navigation.findNavController(fragment.requireActivity(), d)
                    if (j != null)
                        fragment.showFragment(j, s.popUpId, s.args, r)
                }
            }
        }
    }
}
