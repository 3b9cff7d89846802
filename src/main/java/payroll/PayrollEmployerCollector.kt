/*
 * Feeds values from a flow into one of the fragment's two adapters, chosen by type.
 */
package payroll

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsFragment
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

internal class PayrollEmployerCollector(
    private val fragment: PayrollEmployerEmployeeDetailsFragment,
    private val type: Int
) : FlowCollector<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        // Type 0 expects plain lists for adapter, and any other type expects PagingData for
        // adapterSecond; a value of the wrong kind fails the cast.
        when (type) {
            0 -> {
                val newItems = value as List<*>
                fragment.adapter.submitItems(newItems as List<Any>)
            }
            else -> {
                val items = value as PagingData<Any>
                // submitData is tied to the view lifecycle, so it should be collected only while
                // the fragment's view exists.
                fragment.adapterSecond.submitData(fragment.viewLifecycleOwner.lifecycle, items)
            }
        }
    }
}
