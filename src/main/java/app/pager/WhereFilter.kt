/*
 * Supplies the predicates and one state definition that StateBuilder shares across states, as four
 * singleton instances. Kind 0 accepts a d_2 whose a equals l_2.b, kind 1 one whose a is an o_2,
 * and kind 3 or any higher kind an i_2 whose a is an o0_2.
 */
package app.pager

import app.statemachine.g_2
import dj.d_2
import dj.i_2
import dj.j_2
import dj.l_2
import dj.o0_2
import dj.o_2
import kotlin.jvm.functions.Function1

// Kinds 0, 1 and 3 are event predicates; kind 2 configures the f0_2 state.
class WhereFilter(private val kind: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (kind) {
            0 -> matches(p1 as d_2)
            1 -> matches(p1 as d_2)
            // As the definition of f0_2, this registers a j_2 handler, which TransitionCallback
            // kind 3 answers by returning to e0_2.
            2 -> {
                val builder = p1 as cj.e_2
                builder.b(
                    g_2(j_2::class.java),
                    TransitionCallback(builder, 3),
                )
                Unit
            }
            else -> {
                val event = p1 as i_2
                event.a is o0_2
            }
        }
    }

    /**
     * Kinds 0 and 1 share this method; any kind other than 0 takes the o_2 test.
     */
    fun matches(event: d_2): Boolean {
        return when (kind) {
            0 -> event.a == l_2.b
            else -> event.a is o_2
        }
    }

    /**
     * Every state definition reuses these same predicate objects instead of creating new ones.
     */
    companion object {
        @JvmField
        val idleFilter: WhereFilter = WhereFilter(0)

        @JvmField
        val busyFilter: WhereFilter = WhereFilter(1)

        @JvmField
        val stopFilter: WhereFilter = WhereFilter(2)

        @JvmField
        val pageFilter: WhereFilter = WhereFilter(3)
    }
}
