/*
 * Maps each order status to a string resource for its title and a drawable resource for its icon.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

@Keep
enum class PayStatus(
    val title: Int,
    val icon: Int,
) {
    NEW(R.string.new_order, R.drawable.ic_operation_in_progress),
    CONF(R.string.order_confirm, R.drawable.ic_operation_in_progress),
    PAYED(R.string.order_payed, R.drawable.ic_operation_in_progress),
    /**
     * Only FINISHED has its own icon; every other status shows the in-progress icon.
     */
    FINISHED(R.string.order_finished, R.drawable.ic_seed_ok),

    /**
     * Jackson reads unrecognized status values as UNKNOWN only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    UNKNOWN(R.string.unknown, R.drawable.ic_operation_in_progress),
}
