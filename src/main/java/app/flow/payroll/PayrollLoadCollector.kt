package app.flow.payroll

import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import kotlinx.coroutines.flow.FlowCollector

internal class PayrollLoadCollector(
    private val collector: FlowCollector<Any?>,
    private val model: PayrollEmployeeViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val salaryItems = value as List<BalanceNetworkEntity>
        model.worksLoading.value = true

        // Any failure is caught first, so the loading flag is still reset before the error
        // is rethrown downstream.
        val result = runCatching {
            val address = model.cacheUseCase.getCurrentWalletAddress()
            model.payrollEmployeeGetCompaniesUseCase.loadEmployeeItems(address!!, salaryItems)
        }

        model.worksLoading.value = false

        collector.emit(result.getOrThrow())
    }
}
