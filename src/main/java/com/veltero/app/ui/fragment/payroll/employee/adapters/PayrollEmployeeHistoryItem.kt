/*
 * Pairs one payroll history entry with its token and company context for a list row. The row text
 * is taken from the entry's timestamp and its amount, which is converted using the token's
 * decimals.
 */
package com.veltero.app.ui.fragment.payroll.employee.adapters

import io.grpc.netty.AppUtils
import app.util.trimDecimalsDefault
import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.network.entity.payroll.PayrollHistoryEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import app.utils.format
import java.util.Date

@Keep
data class PayrollEmployeeHistoryItem(
    val data: PayrollHistoryEntity,
    val token: BalanceTokenEntity?,
    val company: PayrollCompanyEntity?,
    val company1: EmployerCompanyEntity?,
) {

    fun getDateValue(): String? {
       // Returns null when the entry has no timestamp.
       return data.timestamp?.format("dd.MM.yyyy HH:mm")
    }

    fun getDate(): Date? {
        return data.timestamp
    }

    // Empty when the amount can't be parsed or the token is unknown
    @[JsonIgnore]
    fun getAmountValue(): String {
        // The amount string is parsed to BigInteger, converted with token.decimals, trimmed to
        // three places and suffixed with the symbol. For example, a non-numeric amount such as
        // "abc" yields "".
        return data.amount?.toBigIntegerOrNull()?.let { value -> token?.let { AppUtils.fromWeiBigInteger(it.decimals, value) } }?.trimDecimalsDefault(null, 3)?.let { "$it ${token?.symbol}" } ?: ""
    }

}
