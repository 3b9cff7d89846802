package com.veltero.app.ui.fragment.payroll.employer.dialog

import androidx.annotation.Keep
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
