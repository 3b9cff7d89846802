/*
 * Validates a payroll withdrawal, builds its transaction and opens the confirmation screen. Each
 * failed check throws a string-resource error instead of navigating.
 */
package payroll.withdraw

import io.grpc.netty.AppUtils
import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import java.math.BigDecimal

suspend fun PayrollEmployerWithdrawViewModel.payrollWithdrawSubmit() {
    val companyItem = company.valueOrThrow
    val contractAddress = companyItem.company ?: throw StringResException(StringResArgs(R.string.error_company_contract_address))

    val token = currency.valueOrThrow
    // The entered amount is converted to wei using the token's decimals, and a null result stops
    // with the amount error.
    val amountWei = AppUtils.toWeiBigInteger(token.decimals, amount.value) ?: throw StringResException(StringResArgs(R.string.error_amount))

    val network = companyItem.network
    val txData = withdrawUseCase.getTransaction(
        token = token,
        weiAmount = amountWei,
        network = network,
        contractAddress = contractAddress,
        amount = BigDecimal(amount.value)
    )

    // A gas amount equal to the native balance passes; only a strictly larger amount fails, and
    // the message includes the native token's symbol.
    if (txData.gasAmount > companyItem.network.nativeToken.tokenBalance) {
        throw StringResException(StringResArgs(R.string.you_dont_have_enough_s_to_pay_for_gas, companyItem.network.nativeToken.symbol))
    }
    NavigationHelper.navigate(this, R.id.transactionConfirmFragment, txData)
}
