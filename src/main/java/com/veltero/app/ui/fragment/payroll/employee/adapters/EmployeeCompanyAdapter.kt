package com.veltero.app.ui.fragment.payroll.employee.adapters

import f5.BindingListAdapter
import com.veltero.wallet.app.R

/**
 * The employee's companies (first tab of PayrollEmployeeFragment); every position uses the same
 * layout.
 */
class EmployeeCompanyAdapter : BindingListAdapter() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_payroll_employee_company
    }

    /**
     * The casts throw if the list holds anything other than EmployeeCompanyItem.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val oldItem = oldItem as EmployeeCompanyItem
        val newItem = newItem as EmployeeCompanyItem
        return oldItem.company.instanceAddress == newItem.company.instanceAddress &&
            oldItem.token.address == newItem.token.address
    }

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        return oldItem == newItem
    }
}
