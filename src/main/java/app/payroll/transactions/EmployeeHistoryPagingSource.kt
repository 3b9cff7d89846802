/*
 * Loads employee salary history as a single page by sending one request per company to that
 * company's network, tagging each record with its matching token and employer company, then
 * sorting the combined list. The offset comes from the load key, and each request asks for at most
 * 100 records. The returned page has no previous or next key, so paging stops after one load. Any
 * failure is returned as an error result instead of being thrown.
 */
package app.payroll.transactions

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import comparators.SortComparator

class EmployeeHistoryPagingSource(
    val payrollRepository: PayrollRepository,
    val companies: List<EmployeeCompanyItem>,
) : PagingSource<String, PayrollEmployeeHistoryItem>() {
    /**
     * Returns the first page's next key, which `load` always leaves null, so a refresh starts
     * again from a null key.
     */
    override fun getRefreshKey(state: PagingState<String, PayrollEmployeeHistoryItem>): String? =
        state.pages.firstOrNull()?.nextKey

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PayrollEmployeeHistoryItem> =
        try {
            // Companies on the same network each trigger their own request, so that network is
            // queried once per company. A null `salaryId` throws here and ends up in the catch
            // below.
            val items = companies
                .map { it.network }
                .map { network ->
                    val response = payrollRepository.getEmployeeHistory(
                        networkName = network.salaryId!!,
                        limit = 100,
                        offset = params.key
                    )
                    // Token and company are matched by address, ignoring case; a record with no
                    // match gets null. The company search covers every company in the list, not
                    // only the one whose network was queried.
                    response.data.map {
                        PayrollEmployeeHistoryItem(
                            data = it,
                            token = network.tokens.firstOrNull { entity ->
                                entity.address.equals(
                                    it.token,
                                    true
                                )
                            },
                            company = companies.firstOrNull { item ->
                                item.company.employerAddress.equals(
                                    it.employer,
                                    true
                                )
                            }?.company,
                            company1 = null,
                        )
                    }
                }
                .flatten()
                .sortedWith(SortComparator(24))
            LoadResult.Page(items, null, null)
        } catch (e: Throwable) {
            // Any throwable from the requests or the mapping becomes an error result.
            LoadResult.Error(e)
        }
}
