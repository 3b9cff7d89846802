/*
 * Carries the authorization code and state string from an OAuth authorize response.
 */
package com.veltero.app.network.entity.oauth

import com.veltero.app.network.BaseNetworkEntity

data class OauthAuthorizeResponse(val code: String, val state: String) : BaseNetworkEntity()
