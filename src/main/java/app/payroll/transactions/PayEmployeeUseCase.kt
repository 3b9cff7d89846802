/*
 * Validates an employee payment request and builds its transaction on the company's network.
 * invoke checks the contract address and amount locally and throws StringResException on either
 * failure. Only then does it open a Web3j from the company's RPC list and hand everything to
 * AddEmployeeTxContinuation.
 */
package app.payroll.transactions

import app.error2.StringResException
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.DatePeriod
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import io.grpc.netty.AppUtils

/**
 * Builds the add-employee transaction for the company's payroll contract: one setEmployee call,
 * preceded by changeEmployeeAddress when newAddress is set and differs from ensName.
 */
class PayEmployeeUseCase(
    private val cacheUseCase: CacheUseCase,
    private val web3jConnectManager: Web3jConnectManager
) {
    /**
     * Returns whatever the continuation produces; validation failures surface as
     * StringResException before any RPC is used.
     */
    suspend operator fun invoke(
        company: EmployerCompanyItem,
        textAmount: String,
        salaryType: SalaryType,
        token: BalanceTokenEntity,
        ensName: String,
        newAddress: String?,
        period: DatePeriod,
        isNewEmployee: Boolean,
        active: Boolean
    ): TransactionDataItem {
        // Read without assertion here; a null only fails later, inside the connection block, after
        // both checks below pass.
        val walletAddress = cacheUseCase.getCurrentWalletAddress()
        // A missing company or contract address throws error_contract_address.
        val contractAddress = company.company?.contractAddress ?: run {
            throw StringResException(StringResArgs(R.string.error_contract_address))
        }

        // A null conversion result for textAmount at token.decimals throws error_amount.
        val amount = AppUtils.toWeiBigInteger(decimals = token.decimals, textAmount)
            ?: throw StringResException(StringResArgs(R.string.error_amount))


        // The web3j instance comes from the company's own network RPC list, so the encoder queries
        // that chain.
        return web3jConnectManager.getNotNull(rpcs = company.network.rpcs) {
            // Inside the block the Web3j is the receiver, so this refers to it and is passed
            // explicitly as web3j.
            AddEmployeeTxContinuation(
                owner = this@PayEmployeeUseCase,
                ensName = ensName,
                newAddress = newAddress,
                token = token,
                salaryType = salaryType,
                salary = amount,
                period = period,
                active = active,
                walletAddress = walletAddress!!,
                isNewEmployee = isNewEmployee,
                contractAddress = contractAddress,
                item = company
            ).invoke(web3j = this)
        }
    }
}
