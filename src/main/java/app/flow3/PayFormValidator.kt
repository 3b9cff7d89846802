/*
 * Builds display values and boolean checks for payroll and merchant payment forms from nullable
 * inputs. Employer name and address combine change-address data with a company item, amounts come
 * from parsed strings, and merchant values are compared to stored merchant fields. Methods share
 * no state, so call order does not matter.
 */
package app.flow3

import app.protocols.ProtocolResolver
import app.util.isGreaterThanOrEqual
import app.util.toBigDecimalIgnoringSpaces
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressData
import java.math.BigDecimal

class PayFormValidator {

    suspend fun resolveEmployerName(
        firstArg: PayrollEmployerChangeAddressData?,
        secondArg: EmployerCompanyItem?
    ): String {
        // No change-address data yields an empty name, never null.
        if (firstArg == null) return ""
        val target = firstArg.changeEmployeeAddress
        // Prefer the name of the employee whose address is being changed, else the company name
        return (if (target != null) {
            // Falls back to the company name when no employee's address matches.
            secondArg?.employeesInfo
                ?.find { it.employee?.address == target }
                ?.employee?.name
                ?: secondArg?.company?.name65
        } else {
            secondArg?.company?.name65
        }) ?: ""
    }

    suspend fun resolveEmployerAddress(
        firstArg: PayrollEmployerChangeAddressData?,
        secondArg: EmployerCompanyItem?
    ): String? =
        firstArg?.let { it.changeEmployeeAddress ?: secondArg?.company?.employerAddress }

    suspend fun combineInputs(firstArg: String, secondArg: String): java.math.BigDecimal? =
        secondArg.toBigDecimalOrNull()?.multiply(firstArg.toBigDecimalOrNull() ?: BigDecimal.ZERO)

    suspend fun validateMerchantField(merchant: PayMerchant?, value: String): Boolean =
        ProtocolResolver.isAddress(value, null)
                && value != merchant?.merchant?.reserveWallet

    suspend fun validateMerchantTelegram(merchant: PayMerchant?, value: String): Boolean =
        (merchant?.merchant?.telegram ?: "") != value

    suspend fun hasSufficientBalance(firstArg: BalanceTokenEntity?, secondArg: String): Boolean {
        val amount = secondArg.toBigDecimalIgnoringSpaces() ?: return false
        // compareTo ignores scale, so "0.00" is rejected as zero too.
        if (amount.compareTo(BigDecimal.ZERO) == 0) return false
        val balance = firstArg?.tokenBalance ?: return false
        return balance.isGreaterThanOrEqual(amount)
    }
}
