/*
 * Token request body that exchanges an authorization code plus its PKCE verifier, with snake_case
 * JSON keys.
 */
package com.veltero.app.network.entity.oauth

import com.fasterxml.jackson.annotation.JsonProperty

data class OauthTokenByCodeRequest(
    @JsonProperty("client_id")
    val clientId: String,
    @JsonProperty("grant_type")
    val grantType: GrantType,
    @JsonProperty("code_verifier")
    val codeVerifier: String,
    val code: String
)
