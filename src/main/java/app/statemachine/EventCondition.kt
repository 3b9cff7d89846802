/*
 * Tests a value against every predicate in order and stops at the first failure. The predicate
 * added in init always comes before the checks added through addCheck, so the list is never empty.
 */
package app.statemachine

import app.pager.WhereFilter
import app.session.AddWalletImportDialogSubcomponent
import callbacks.ChangeChainCallback

class EventCondition(val eventType: Class<*>) {

    val predicates: ArrayList<(Any) -> Boolean> = arrayListOf()

    init {
        predicates.add(ChangeChainCallback(this, 5))
    }

    fun matches(value: Any): Boolean {
        for (p in predicates) {
            if (!p(value)) return false
        }
        return true
    }

    fun addCheck(filter: WhereFilter<*>) {
        val check = AddWalletImportDialogSubcomponent(1, filter)
        predicates.add(check)
    }
}
