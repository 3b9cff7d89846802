package app.payroll.actions

/**
 * Lists count as equal when they compare equal with ==.
 */
object ListEqualityFunction : Function2<List<*>, List<*>, Boolean> {

    override fun invoke(old: List<*>, new: List<*>): Boolean {
        return old == new
    }
}
