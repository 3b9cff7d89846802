/*
 * Dialog argument holding the selectable pay types and the current one; current is null when none
 * is chosen.
 */
package com.veltero.app.ui.dialogs.payType

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType

@Keep
data class  PayTypeDialogExtra(
    val types: List<PayType>,
    val current: PayType?
)
