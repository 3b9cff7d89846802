/*
 * Declares the payroll cache as suspend functions for an employer's company and an employee's list
 * of companies. The employer company can be written three ways: by publicKey with a network, by
 * EmployerCompanyPreData, or by a network alone. It is read only by publicKey and network.
 */
package com.veltero.app.usecases.cache.holders

import com.veltero.app.managers.EmployerCompanyPreData
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.fasterxml.jackson.core.JsonProcessingException

interface PayrollCacheHolder : WalletCacheHolder {
    companion object

    @Throws(JsonProcessingException::class)
    suspend fun getCompany(publicKey: String, network: BalanceNetworkEntity): EmployerCompanyItem?

    @Throws(JsonProcessingException::class)
    suspend fun setCompany(
        publicKey: String,
        networkEntity: BalanceNetworkEntity,
        companyData: EmployerCompanyItem?
    )

    @Throws(JsonProcessingException::class)
    suspend fun setCompany(
        preData: EmployerCompanyPreData?,
        companyData: EmployerCompanyItem?
    )

    /**
     * Unlike the other two overloads, this one declares no JsonProcessingException and accepts a
     * null network.
     */
    suspend fun setCompany(
        networkEntity: BalanceNetworkEntity?,
        companyData: EmployerCompanyItem?
    )

    /**
     * Reads by a networkId string, while the matching setter takes the whole BalanceNetworkEntity.
     */
    @Throws(JsonProcessingException::class)
    suspend fun getEmployeeCompany(
        wallet: String,
        networkId: String
    ): List<EmployeeCompanyItem>?

    @Throws(JsonProcessingException::class)
    suspend fun setEmployeeCompany(
        wallet: String,
        network: BalanceNetworkEntity,
        works: List<EmployeeCompanyItem>?
    )

}
