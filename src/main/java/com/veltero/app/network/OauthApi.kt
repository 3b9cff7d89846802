/*
 * Retrofit calls for a PKCE-style authorization. A message is fetched first, and the authorize
 * call sends it back with the wallet address, a signature and the code challenge. The /token
 * endpoint then exchanges either an authorization code or a refresh token for an
 * OauthTokenResponse.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.veltero.app.network.entity.oauth.OauthAuthorizeResponse
import com.veltero.app.network.entity.oauth.OauthMessageResponse
import com.veltero.app.network.entity.oauth.OauthTokenByCodeRequest
import com.veltero.app.network.entity.oauth.OauthTokenByRefreshTokenRequest
import com.veltero.app.network.entity.oauth.OauthTokenResponse

@Keep
@JvmSuppressWildcards
interface OauthApi {

    @GET("/message")
    suspend fun getMessage(): OauthMessageResponse

    @GET("/authorize")
    suspend fun auth(
        @Query("response_type") responseType: String,
        @Query("client_id") clientId: String,
        @Query("state") state: String,
        @Query("code_challenge") codeChallenge: String,
        @Query("code_challenge_method") codeChallengeMethod: String,
        @Query("address") address: String,
        @Query("signature") signature: String,
        @Query("message") message: String,
        @Query("format") format: String
    ): OauthAuthorizeResponse

    @POST("/token")
    suspend fun token(@Body oauthRequest: OauthTokenByCodeRequest): OauthTokenResponse

    /**
     * This overloads token: the request body type alone selects the refresh-token form, and both
     * overloads post to the same path.
     */
    @POST("/token")
    suspend fun token(@Body oauthRequest: OauthTokenByRefreshTokenRequest): OauthTokenResponse

}
