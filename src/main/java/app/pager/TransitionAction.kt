/*
 * Carries out the event handlers for the pager states. Kinds 0 to 9 each cast the current state
 * and the event, may call the ComponentHost or dispose or cancel something held in the state, and
 * return either cj.e_2.d with a new state object or cj.e_2.a. StateBuilder chooses the kind and
 * passes the host and the state builder as owner and state. The counter b travels from g0_2 to
 * c0_2 and back, growing by one each round and restarting at 0 from e0_2 or b0_2. The remaining
 * kind reuses the same fields for a LoadType, a g6_2 hint and two b1_2 holders.
 */
package app.pager

import androidx.paging.LoadType
import dj.b0_2
import dj.c0_2
import dj.d0_2
import dj.d_2
import dj.e0_2
import dj.f0_2
import dj.g0_2
import dj.g_2
import dj.j_2
import dj.n_2
import app.intent.ComponentHost
import app.flow3.b1_2
import app.flow3.g6_2
import kotlin.jvm.functions.Function2

// Kinds 0 to 9 handle state events; any other kind stores a paging hint.
@Suppress("ClassName")
class TransitionAction(
    private val kind: Int,
    private val owner: Any?,
    private val state: Any?,
) : Function2<Any, Any, Any?> {

    override fun invoke(p1: Any, p2: Any): Any? {
        when (kind) {
            0 -> {
                val host = owner as ComponentHost
                val current = p1 as e0_2
                val ev = p2 as d_2
                val handle = ComponentHost.g(host)
                // Starts the cycle at counter 0: for example, e0_2 becomes c0_2(handle, 0), with
                // the handle taken from ComponentHost.g.
                return cj.e_2.d(state as cj.e_2, current, c0_2(handle, 0))
            }
            1 -> {
                val host = owner as ComponentHost
                val current = p1 as e0_2
                val ev = p2 as d_2
                ComponentHost.h(host)
                return cj.e_2.a(state as cj.e_2, current)
            }
            2 -> {
                val host = owner as ComponentHost
                val current = p1 as g0_2
                val ev = p2 as g_2
                val handle = ComponentHost.g(host)
                // Example: a g0_2 with b = 2 yields c0_2(handle, 3); the handle is fresh from
                // ComponentHost.g and is not copied from the old state.
                return cj.e_2.d(
                    state as cj.e_2,
                    current,
                    c0_2(handle, current.b + 1),
                )
            }
            3 -> {
                val host = owner as ComponentHost
                val current = p1 as g0_2
                val ev = p2 as d_2
                ComponentHost.h(host)
                return cj.e_2.a(state as cj.e_2, current)
            }
            4 -> {
                val current = p1 as g0_2
                val ev = p2 as d_2
                // The next state does not keep g0_2.a_3, so it is disposed here; kind 5 does the
                // same on the way to d0_2.
                current.a_3.dispose()
                return cj.e_2.d(state as cj.e_2, current, e0_2.a)
            }
            5 -> {
                val current = p1 as g0_2
                val event = p2 as dj.e_2
                current.a_3.dispose()
                return cj.e_2.d(state as cj.e_2, current, d0_2.a)
            }
            6 -> {
                val host = owner as ComponentHost
                val current = p1 as c0_2
                val event = p2 as j_2
                // The delay comes from lj.a.a applied to the counter. With b = 3 the host
                // schedules with a(3), and the new g0_2 keeps both the count 3 and that delay.
                val delay = (host.c as lj.a).a(current.b)
                val scheduled = ComponentHost.i(host, delay)
                return cj.e_2.d(
                    state as cj.e_2,
                    current,
                    g0_2(scheduled, current.b, delay),
                )
            }
            7 -> {
                val host = owner as ComponentHost
                val current = p1 as b0_2
                val ev = p2 as d_2
                ComponentHost.h(host)
                return cj.e_2.a(state as cj.e_2, current)
            }
            8 -> {
                val current = p1 as b0_2
                val ev = p2 as d_2
                // The reason decides the cleanup. An n_2 passes its a to current.a.a.a, dj.m_2.a
                // cancels the session's a, and any other reason skips cleanup; all three still
                // move to f0_2.
                val reason = ev.a
                if (reason is n_2) {
                    current.a.a.a(reason.a)
                } else if (reason == dj.m_2.a) {
                    val session = current.a.a
                    // Locking on session matches TransitionCallback kind 2, which cancels the same
                    // field.
                    synchronized(session) {
                        session.a.cancel()
                    }
                }
                return cj.e_2.d(state as cj.e_2, current, f0_2.a)
            }
            9 -> {
                val host = owner as ComponentHost
                val current = p1 as b0_2
                val event = p2 as j_2
                // Unlike kind 6, the delay is computed for count 0 and the new g0_2 starts again
                // at 0.
                val delay = (host.c as lj.a).a(0)
                val scheduled = ComponentHost.i(host, delay)
                return cj.e_2.d(state as cj.e_2, current, g0_2(scheduled, 0, delay))
            }
            else -> {
                val hERE = p1 as b1_2
                val aFTER = p2 as b1_2
                // PREPEND writes into the first holder and every other LoadType into the second. A
                // null hint clears the holder without emitting, and the result of tryEmit is
                // ignored.
                if (owner as LoadType == LoadType.PREPEND) {
                    hERE.a = state as g6_2?
                    hERE.a?.let { hERE.b.tryEmit(it) }
                } else {
                    aFTER.a = state as g6_2?
                    aFTER.a?.let { aFTER.b.tryEmit(it) }
                }
                return Unit
            }
        }
    }
}
