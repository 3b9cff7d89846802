/*
 * Wraps the single text message returned by an OAuth endpoint.
 */
package com.veltero.app.network.entity.oauth

import com.veltero.app.network.BaseNetworkEntity

data class OauthMessageResponse(
    val message: String
) : BaseNetworkEntity()
