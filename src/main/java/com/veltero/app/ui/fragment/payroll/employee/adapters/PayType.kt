/*
 * Lists the payroll operation kinds. Each one maps to a label string resource and to a full and a
 * short drawable for display.
 */
package com.veltero.app.ui.fragment.payroll.employee.adapters

import androidx.annotation.Keep
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

@Keep
enum class PayType(
    val value: Int,
    val icon: Int,
    val shortIcon: Int
) {
    /**
     * PAY, WITHDRAW and AUTOPAY share the same send icons and differ only in their label.
     */
    PAY(R.string.payout, R.drawable.ic_send, R.drawable.ic_operation_send),
    FINE(R.string.fine, R.drawable.ic_add_fine, R.drawable.ic_company_add_fine),
    BONUS(R.string.bonus, R.drawable.ic_add_bonus, R.drawable.ic_company_add_bonus),
    WITHDRAW(R.string.withdraw, R.drawable.ic_send, R.drawable.ic_operation_send),
    TRANSFER(R.string.transfer, R.drawable.ic_receive, R.drawable.ic_operation_recive),
    AUTOPAY(R.string.auto_payout, R.drawable.ic_send, R.drawable.ic_operation_send),
    /**
     * Jackson maps unrecognised names to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue UNDEFINED(R.string.undefined, R.drawable.ic_repeat, R.drawable.ic_operation_swap)
}
