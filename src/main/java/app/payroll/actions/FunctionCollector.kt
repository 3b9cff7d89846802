package app.payroll.actions

import app.ui.payroll.PayrollBalanceItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind decides which payload emit expects; a value of the other type fails the cast.
 */
class FunctionCollector(private val target: PayrollBalanceItem, private val kind: Int) : FlowCollector<Any?> {

    // Kind 0 forwards the balance visibility flag, any other kind forwards the item list.
    override suspend fun emit(value: Any?) {
        when (kind) {

            0 -> {
                val boolean = value as Boolean
                target.showDetails = boolean
                // Rebinds every row so each one reflects the new flag.
                target.notifyItemRangeChanged(0, target.itemCount)
            }

            else -> {
                val list = value as List<Any>
                target.submitItems(list)
            }
        }
    }
}
