/*
 * Builds the pager's state machine with the app.statemachine builders. With a kind outside 0..5,
 * it registers a StateBuilder for each state class, WhereFilter.stopFilter for f0_2, the starting
 * state and a kind-5 listener. Kinds 0 to 4 then fill in one state each through defineState: an
 * EnterHandler enter hook, plus TransitionAction or TransitionCallback handlers keyed by event
 * class and, for d_2 and i_2, also by a WhereFilter predicate. Kind 5 receives transition objects
 * and pushes the host's current h0_2 to its update stream. Every handler shares the same
 * ComponentHost owner.
 */
package app.pager

import app.statemachine.f_2
import app.statemachine.g_2
import app.statemachine.k_2
import dj.b0_2
import dj.c0_2
import dj.d0_2
import dj.e0_2
import dj.f0_2
import dj.g0_2
import dj.h0_2
import dj.h_2
import dj.i_2
import dj.j_2
import app.intent.ComponentHost
import kotlin.Unit
import kotlin.jvm.functions.Function1

// Kinds 0 to 4 define states, kind 5 publishes state changes, any other kind builds the graph.
@Suppress("ClassName")
class StateBuilder constructor(
    private val owner: ComponentHost,
    private val kind: Int,
) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? {
        // Kind 5 emits only for a cj.i_2 whose a() differs from its c; any other transition object
        // returns Unit without emitting.
        if (kind == 5) {
            val transition = p1 as cj.j_2
            if (transition is cj.i_2 && transition.a() != transition.c) {
                // The emitted h_2 wraps whatever h0_2 the host's k_2 holder contains at this
                // moment, read from owner.g and not from the transition.
                val updates = owner.f as am.e_2
                val current = (owner.g as k_2).a.get() as h0_2
                updates.onNext(h_2(current))
            }
            return kotlin.Unit
        }
        // Kinds 0 to 4 fall through to defineState. Every other value, including negatives and
        // values above 5, is treated as the graph builder, so p1 must then be an f_2.
        if (kind !in 0..4) {
            // Registers every state definition, the starting state and the transition listener.
            val graph = p1 as f_2
            // Kinds map to states as 0 for e0_2, 1 for g0_2, 2 for c0_2, 3 for b0_2 and 4 for
            // d0_2; f0_2 is defined by the shared stopFilter instead of a StateBuilder.
            graph.a(g_2(e0_2::class.java), StateBuilder(owner, 0))
            graph.a(g_2(g0_2::class.java), StateBuilder(owner, 1))
            graph.a(g_2(c0_2::class.java), StateBuilder(owner, 2))
            graph.a(g_2(b0_2::class.java), StateBuilder(owner, 3))
            graph.a(g_2(f0_2::class.java), WhereFilter.stopFilter)
            graph.a(g_2(d0_2::class.java), StateBuilder(owner, 4))
            graph.a = e0_2.a
            graph.c.add(StateBuilder(owner, 5))
            return Unit
        }
        defineState(p1 as cj.e_2)
        return Unit
    }

    /**
     * Each matcher is a g_2 for one event class, and calling b on it adds a WhereFilter predicate.
     * That lets one state hold two d_2 handlers: idle for events whose a equals l_2.b, and busy
     * for events whose a is an o_2.
     */
    fun defineState(state: cj.e_2) {
        val busy = WhereFilter.busyFilter
        val idle = WhereFilter.idleFilter
        when (kind) {
            0 -> {
                // From e0_2, an idle d_2 leads to c0_2 with count 0, a busy d_2 calls the host and
                // returns cj.e_2.a, and dj.e_2 leads to d0_2.
                state.c(EnterHandler(owner, 0))
                val idleAction = TransitionAction(0, owner, state)
                val idleMatcher = g_2(dj.d_2::class.java)
                idleMatcher.b(idle)
                state.b(idleMatcher, idleAction)
                val busyAction = TransitionAction(1, owner, state)
                val busyMatcher = g_2(dj.d_2::class.java)
                busyMatcher.b(busy)
                state.b(busyMatcher, busyAction)
                val disposeAction = TransitionCallback(state, 0)
                val disposeMatcher = g_2(dj.e_2::class.java)
                state.b(disposeMatcher, disposeAction)
            }
            1 -> {
                // g0_2 is the only state that handles dj.g_2, which raises the counter through
                // TransitionAction 2. A busy d_2 or a dj.e_2 disposes g0_2.a_3 before moving to
                // e0_2 or to d0_2.
                state.c(EnterHandler(owner, 1))
                val advanceAction = TransitionAction(2, owner, state)
                val advanceMatcher = g_2(dj.g_2::class.java)
                state.b(advanceMatcher, advanceAction)
                val idleAction = TransitionAction(3, owner, state)
                val idleMatcher = g_2(dj.d_2::class.java)
                idleMatcher.b(idle)
                state.b(idleMatcher, idleAction)
                val busyAction = TransitionAction(4, owner, state)
                val busyMatcher = g_2(dj.d_2::class.java)
                busyMatcher.b(busy)
                state.b(busyMatcher, busyAction)
                val disposeAction = TransitionAction(5, owner, state)
                val disposeMatcher = g_2(dj.e_2::class.java)
                state.b(disposeMatcher, disposeAction)
            }
            2 -> {
                // c0_2 has no enter hook. An i_2 whose a is an o0_2 moves to b0_2 and carries a_3
                // along, and a j_2 schedules into g0_2 through TransitionAction 6.
                val page = WhereFilter.pageFilter
                val pageMatcher = g_2(i_2::class.java)
                pageMatcher.b(page)
                state.b(
                    pageMatcher,
                    TransitionCallback(state, 1),
                )
                val scheduleAction = TransitionAction(6, owner, state)
                val scheduleMatcher = g_2(j_2::class.java)
                state.b(scheduleMatcher, scheduleAction)
            }
            3 -> {
                // b0_2 reacts to idle, busy, dj.e_2 and j_2. On j_2 it schedules again with the
                // counter reset to 0, while c0_2 keeps its count.
                state.c(EnterHandler(owner, 2))
                val idleAction = TransitionAction(7, owner, state)
                val idleMatcher = g_2(dj.d_2::class.java)
                idleMatcher.b(idle)
                state.b(idleMatcher, idleAction)
                val busyAction = TransitionAction(8, owner, state)
                val busyMatcher = g_2(dj.d_2::class.java)
                busyMatcher.b(busy)
                state.b(busyMatcher, busyAction)
                val disposeAction = TransitionCallback(state, 2)
                val disposeMatcher = g_2(dj.e_2::class.java)
                state.b(disposeMatcher, disposeAction)
                val scheduleAction = TransitionAction(9, owner, state)
                val scheduleMatcher = g_2(j_2::class.java)
                state.b(scheduleMatcher, scheduleAction)
            }
            else -> {
                // Kind 4 gives d0_2 only an enter hook; no event handlers are registered for it
                // here.
                state.c(EnterHandler(owner, 3))
            }
        }
    }
}
