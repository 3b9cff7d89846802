/*
 * Lists OAuth grant types, each serialized as its snake_case wire name.
 */
package com.veltero.app.network.entity.oauth

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class GrantType {

    @JsonProperty("refresh_token")
    REFRESH_TOKEN,

    @JsonProperty("client_credentials")
    CLIENT_CREDENTIALS,

    @JsonProperty("authorization_code")
    AUTHORIZATION_CODE,

    /**
     * Used for unrecognized names when Jackson's default-enum-value feature is on.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
