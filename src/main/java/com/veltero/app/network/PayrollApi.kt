/*
 * Retrofit calls for the payroll service: the employer's company, its employees, notification
 * settings, the company logo, and action histories for employers and for employees. Except
 * updateIcon, which takes one Authorization value, each call takes a header map built by the
 * caller, and every entry in it is sent as a header. Both history calls page through limit and
 * offset, and each is left out when null.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import com.veltero.app.network.entity.payroll.AddEmployeeRequest
import com.veltero.app.network.entity.payroll.CreateEmployerCompany
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.network.entity.payroll.NotificationCompanyRequest
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.network.entity.payroll.PayrollHistoryResponse
import com.veltero.app.network.entity.payroll.RemoveEmployeeRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Keep
@JvmSuppressWildcards
interface PayrollApi {

    /**
     * createEmployerCompany, addEmployee and removeEmployee all POST to this same path; only the
     * body type differs between them.
     */
    @POST("/payroll/v1/company")
    suspend fun createEmployerCompany(
        @HeaderMap headers: Map<String, String>,
        @Body createEmployerCompany: CreateEmployerCompany
    ): EmployerCompanyEntity

    @GET("/payroll/v1/company")
    suspend fun getEmployerCompany(
        @HeaderMap headers: Map<String, String>,
        @Query("networkName") networkName: String,
    ): EmployerCompanyEntity

    @GET("/payroll/v1/employee/companies")
    suspend fun getCompanies(
        @HeaderMap headers: Map<String, String>,
    ): List<PayrollCompanyEntity>

    /**
     * The call declares no result, so the caller learns only whether it completed or threw.
     */
    @POST("/payroll/v1/notification")
    suspend fun setNotificationSettings(
        @HeaderMap headers: Map<String, String>,
        @Body notificationCompany: NotificationCompanyRequest,
    )

    @POST("/payroll/v1/company")
    suspend fun addEmployee(
        @HeaderMap headers: Map<String, String>,
        @Body addEmployeeRequest: AddEmployeeRequest
    ): EmployerCompanyEntity

    @POST("/payroll/v1/company")
    suspend fun removeEmployee(
        @HeaderMap headers: Map<String, String>,
        @Body removeEmployeeRequest: RemoveEmployeeRequest
    ): EmployerCompanyEntity

    /**
     * networkName is sent as a text part next to the logo file part.
     */
    @Multipart
    @POST("/payroll/v1/company/logo")
    suspend fun updateIcon(
        @Header("Authorization") auth: String,
        @Part("networkName") networkName: RequestBody,
        @Part logo: MultipartBody.Part
    ): EmployerCompanyEntity

    /**
     * offset is typed as a String, not a number, and both paging values are omitted when null.
     */
    @GET("/payroll/v1/employer/actions")
    suspend fun getEmployersActions(
        @HeaderMap headers: Map<String, String>,
        @Query("networkName") networkName: String,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: String? = null,
    ): PayrollHistoryResponse

    /**
     * Uses the same paging as the employer history, but for the employee side.
     */
    @GET("/payroll/v1/employee/actions")
    suspend fun getWorkersActions(
        @HeaderMap headers: Map<String, String>,
        @Query("networkName") networkName: String,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: String? = null,
    ): PayrollHistoryResponse

}
