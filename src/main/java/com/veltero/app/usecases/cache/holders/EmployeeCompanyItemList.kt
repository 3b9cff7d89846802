/*
 * Concrete list type for EmployeeCompanyItem values, which @Keep protects from code shrinking and
 * renaming.
 */
package com.veltero.app.usecases.cache.holders

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem

@Keep
class EmployeeCompanyItemList : ArrayList<EmployeeCompanyItem>()
