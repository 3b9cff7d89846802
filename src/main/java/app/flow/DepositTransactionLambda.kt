/*
 * Validates a payroll employer deposit and opens its confirmation screen. When invoked, it reads
 * the company, token and typed amount from the view model and rejects a missing contract address
 * or an amount that cannot be converted. It then builds the encoded deposit through the connection
 * manager and checks that the native balance covers the gas before navigating.
 */
package app.flow

import app.error2.StringResException
import app.payroll.transactions.EncodeDepositContinuation
import app.platform.navigateTo
import io.grpc.netty.AppUtils
import app.flow.helpers.valueOrThrow
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import java.math.BigDecimal

class DepositTransactionLambda(
    private val viewModel: PayrollEmployerDepositViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val company = viewModel.company.valueOrThrow()
        val contract = company.company
            ?: throw StringResException(StringResArgs(R.string.error_company_contract_address))
        val token: BalanceTokenEntity = viewModel.currency.valueOrThrow()
        // The integer amount is derived from the typed text and the token's decimals; a null
        // result means the text could not be converted.
        val precisionAmount = AppUtils.toWeiBigInteger(token.decimals, viewModel.amount.value)
            ?: throw StringResException(StringResArgs(R.string.error_amount))
        val network = company.network
        val amount = BigDecimal(viewModel.amount.value)
        // The network's RPC list and the deposit parameters are passed together, so encoding
        // depends on both the converted integer amount and the decimal amount.
        val encodeDataItem = viewModel.payrollEmployerDepositUseCase.web3jConnectManager.getNotNull(
            network.rpcs,
            EncodeDepositContinuation(
                useCase = viewModel.payrollEmployerDepositUseCase,
                company = contract,
                amount = precisionAmount,
                network = network,
                token = token,
                amountDecimal = amount
            )
        )
        // For example, a gas amount of 0.003 against a native balance of 0.002 fails here, and the
        // message names the native token's symbol.
        if (encodeDataItem.txInfo.gasAmount > company.network.nativeToken.tokenBalance) {
            throw StringResException(
                StringResArgs(
                    R.string.you_dont_have_enough_s_to_pay_for_gas,
                    company.network.nativeToken.symbol
                )
            )
        }
        // Navigation happens only after every check has passed, so the confirmation screen always
        // receives an item whose gas was covered.
        viewModel.navigateTo(R.id.transactionConfirmFragment, encodeDataItem)
    }
}
