/*
 * Applies a BaseSheetFragment's screen events by kind. Kind 0 switches activity through the
 * activity context, kind 1 returns to the general fragment with browser data, kind 2 pops back,
 * and any other kind shows a fragment. Kind 2 and the last branch follow the same rules as
 * NavigationEventCollector, with the sheet fragment as the context.
 */
package app.fragment.flow

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import app.binding2.ViewBindings
import app.nav.launch.ChangeActivityEvent
import app.nav.launch.PreviousNextEvent
import app.nav.launch.ShowFragmentEvent
import routing.FragmentNavigator
import androidx.core.os.bundleOf
import com.veltero.app.extensions.FragmentEvent
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.FlowCollector

class ScreenEventCollector(private val fragment: BaseSheetFragment, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val s = value as ChangeActivityEvent
                fragment.activityContext.changeActivity(s.intent)
            }
            1 -> {
                // First this pops the controller on R.id.activity_placeholder back to
                // generalFragment, keeping that destination, and only then stores the result.
                val v = value as WebData?
                    Navigation.findNavController(
                        fragment.activityContext,
                        R.id.activity_placeholder
                    )
                        .popBackStack(R.id.generalFragment, false)
                val r = NavHostFragment.findNavController(fragment).currentBackStackEntry
                val m = r?.savedStateHandle
                // If no back stack entry is current, the data is dropped. The WebData is written
                // to JSON and wrapped in a FragmentEvent, and that event is written to JSON again.
                // So "item" holds JSON whose inner value is itself a JSON string, or null when v
                // is null.
                if (m != null) {
                    m["general_browser_event"] = bundleOf(
                        "item" to ViewBindings.getObjectMapper2(fragment).writeValueAsString(
                            FragmentEvent(
                                if (v != null) ViewBindings.getObjectMapper2(
                                    fragment
                                ).writeValueAsString(v) else null
                            )
                        )
                    )
                }
            }
            2->{
                val s = value as PreviousNextEvent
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
                    // When fragmentId is null, nothing is shown, but this lookup still runs.
                    val r = Navigation.findNavController(fragment.requireActivity(), d)
                    if (j != null)
                        fragment.showFragment(j, s.popUpId, s.args, r)
                }
            }
        }
    }
}
