package payroll

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsFragment
import app.flow3.q3_2
import kotlinx.coroutines.flow.FlowCollector

internal class PayrollEmployerCollector(
    private val fragment: PayrollEmployerEmployeeDetailsFragment,
    private val type: Int
) : FlowCollector<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        when (type) {
            0 -> {
                val newItems = value as List<*>
                fragment.adapter.submitItems(newItems)
            }
            else -> {
                val items = value as q3_2<Any>
                fragment.adapterSecond.c(fragment.viewLifecycleOwner.lifecycle, items)
            }
        }
    }
}
