/*
 * Retrofit calls for the merchant payment service: the merchant profile and logo, orders and their
 * payment parameters, terminals and their connection codes, balances and staking. Most calls take
 * the full Authorization header value from the caller; the order-detail, payment-params and
 * network-list calls declare none. Staking takes two calls: stakePayBalance returns a task entity,
 * and getStakeTask reads that task again by its id.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import com.veltero.app.network.entity.pay.GetPaymentParamsEntity
import com.veltero.app.network.entity.pay.MerchantCreateEntity
import com.veltero.app.network.entity.pay.MerchantEntity
import com.veltero.app.network.entity.pay.OrderCreateEntity
import com.veltero.app.network.entity.pay.PayBalanceEntity
import com.veltero.app.network.entity.pay.PayCreateTerminalRequest
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayOrderDataEntity
import com.veltero.app.network.entity.pay.PayOrderEntity
import com.veltero.app.network.entity.pay.PayStakeRequest
import com.veltero.app.network.entity.pay.PayStakeTaskEntity
import com.veltero.app.network.entity.pay.PayTerminalCodeEntity
import com.veltero.app.network.entity.pay.PayTerminalEntity
import com.veltero.app.network.entity.pay.PayUpdateTerminalRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Keep
@JvmSuppressWildcards
interface PayApi {

    /**
     * reload true asks for the merchant afresh, with its stake state; null leaves the query out.
     */
    @GET("/pay/i/merchants")
    suspend fun getPayMerchants(
        @Header("Authorization") auth: String,
        @Query("reload") reload: Boolean? = null
    ): MerchantEntity

    @POST("/pay/i/merchants")
    suspend fun setPayMerchant(
        @Header("Authorization") auth: String,
        @Body merchant: MerchantCreateEntity
    ): MerchantEntity

    /**
     * Multipart upload: networkName travels as a text part next to the logo file part, which the
     * caller builds with its own part name and media type.
     */
    @Multipart
    @POST("/pay/i/merchants/logo")
    suspend fun setPayMerchantLogo(
        @Header("Authorization") auth: String,
        @Part("networkName") networkName: RequestBody,
        @Part logo: MultipartBody.Part
    ): MerchantEntity

    /**
     * Paging: Retrofit leaves out null query values, so from and limit are sent only when the
     * caller gives them.
     */
    @GET("/pay/i/orders")
    suspend fun getPayOrders(
        @Header("Authorization") auth: String,
        @Query("from") from: String? = null,
        @Query("limit") limit: Int? = null
    ): List<PayOrderEntity>

    /**
     * Takes only the order id in the path and declares no Authorization parameter.
     */
    @GET("/pay/i/orders/{id}")
    suspend fun getPayOrderData(@Path("id") id: String): PayOrderDataEntity

    @POST("/pay/i/orders")
    suspend fun setPayOrder(
        @Header("Authorization") auth: String,
        @Body order: OrderCreateEntity
    ): PayOrderEntity

    /**
     * direct is always sent, false unless the caller sets it.
     */
    @POST("/pay/i/orders/{id}/generatePaymentParams")
    suspend fun generatePayPaymentParams(
        @Path("id") id: String,
        @Query("direct") direct: Boolean = false,
        @Body order: GetPaymentParamsEntity
    ): PayOrderEntity

    @GET("/pay/i/networks")
    suspend fun getPayNetworks(): List<PayNetworkEntity>

    @POST("/pay/i/terminals")
    suspend fun createTerminal(
        @Header("Authorization") auth: String,
        @Body data: PayCreateTerminalRequest
    ): PayTerminalEntity

    /**
     * The defaults ask for the first 200 terminals; the parameter named limit fills withBlocked,
     * which defaults to false.
     */
    @GET("/pay/i/terminals")
    suspend fun getTerminals(
        @Header("Authorization") auth: String,
        @Query("page") page: Int = 1,
        @Query("perPage") perPage: Int = 200,
        @Query("withBlocked") limit: Boolean = false
    ): List<PayTerminalEntity>

    /**
     * Retrofit URL-encodes terminalId as a single path segment.
     */
    @GET("/pay/i/terminals/{terminalId}/connection-code")
    suspend fun getTerminalCode(
        @Header("Authorization") auth: String,
        @Path("terminalId") terminalId: String
    ): PayTerminalCodeEntity

    @GET("/pay/i/balance")
    suspend fun getUserBalance(
        @Header("Authorization") auth: String,
        @Query("networkAddress") networkAddress: String
    ): List<PayBalanceEntity>

    @POST("/pay/i/stake")
    suspend fun stakePayBalance(
        @Header("Authorization") auth: String,
        @Body data: PayStakeRequest
    ): PayStakeTaskEntity

    @GET("/pay/i/stake/{taskId}")
    suspend fun getStakeTask(
        @Header("Authorization") auth: String,
        @Path("taskId") taskId: String
    ): PayStakeTaskEntity

    /**
     * PATCH to one terminal chosen by id, returning the terminal as a PayTerminalEntity.
     */
    @PATCH("/pay/i/terminals/{terminalId}")
    suspend fun updateTerminal(
        @Header("Authorization") auth: String,
        @Path("terminalId") terminalId: String,
        @Body data: PayUpdateTerminalRequest
    ): PayTerminalEntity
}
