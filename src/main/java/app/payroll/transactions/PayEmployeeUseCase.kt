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
 * Builds the add-employee transaction for the company's payroll contract. The encoder used depends
 * on the salary type, and MONTHLY also depends on isOneTimeSalary.
 */
class PayEmployeeUseCase(
    private val cacheUseCase: CacheUseCase,
    private val web3jConnectManager: Web3jConnectManager
) {
    suspend operator fun invoke(
        company: EmployerCompanyItem,
        textAmount: String,
        salaryType: SalaryType,
        token: BalanceTokenEntity,
        note: String,
        employeeAddress: String,
        period: DatePeriod,
        isStartNow: Boolean,
        isOneTimeSalary: Boolean
    ): TransactionDataItem {
        // Only the recurring monthly encoder receives this wallet address. The other encoders read
        // it again from cacheUseCase themselves.
        val walletAddress = cacheUseCase.getCurrentWalletAddress()
        // Fails before any RPC connection is made if the company has no contract address.
        // company.company itself is still passed on below as is.
        val contractAddress = company.company?.contractAddress ?: run {
            throw StringResException(StringResArgs(R.string.error_contract_address))
        }

        // The text is converted using the token's decimals. A null result is reported as
        // error_amount, so a bad amount is rejected before any network call.
        val amount = AppUtils.toWeiBigInteger(decimals = token.decimals, textAmount)
            ?: throw StringResException(StringResArgs(R.string.error_amount))


        // The web3j instance comes from the company's own network RPC list, so every encoder below
        // queries that chain.
        return web3jConnectManager.getNotNull(rpcs = company.network.rpcs) builder@{ web3j ->
            when (salaryType) {
                SalaryType.HOURLY -> EncodeAddEmployeeHourlyTx(
                    builder = AddHourlyEmployeeTxFactory(
                        cacheUseCase = cacheUseCase,
                        web3jConnectManager = web3jConnectManager
                    ),
                    employeeAddress = employeeAddress,
                    salary = amount,
                    note = note,
                    token = token,
                    company = company.company,
                    network = company.network,
                    contractAddress = contractAddress
                ).invoke(web3j = web3j)

                SalaryType.DAILY -> EncodeAddEmployeeDailyTx(
                    builder = AddDailyEmployeeTxFactory(
                        cacheUseCase = cacheUseCase,
                        web3jConnectManager = web3jConnectManager
                    ),
                    employeeAddress = employeeAddress,
                    salary = amount,
                    note = note,
                    token = token,
                    company = company.company,
                    network = company.network,
                    contractAddress = contractAddress
                ).invoke(web3j = web3j)

                SalaryType.WEEKLY -> EncodeAddEmployeeBiWeeklyTx(
                    builder = AddWeeklyEmployeeTxFactory(
                        cacheUseCase = cacheUseCase,
                        web3jConnectManager = web3jConnectManager
                    ),
                    employeeAddress = employeeAddress,
                    salary = amount,
                    note = note,
                    token = token,
                    company = company.company,
                    network = company.network,
                    contractAddress = contractAddress
                ).invoke(web3j = web3j)

                // MONTHLY is the only branch that reads isOneTimeSalary. Hourly, daily and weekly
                // ignore it, along with period and isStartNow.
                SalaryType.MONTHLY -> {
                    if (isOneTimeSalary) {
                        EncodeAddEmployeeOneTimeTx(
                            builder = AddOneTimeEmployeeTxFactory(
                                cacheUseCase = cacheUseCase,
                                web3jConnectManager = web3jConnectManager
                            ),
                            employeeAddress = employeeAddress,
                            salary = amount,
                            note = note,
                            token = token,
                            company = company.company,
                            network = company.network,
                            contractAddress = contractAddress
                        ).invoke(web3j = web3j)
                    } else {
                        // Only this encoder takes the start period, isStartNow and the caller's
                        // wallet address.
                        EncodeAddEmployeeMonthlyTx(
                            builder = AddMonthlyEmployeeTxFactory(
                                cacheUseCase = cacheUseCase,
                                web3jConnectManager = web3jConnectManager
                            ),
                            employeeAddress = employeeAddress,
                            salary = amount,
                            note = note,
                            token = token,
                            startDay = period,
                            company = company.company,
                            network = company.network,
                            contractAddress = contractAddress,
                            isStartNow = isStartNow,
                            walletAddress = walletAddress
                        ).invoke(web3j = web3j)
                    }
                }
            }
        }
    }


}
