package app.payroll.employees2

import f5.BindingListAdapter
import app.decor.EdgeSpacingDecoration
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.wallet.app.R

class EmployeeDiffCallback : BindingListAdapter<EmployeeItem>() {

    override fun areContentsTheSame(
        oldItem: EmployeeItem,
        newItem: EmployeeItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: EmployeeItem,
        newItem: EmployeeItem
    ): Boolean {
        // Rows are matched by address, so two items with the same address count as one row and
        // only their contents are compared.
        return oldItem.info.address == newItem.info.address
    }

    override fun getLayoutId(position: Int): Int = R.layout.item_employee


    override fun getDecorations(): List<EdgeSpacingDecoration> = itemDecorations

    /**
     * Built once per adapter instance and returned by every getDecorations call.
     */
    private val itemDecorations = listOf(
        EdgeSpacingDecoration(
            verticalSpacing = 0f,
            horizontalSpacing = 0f,
            lastSpacing = 2f,
            topIndex = 11
        )
    )
}
