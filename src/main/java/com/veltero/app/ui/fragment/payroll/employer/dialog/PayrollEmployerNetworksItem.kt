package com.veltero.app.ui.fragment.payroll.employer.dialog

import androidx.annotation.Keep
import com.veltero.app.managers.EmployerCompany
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity

/**
 * company is null while the manager's companyState has no company.
 */
@Keep
data class PayrollEmployerNetworksItem(
    val network: BalanceNetworkEntity,
    val company: EmployerCompanyEntity?,
)

/**
 * The item of a network with the company the manager's state holds for it; Data and Loading carry
 * companies, the other states none.
 */
fun PayrollEmployerNetworksItem(network: BalanceNetworkEntity, company: EmployerCompany) =
    PayrollEmployerNetworksItem(
        network,
        when (company) {
            is EmployerCompany.Data -> company.data
            is EmployerCompany.Loading -> company.cache
            else -> emptyList()
        }.find { it.network.id == network.id }?.company
    )
