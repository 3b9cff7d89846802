/*
 * Runs when the state machine enters a state. Kinds 0 to 2 take an e0_2, g0_2 or b0_2 state with a
 * k_2 event and call ComponentHost.h on the owner, and any other kind expects a d0_2. StateBuilder
 * creates one instance per state, and invoke always returns Unit.
 */
package app.pager

import dj.b0_2
import dj.d0_2
import dj.e0_2
import dj.g0_2
import dj.k_2
import app.intent.ComponentHost
import kotlin.jvm.functions.Function2

// onEnter callbacks for the states; kind 3 disposes the host's resource.
@Suppress("ClassName")
class EnterHandler constructor(
    private val owner: ComponentHost,
    private val kind: Int,
) : Function2<Any, Any, Any?> {

    override fun invoke(p1: Any, p2: Any): Any? {
        when (kind) {
            // Both arguments are cast even where their values go unused, so a state or event of
            // the wrong type throws ClassCastException before the host is touched.
            0 -> {
                @Suppress("UNUSED_VARIABLE")
                val state = p1 as e0_2
                val event = p2 as k_2
                ComponentHost.h(owner)
            }
            1 -> {
                val host = owner
                val state = p1 as g0_2
                val event = p2 as k_2
                ComponentHost.h(host)
            }
            2 -> {
                val host = owner
                val state = p1 as b0_2
                val event = p2 as k_2
                ComponentHost.h(host)
            }
            else -> {
                val state = p1 as d0_2
                val event = p2 as k_2
                (owner.e as fj.a).dispose()
            }
        }
        return Unit
    }
}
