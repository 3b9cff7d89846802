/*
 * One row of the employee summary list, with an icon, a label and a value.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.adapters

import androidx.annotation.Keep
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

@Keep
data class PayrollEmployerEmployeeDetailsItem(
    val icon: Int?,
    val name: Int,
    val value: String? = null,
    val valueRes: StringResArgs? = if (value != null) StringResArgs(R.string.s, value) else null,
    val iconUrl: String? = null,
)
