/*
 * State for the empty payroll-company item; support defaults to true, but enabled must be given.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainService

import androidx.annotation.Keep

@Keep
data class ServiceMainPayrollCompanyEmptyItem(
    val support: Boolean = true,
    val enabled: Boolean,
)
