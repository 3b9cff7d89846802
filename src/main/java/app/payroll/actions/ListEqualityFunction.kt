package app.payroll.actions

import io.grpc.netty.shaded.io.grpc.netty.n_2

/**
 * Lists count as equal when their n_2.k results compare equal with ==.
 */
object ListEqualityFunction : Function2<List<*>, List<*>, Boolean> {

    override fun invoke(old: List<*>, new: List<*>): Boolean {
        return n_2.k(old) == n_2.k(new)
    }
}
