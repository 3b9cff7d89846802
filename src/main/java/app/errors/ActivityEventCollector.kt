/*
 * Turns values from a view model's flows into activity actions: locking or unlocking the screen,
 * showing a lock message, opening another activity, or moving inside a navigation graph. Each
 * collector serves one flow, and the caller picks its kind. Fragment events either hand fresh
 * arguments to the destination already on screen or navigate to a new one with slide animations.
 * Arguments travel in a Bundle under "DATA_VALUE", either as the string itself or as JSON written
 * by the activity's objectMapper.
 */
package app.errors

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.nav.launch.NavLaunchArgs
import app.nav.launch.ShowFragmentEvent
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind decides how each value is cast: 0 Boolean, 1 StringResArgs?, 2 NavLaunchArgs, anything else
 * ShowFragmentEvent. A flow paired with the wrong kind throws ClassCastException on emit.
 */
class ActivityEventCollector(val activity: BaseActivity, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 ->{
                // True locks and false unlocks; a null value fails the non-null cast.
                if (value as Boolean) activity.lockActivity()
                else activity.unlockActivity()
            }
            1 ->{
                // Null is allowed here and is passed on unchanged.
                activity.showActivityLockMessage(value as StringResArgs?)
            }
            2 -> {
                (value as NavLaunchArgs).apply {
                    activity.changeActivity(activityClass, titleResId, subtitleResId, payload, null)
                    // The current activity is finished only after changeActivity has been called,
                    // so the next activity is already requested.
                    if(finishOnLaunch)activity.activityContext.finish()
                }
            }
            else -> {
                (value as ShowFragmentEvent).apply {
                    // These returns leave emit itself, because apply is inline, so an event
                    // without a host id or fragment id does nothing.
                    val id = hostId ?: return
                    val fragmentId = fragmentId ?: return
                    val navController = activity.findNavController(id.toInt())
                    val data = Bundle().apply {
                        // A String is stored as is and any other non-null object is stored as
                        // JSON; with null args the bundle stays empty.
                        args?.let { putString("DATA_VALUE", if (it is String) it else activity.objectMapper.writeValueAsString(it)) }
                    }
                    val itemId = navController.currentDestination?.id
                    // The destination shown now gets the new arguments instead of a new navigation
                    if ((navController.graph?.startDestinationId == fragmentId.toInt()) || (itemId != null && itemId == fragmentId.toInt())) {
                        // Example: start destination 10, current destination 20, fragmentId 10
                        // reaches this branch and does not navigate. The chain requires the
                        // activity's last fragment to be a NavHostFragment on the same
                        // destination, and its last child to be a BaseViewModelFragment. If any
                        // link is null, the data is dropped.
                        val lastChangeFragment = activity.supportFragmentManager.fragments
                            .lastOrNull()?.let { it as? NavHostFragment }
                            ?.let { if (it.navController.currentDestination == navController.currentDestination) it else null }
                            ?.childFragmentManager?.fragments?.lastOrNull()?.let { it as? BaseViewModelFragment }
                            ?.argumentsHolder
                            ?.arguments
                        lastChangeFragment?.value = data
                    } else navController.navigate(
                        fragmentId.toInt(),
                        data,
                        NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in_left)
                            .setPopExitAnim(R.anim.slide_out_right)
                            .build())
                }
            }
        }
    }
}
