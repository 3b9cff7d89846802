/*
 * Delivers a result event to the previous back stack entry under FragmentResultEvent, the key
 * collectFragmentResults reads. For PARENT and PREVIOUS types, eventData is written as JSON,
 * passed to FragmentEvent, and that object is serialized again. The final string and the event key
 * are stored as a Bundle in the entry's saved state. All other event types are dropped.
 */
package app.ui.result

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding2.getObjectMapper2
import androidx.core.os.bundleOf
import com.veltero.app.extensions.FragmentEvent
import com.veltero.app.ui.fragment.base.interfaces.ResultEvent
import com.veltero.app.ui.fragment.base.interfaces.ResultEventType

object FragmentResults {

    fun sendResultEvent(fragment: Fragment, event: ResultEvent) {
    when (event.type) {
        ResultEventType.PARENT, ResultEventType.PREVIOUS -> {
            val navController = fragment.findNavController()
            // With no previous entry, as when the fragment is at the root of the stack, nothing is
            // sent.
            val previousBackStackEntry = navController.previousBackStackEntry

            if (previousBackStackEntry != null) {
                // The entry was captured before popping, so the result still lands on the screen
                // being returned to.
                if (event.autoBack) {
                    navController.popBackStack()
                }
                val savedStateHandle = previousBackStackEntry.savedStateHandle
                // The data is encoded twice, once as eventData and once as FragmentEvent, so a
                // reader must decode both layers.
                fragment.getObjectMapper2().run {
                    val s = writeValueAsString(
                        FragmentEvent(
                            writeValueAsString(event.eventData)
                        )
                    )
                    // Setting the key replaces any unread earlier result, so only the latest event
                    // is kept.
                    savedStateHandle
                        .set(
                            "FragmentResultEvent",
                            bundleOf(
                                "key" to event.eventKey,
                                "data" to s
                            )
                        )
                }
            }
        }

            else -> return
        }
    }
}

/** Delivers event to the back stack entry its type names; see [FragmentResults.sendResultEvent]. */
fun Fragment.setFragmentResultEvent(event: ResultEvent) = FragmentResults.sendResultEvent(this, event)
