/*
 * Builds the list of companies the wallet works for. It fetches employee companies from the
 * repository and keeps those whose networkName matches a given network's salaryId. For each kept
 * company it reads the worker record from that network's contract and pairs it with the network
 * token that has the same address.
 */
package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.error2.StringResException

class EmployeeItemsLoader(
    val payrollRepository: PayrollRepository,
    val erc20: Erc20
) {

    // Any failure is optionally printed and turned into an empty list.
    suspend fun loadEmployeeItems(
        walletAddress: String,
        networks: List<BalanceNetworkEntity>
    ): List<EmployeeCompanyItem> = runCatching {
        val companies = payrollRepository.getEmployeeCompanies()
        arrayListOf<EmployeeCompanyItem>().apply {
            for (company in companies) {

                // A company whose network is absent from the given list is skipped silently rather
                // than failing.
                val network =
                    networks.firstOrNull { it.salaryId == company.networkName } ?: continue
                val workerInfo = erc20.getWorkerInfo(
                    network = network,
                    walletAddress = walletAddress,
                    instanceAddress = company.instanceAddress
                )
                // Token addresses match ignoring case. A missing token throws, and since the whole
                // loop sits inside runCatching, one such company empties the entire result, not
                // just its own entry.
                val workerInfoToken = network.tokens.firstOrNull {
                    workerInfo.token.equals(it.address, true)
                } ?: throw StringResException(StringResArgs(R.string.payroll_token_not_found))

                add(
                    EmployeeCompanyItem(
                        network = network,
                        token = workerInfoToken,
                        company = company,
                        info = workerInfo
                    )
                )
            }
        }
    }.onFailure { throwable ->
        if (com.kenai.jffi.LogHelper.DEBUG) {
            throwable.printStackTrace()
        }
    }.getOrDefault(emptyList())
}
