/*
 * Models an approval limit as one of three cases (allow all, disallow, or a custom BigDecimal
 * amount) as a sealed hierarchy that Jackson reads and writes polymorphically. Each case is tagged
 * by a "type" property whose value is the name registered in JsonSubTypes and repeated in
 * JsonTypeName.
 */
package com.veltero.app.ui.fragment.transaction.approve.limit

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import java.math.BigDecimal

/**
 * Unknown JSON fields are ignored rather than failing deserialization.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(
    JsonSubTypes.Type(name = "ApproveLimitAllowAll", value = ApproveLimit.AllowAll::class),
    JsonSubTypes.Type(name = "ApproveLimitDisallow", value = ApproveLimit.Disallow::class),
    JsonSubTypes.Type(name = "ApproveLimitCustom", value = ApproveLimit.Custom::class)
)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class ApproveLimit {
    @Keep
    @JsonTypeName(value = "ApproveLimitAllowAll")
    object AllowAll: ApproveLimit()
    @Keep
    @JsonTypeName(value = "ApproveLimitDisallow")
    object Disallow: ApproveLimit()
    @Keep
    @JsonTypeName(value = "ApproveLimitCustom")
    data class Custom(val limit: BigDecimal) : ApproveLimit()
}
