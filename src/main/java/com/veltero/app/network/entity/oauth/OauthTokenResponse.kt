/*
 * Token endpoint response mapped from snake_case JSON; expiresIn holds the token lifetime as a
 * count.
 */
package com.veltero.app.network.entity.oauth

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonProperty

data class OauthTokenResponse(
    @JsonProperty("token_type")
    val tokenType: String,
    @JsonProperty("expires_in")
    val expiresIn: Long,
    @JsonProperty("access_token")
    val accessToken: String,
    @JsonProperty("refresh_token")
    val refreshToken: String?
) : BaseNetworkEntity()
