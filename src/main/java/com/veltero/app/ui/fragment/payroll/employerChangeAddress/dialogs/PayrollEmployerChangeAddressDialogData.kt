/*
 * Sheet argument that holds the new address, kept from code shrinking by @Keep.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs

import androidx.annotation.Keep

@Keep
data class PayrollEmployerChangeAddressDialogData(
    val newAddress: String
)
