package com.veltero.app.ui.dialogs.token.payroll

import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import java.math.BigDecimal

/**
 * The employer wallet's tokens on the company's network, as saved for the employer address;
 * empty without a company, an employer address or that network.
 */
suspend fun NetworkWalletLocalSource.getTokens(company: EmployerCompanyItem?): List<BalanceTokenEntity> {
    val employerAddress = company?.company?.employerAddress ?: return emptyList()
    return getNetworks(employerAddress).find { it.id == company.network.id }?.tokens ?: emptyList()
}

/**
 * One balance row per contract token; salaryOfDay and pending are summed over the employees paid
 * in that token, matched by address ignoring case. Empty without a company.
 */
val EmployerCompanyItem?.balanceItems: List<PayrollEmployerBalanceItem>
    get() = this?.contractTokens?.map { token ->
        val employees = employeesInfo.filter { it.token?.address.equals(token.address, ignoreCase = true) }
        PayrollEmployerBalanceItem(
            token,
            employees.fold(BigDecimal.ZERO) { acc, e -> acc.add(e.salaryOfDay) },
            employees.fold(BigDecimal.ZERO) { acc, e -> acc.add(e.pending) }
        )
    } ?: emptyList()
