/*
 * Network entity with a merchant's company name and logo, both possibly null.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep

import com.veltero.app.network.BaseNetworkEntity

@Keep
data class MerchantBaseEntity(val company: String?, val logo: String?): BaseNetworkEntity()
