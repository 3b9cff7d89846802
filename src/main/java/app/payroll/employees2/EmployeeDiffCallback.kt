/*
 * List adapter for employee rows. Rows are matched by wallet address and redrawn only when the
 * items are not equal. Every row uses the same layout with a small bottom spacing.
 */
package app.payroll.employees2

import f5.BindingListAdapter
import app.decor.EdgeSpacingDecoration
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.wallet.app.R

class EmployeeDiffCallback : BindingListAdapter() {

    override fun areContentsTheSame(
        oldItem: Any?,
        newItem: Any?
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: Any?,
        newItem: Any?
    ): Boolean {
        // Both casts throw ClassCastException if the list holds anything other than EmployeeItem.
        return (oldItem as EmployeeItem).info.address == (newItem as EmployeeItem).info.address
    }

    override fun getLayoutId(position: Int): Int = R.layout.item_employee


    override val decorations: List<EdgeSpacingDecoration>
        get() = itemDecorations

    /**
     * The list is created once per adapter and returned by every read of decorations.
     */
    private val itemDecorations = listOf(
        EdgeSpacingDecoration(
            bottomInset = 2f
        )
    )
}
