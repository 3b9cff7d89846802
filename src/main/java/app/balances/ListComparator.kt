/*
 * Decides whether two balance lists count as equal by one of three rules chosen by mode; the
 * companion holds one shared instance per rule, usable as a plain two-argument predicate.
 */
package app.balances

import com.veltero.app.network.entity.custom.BalanceNetworkEntity

class ListComparator(
    private val mode: Int,
) : (List<BalanceNetworkEntity>, List<BalanceNetworkEntity>) -> Boolean {
    override fun invoke(old: List<BalanceNetworkEntity>, new: List<BalanceNetworkEntity>): Boolean {
        return when (mode) {
            0 -> old.size == new.size

            // Joins each item's toString, each after a space, and compares the strings, so item
            // order matters and two empty lists match.
            1 -> {
                var leftRendering = ""
                for (item in old) {
                    leftRendering += " " + item.toString()
                }
                var rightRendering = ""
                for (item in new) {
                    rightRendering += " " + item.toString()
                }
                leftRendering == rightRendering
            }

            else -> {
                // Any mode other than 0 or 1 compares the salaryId values the same way, in order.
                var leftIds = ""
                for (item in old) {
                    leftIds += " " + item.salaryId.toString()
                }
                var rightIds = ""
                for (item in new) {
                    rightIds += " " + item.salaryId.toString()
                }
                leftIds == rightIds
            }
        }
    }

    companion object {
        val ENTITY_COMPARATOR: ListComparator = ListComparator(1)
        val SALARY_ID_COMPARATOR: ListComparator = ListComparator(2)
        val SIZE_COMPARATOR: ListComparator = ListComparator(0)
    }
}
