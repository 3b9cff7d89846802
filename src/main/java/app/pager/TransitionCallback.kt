/*
 * Handles the transitions that need only the state builder and not the host. Kind 0 moves e0_2 to
 * d0_2, kind 1 turns c0_2 into b0_2 with the same a_3, kind 2 cancels the b0_2 session under its
 * lock before moving to d0_2, and any other kind moves f0_2 back to e0_2.
 */
package app.pager

import dj.b0_2
import dj.c0_2
import dj.d0_2
import dj.e0_2
import dj.f0_2
import kotlin.jvm.functions.Function2

@Suppress("ClassName")
class TransitionCallback(
    private val state: cj.e_2,
    private val kind: Int,
) : Function2<Any, Any, Any?> {
    override fun invoke(p1: Any, p2: Any): Any? {
        return when (kind) {
            0 -> cj.e_2.d(
                state,
                p1 as e0_2,
                d0_2.a,
            )
            1 -> cj.e_2.d(
                state,
                p1 as c0_2,
                b0_2((p1 as c0_2).a_3),
            )
            2 -> {
                val current = p1 as b0_2
                val session = current.a.a
                synchronized(session) {
                    session.a.cancel()
                }
                cj.e_2.d(state, p1, d0_2.a)
            }
            else -> cj.e_2.d(
                state,
                p1 as f0_2,
                e0_2.a,
            )
        }
    }
}
