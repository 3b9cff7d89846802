/*
 * Four balance levels from CRITICAL to LARGE, each tied to a drawable that
 * PayrollEmployerBalanceItem picks by the days left.
 */
package com.veltero.app.ui.fragment.payroll.employer.adapters

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.veltero.wallet.app.R

@Keep
enum class SalaryDaysType(@DrawableRes val image: Int) {
    CRITICAL(R.drawable.ic_balance_0),
    SMALL(R.drawable.ic_balance_1),
    NORMAL(R.drawable.ic_balance_2),
    LARGE(R.drawable.ic_balance_3)
}
