/*
 * Token request body that trades a refresh token for new tokens, with snake_case JSON keys.
 */
package com.veltero.app.network.entity.oauth

import com.fasterxml.jackson.annotation.JsonProperty

data class OauthTokenByRefreshTokenRequest(
    @JsonProperty("client_id")
    val clientId: String,
    @JsonProperty("grant_type")
    val grantType: GrantType,
    @JsonProperty("refresh_token")
    val refreshToken: String
)
