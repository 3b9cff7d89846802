/*
 * Pages an employer's payroll history for the salary id in network.network, fetching up to 100
 * records per request keyed by a String offset. Each record is wrapped with its matching token and
 * the company into a PayrollEmployeeHistoryItem. Any exception, including a null salary id hitting
 * the !! check, becomes LoadResult.Error.
 */
package com.veltero.app.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem

class EmployerHistoryService(
    private val payrollRepository: PayrollRepository,
    private val network: EmployerCompanyItem
) : PagingSource<String, PayrollEmployeeHistoryItem>() {
    override fun getRefreshKey(state: PagingState<String, PayrollEmployeeHistoryItem>): String? =
        state.pages.firstOrNull()?.prevKey

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PayrollEmployeeHistoryItem> {
        return try {
            val id = network.network.salaryId!!
            val offset = params.key

            val resp = payrollRepository.getEmployerHistory(id, 100, offset)

            val data: MutableList<PayrollEmployeeHistoryItem> = mutableListOf()

            resp.data.forEach { h ->
                val t = network.network.tokens.find { it.address.equals(h.token, true) }
                data.add(
                    PayrollEmployeeHistoryItem(
                        h,
                        t,
                        null,
                        network.company,
                    )
                )
            }

            LoadResult.Page(
                data = data,
                prevKey = params.key,
                nextKey =  resp.offset.takeIf { data.isNotEmpty() && data.size >= 100 }
            )
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }
}
