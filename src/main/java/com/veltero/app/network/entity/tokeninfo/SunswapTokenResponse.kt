/*
 * Models a paged response that holds token data keyed by string, error details and page totals,
 * each null unless deserialization sets it.
 */
package com.veltero.app.network.entity.tokeninfo

import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.network.converter.SunSwapTokenDataDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class SunswapTokenResponse : BaseNetworkEntity() {

    /**
     * Jackson decodes this map through SunSwapTokenDataDeserializer instead of its default map
     * handling.
     */
    @field:JsonDeserialize(using = SunSwapTokenDataDeserializer::class)
    var data: Map<String, SunSwapTokenData>? = null
        private set

    var err_msg: String? = null
        private set

    var err_no: Int? = null
        private set

    var max_page_no: Int? = null
        private set

    var total_num: Int? = null
        private set
}
