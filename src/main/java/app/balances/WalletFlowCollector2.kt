/*
 * Wraps a downstream collector and rewrites each emitted page data through combineFlow and
 * filterFlow steps chosen by mode before forwarding it. The pair given at construction feeds the
 * lookup or match step. Any mode other than 0 or 1 filters with EmployeeAddressMatcher, then
 * combines with EmployeeHistoryMapper.
 */
package app.balances

import payroll.EmployeeAddressMatcher
import payroll.EmployeeHistoryMapper
import app.flow.collect.TerminalItemBuilder
import app.pages.PageData
import app.transforms.combineFlow
import app.transforms.filterFlow
import kotlinx.coroutines.flow.FlowCollector

class WalletFlowCollector2(
    private val downstream: FlowCollector<Any?>,
    private val pair: Pair<*, *>,
    private val mode: Int,
) : FlowCollector<Any?> {
    // Applies the transform chain selected by mode before passing the value on.
    override suspend fun emit(value: Any?) {
        // Every branch casts the value to PageData, so a value of any other type throws before
        // downstream receives anything.
        when (mode) {
            // Combines with a PayOrderLookup built from pair, filters with ReadyStateLambda, then
            // combines with PayOrderDataBuilder.
            0 -> downstream.emit(
                combineFlow(
                    filterFlow(
                        combineFlow(value as PageData, PayOrderLookup(pair, null)),
                        ReadyStateLambda(2, null)
                    ),
                    PayOrderDataBuilder(2, null)
                )
            )
            // A single combine with TerminalItemBuilder and no filter step.
            1 -> downstream.emit(
                combineFlow(
                    value as PageData,
                    TerminalItemBuilder(pair, null)
                )
            )
            else -> downstream.emit(
                combineFlow(
                    filterFlow(
                        value as PageData,
                        EmployeeAddressMatcher(pair, null)
                    ),
                    EmployeeHistoryMapper(2, null)
                )
            )
        }
    }
}
