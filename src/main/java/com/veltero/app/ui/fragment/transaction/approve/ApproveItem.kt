/*
 * Models the operation an approval unlocks as a sealed type that Jackson reads and writes
 * polymorphically. The JSON carries a "type" property whose name picks the subclass, and unknown
 * properties are skipped on read. The view model uses getSwapAmount both to test a custom limit
 * and to word the limit error.
 */
package com.veltero.app.ui.fragment.transaction.approve

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import java.math.BigDecimal

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
)
/**
 * A new subclass has to be listed here under the same name as its JsonTypeName, or JSON carrying
 * that type name cannot be read back.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = ApproveItem.Swap::class, name = "ApproveSwap"),
)
sealed class ApproveItem {
    @JsonTypeName("ApproveSwap")
    @Keep
    data class Swap(
        val network: BalanceNetworkEntity,
        val from: BalanceTokenEntity,
        val to: BalanceTokenEntity,
        val amount: BigDecimal,
        val slippage: String,
    ) : ApproveItem() {
        override fun getSwapAmount(): BigDecimal = amount
    }

    /**
     * Without JsonIgnore, Jackson would treat this getter as a "swapAmount" property and write it
     * into the JSON.
     */
    @JsonIgnore
    abstract fun getSwapAmount(): BigDecimal
}
