/*
 * Salary id and company name that onConfirm parses from JSON for createCompany.
 */
package com.veltero.app.ui.fragment.transaction.confirm.holders

import androidx.annotation.Keep

@Keep
data class CreateCompanyConfirmItem(val salaryId: String, val name: String)
