/*
 * Runs payroll API calls through oauthRepository.send, which hands each lambda a token that is
 * passed on as a Bearer credential. Results come back unchanged. The one exception is
 * getEmployerCompany, which turns two not-found messages into null. The class keeps no state of
 * its own beyond the two injected dependencies.
 */
package com.veltero.app.network.repositories

import com.veltero.app.exception.NetworkException
import com.veltero.app.network.PayrollApi
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.payroll.AddEmployeeRequest
import com.veltero.app.network.entity.payroll.CreateEmployerCompany
import com.veltero.app.network.entity.payroll.EmployeeEntity
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.network.entity.payroll.NotificationCompanyRequest
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.network.entity.payroll.PayrollHistoryResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class PayrollRepository (
    private val payrollApi: PayrollApi,
    private val oauthRepository: OauthRepository,
) {

    suspend fun getEmployeeCompanies(): List<PayrollCompanyEntity> = oauthRepository.send { token ->
        payrollApi.getCompanies(mapOf("Authorization" to "Bearer $token"))
    }

    // A missing company is reported as null instead of an error.
    suspend fun getEmployerCompany(networkName: String): EmployerCompanyEntity? {
        try {
            return oauthRepository.send { token ->
                payrollApi.getEmployerCompany(mapOf("Authorization" to "Bearer $token"), networkName)
            }
        } catch (e: NetworkException) {
            // The match is on the whole message, ignoring case. "NOT FOUND" returns null, while
            // "Company not found." (with a trailing period) or a null message is rethrown.
            if (e.message.equals("company not found", ignoreCase = true) || e.message.equals("Not found", ignoreCase = true))  return null else throw e
        }
    }

    /**
     * Unlike getEmployerHistory, this has no defaults, so callers must always pass both limit and
     * offset, even if they are null.
     */
    suspend fun getEmployeeHistory(networkName: String, limit: Int?, offset: String?): PayrollHistoryResponse = oauthRepository.send { token ->
        payrollApi.getWorkersActions(mapOf("Authorization" to "Bearer $token"), networkName, limit, offset)
    }
    /**
     * By default this asks for 10 entries with no offset.
     */
    suspend fun getEmployerHistory(networkName: String, limit: Int? = 10, offset: String? = null): PayrollHistoryResponse = oauthRepository.send { token ->
        payrollApi.getEmployersActions(mapOf("Authorization" to "Bearer $token"), networkName, limit, offset)
    }


    suspend fun createEmployerCompany(networkName: String, companyName: String): EmployerCompanyEntity = oauthRepository.send { token ->
        payrollApi.createEmployerCompany(mapOf("Authorization" to "Bearer $token"), CreateEmployerCompany(networkName = networkName, name = companyName))
    }

    /**
     * Unlike the other calls, updateIcon takes the bare "Bearer token" string rather than a header
     * map. The salaryId is sent as a text part with no media type. The image part uses boundary +
     * ".jpeg" as both field name and filename, so "abc" gives "abc.jpeg", and its body spans the
     * whole array.
     */
    suspend fun updateCompanyIcon(boundary: String, network: BalanceNetworkEntity, imageData: ByteArray): EmployerCompanyEntity = oauthRepository.send { token ->
        payrollApi.updateIcon(
            "Bearer $token",
            network.salaryId.toString().toRequestBody(null),
            MultipartBody.Part.createFormData(
                name = boundary + ".jpeg",
                filename = boundary + ".jpeg",
                body = imageData.toRequestBody("image/jpeg".toMediaTypeOrNull(), 0, imageData.size),
            )
        )
    }

    suspend fun setNotificationSettings(networkName: String, notificationEmail: String?, notificationTelegram: String?): Unit = oauthRepository.send { token ->
        payrollApi.setNotificationSettings(mapOf("Authorization" to "Bearer $token"), NotificationCompanyRequest(
            networkName = networkName,
            notificationEmail = notificationEmail,
            notificationTelegram = notificationTelegram,
        ))
    }

    /**
     * The single employee is wrapped in a one-element list for the request.
     */
    suspend fun addEmployee(networkName: String, employee: EmployeeEntity): EmployerCompanyEntity = oauthRepository.send { token ->
        payrollApi.addEmployee(mapOf("Authorization" to "Bearer $token"), AddEmployeeRequest(networkName, listOf(employee)))
    }
}
