/*
 * Carries out navigation events for a fragment. Kind picks which stream is handled and the type
 * each value is cast to, so a mismatched value throws. Kind 0 opens web data, kind 1 goes back,
 * kind 2 shows a fragment, kinds 3 and 4 start activities, kind 5 locks or unlocks, and any other
 * kind shows a lock message.
 */
package fragment.events

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.veltero.app.extensions.FragmentEvent
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.general.GeneralFragment
import com.veltero.app.ui.fragment.general.pager.ContentFragment
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.FlowCollector
import app.nav.launch.ChangeActivityEvent
import app.nav.launch.NavLaunchArgs
import app.nav.launch.PreviousNextEvent
import app.nav.launch.ShowFragmentEvent
import app.protocols.ProtocolResolver

// kind selects which event stream this collector handles
class NavigationCollector(
    private val fragment: BaseViewModelFragment,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                value as WebData
                // Only wallets that resolve to ERC20 stay in the app; any other protocol sends
                // value.url to whichever activity handles ACTION_VIEW.
                if (ProtocolResolver.resolve(value.wallet) == ProtocolType.ERC20) {
                    if (value.inTab) {
                        // Walks up from this fragment, past ContentFragment pages, to the first
                        // ancestor whose nav controller's current destination is generalFragment;
                        // if there is none, the loop ends at null.
                        var parentFragment: Fragment? = fragment
                        while (parentFragment != null &&
                            (parentFragment is ContentFragment ||
                                    parentFragment.findNavController().currentDestination?.id != R.id.generalFragment)
                        ) {
                            parentFragment = parentFragment.parentFragment
                        }
                        val dApp = parentFragment as? GeneralFragment
                        // When that ancestor is a GeneralFragment with a view model, the event
                        // goes straight to its browser. Otherwise the serialized event is left in
                        // the generalFragment back-stack entry's saved state.
                        dApp?.viewModel?.setEventBrowser(value) ?: run {
                            // Any failure in this block, such as no generalFragment entry on the
                            // activity's back stack, falls back to opening webGeneralFragment with
                            // this fragment's own controller.
                            runCatching {
                                val navController = fragment.activityContext.findNavController(R.id.activity_placeholder)
                                with(navController) {
                                    // WebData is serialized to a string, wrapped in a
                                    // FragmentEvent, and serialized again before going into the
                                    // bundle under the item key.
                                    getBackStackEntry(R.id.generalFragment)
                                        .savedStateHandle
                                        .set(
                                            "general_browser_event",
                                            bundleOf(
                                                "item" to fragment.objectMapper.writeValueAsString(
                                                    FragmentEvent(fragment.objectMapper.writeValueAsString(value))
                                                )
                                            )
                                        )
                                    // Inclusive false keeps generalFragment itself on the stack,
                                    // because that is the entry holding the saved event.
                                    fragment.findNavController().run {
                                        popBackStack(R.id.generalFragment, false)
                                    }
                                }
                            }.exceptionOrNull()?.let { _ ->
                                fragment.showFragment(
                                    fragmentId = R.id.webGeneralFragment,
                                    args = value
                                )
                            }
                        }
                    } else {
                        // When not in a tab, the web screen opens on the activity_placeholder
                        // controller rather than this fragment's own.
                        fragment.showFragment(
                            fragmentId = R.id.webGeneralFragment,
                            args = value,
                            navController = fragment.activityContext.findNavController(
                                R.id.activity_placeholder
                            )
                        )
                    }
                } else {
                    fragment.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(value.url)),
                    )
                }
            }

            1 -> {
                value as PreviousNextEvent
                // Nothing happens when onBackPressed returns true. A targetId pops back to that
                // destination and keeps it. Otherwise navigateUp runs count times, 1 by default,
                // so count 3 goes up three levels and count 0 or less does nothing.
                if (!fragment.onBackPressed()) {
                    value.targetId?.let { id ->
                        fragment.findNavController().popBackStack(id, false)
                    } ?: run {
                        val count = value.count ?: 1
                        for (i in 0 until count) {
                            fragment.findNavController().navigateUp()
                        }
                    }
                }
            }

            2 -> {
                value as ShowFragmentEvent
                // Without hostId the fragment's own controller is used; with one, the controller
                // of that view in the activity. A null fragmentId shows nothing.
                if (value.hostId == null) {
                    value.fragmentId?.let {
                        fragment.showFragment(
                            fragmentId = it.toInt(),
                            args = value.args,
                            popUpId = value.popUpId
                        )
                    }
                } else {
                    val navController = fragment.requireActivity().findNavController(value.hostId)
                    value.fragmentId?.let {
                        fragment.showFragment(
                            fragmentId = it.toInt(),
                            args = value.args,
                            popUpId = value.popUpId,
                            navController = navController
                        )
                    }
                }
            }

            3 -> {
                value as NavLaunchArgs
                fragment.activityContext.changeActivity(
                    value.activityClass,
                    value.titleResId,
                    value.subtitleResId,
                    value.payload,
                    null
                )
                // The current activity is finished only after the launch call, and only when
                // finishOnLaunch is set.
                if (value.finishOnLaunch) {
                    fragment.activityContext.finish()
                }
            }

            4 -> {
                value as ChangeActivityEvent
                fragment.activityContext.changeActivity(value.intent)
            }

            5 -> {
                if (value as Boolean) {
                    fragment.activityContext.lockActivity()
                } else {
                    fragment.activityContext.unlockActivity()
                }
            }

            else -> {
                // Every kind other than 0 to 5 ends up here and expects StringResArgs.
                fragment.activityContext.showActivityLockMessage(value as StringResArgs)
            }
        }
    }
}
