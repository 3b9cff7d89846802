/*
 * Gives the list adapter the same layout for every row and compares employer network rows: by
 * network id for identity and by equality for contents. Both comparisons cast to
 * PayrollEmployerNetworksItem and throw on any other item type.
 */
package payroll.employer2

import f5.BindingListAdapter
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksItem
import com.veltero.wallet.app.R

class EmployerNetworkDiffCallback : BindingListAdapter() {

    /**
     * The position is ignored.
     */
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_employer_network
    }


    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val oldItem = oldItem as PayrollEmployerNetworksItem
        val newItem = newItem as PayrollEmployerNetworksItem
        return oldItem.network.id == newItem.network.id && oldItem.network.id == newItem.network.id
    }

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val oldItem = oldItem as PayrollEmployerNetworksItem
        val newItem = newItem as PayrollEmployerNetworksItem
        // Any change to the network or company inside the item counts as a content change.
        return oldItem == newItem
    }
}
