/*
 * An item delegate for pay and payroll lists that ties one item model class to one layout and
 * builds the matching view holder. Each public constructor fixes a viewType code from 0 to 4,
 * together with the listeners, model class and layout that belong with it. createViewHolder later
 * switches on that code to choose the holder type and to cast the stored listeners back to the
 * interface that holder expects. The code and the listener type must therefore stay in step, or
 * the cast fails when a holder is created.
 */
package app.ui.adapters

import androidx.databinding.ViewDataBinding
import app.binders.ItemBinder
import adapters.BaseItemDelegate
import adapters.ItemViewHolder
import app.support.ItemHolder
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.EmployeeHistoryItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeHistoryListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryListeners
import com.veltero.app.ui.fragment.pay.account.details.PayAccountContract
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListContract
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryContract
import com.veltero.wallet.app.R
import kotlin.reflect.KClass

/**
 * The constructor is private, so viewType, listeners, modelClass and layoutRes can only be set in
 * the fixed combinations below.
 */
class PayItemAdapter private constructor(
    private val viewType: Int,
    override val listeners: ItemHolderListeners,
    override val modelClass: KClass<*>,
    override val layoutRes: Int,
) : BaseItemDelegate(listeners) {

    constructor(employeeHistoryListeners: PayrollEmployeeHistoryListeners) : this(
        3, employeeHistoryListeners, EmployeeHistoryItem::class, R.layout.item_payroll_employee_history,
    )

    constructor(payAccountListeners: PayAccountContract.ViewModel) : this(
        0, payAccountListeners, PaiOrderItem::class, R.layout.item_pay_order,
    )

    /**
     * dummy is never read. It only gives this constructor a different signature from the
     * one-argument PayAccountContract.ViewModel constructor, so it selects code 1 and the
     * account-info layout instead of code 0 and the order layout.
     */
    constructor(payAccountListeners: PayAccountContract.ViewModel, dummy: Int) : this(
        1, payAccountListeners, PayAccountDataItem::class, R.layout.item_pay_account_info,
    )

    constructor(payTerminalListeners: PayTerminalListContract.ViewModel) : this(
        2, payTerminalListeners, PayTerminalItem::class, R.layout.item_pay_terminal,
    )

    constructor(payrollEmployerHistoryListeners: PayrollEmployerHistoryContract.ViewModel) : this(
        4, payrollEmployerHistoryListeners, PayrollEmployerHistoryItem::class, R.layout.item_transaction_history_payroll_employer,
    )

    public override fun createViewHolder(itemView: ViewDataBinding): ItemViewHolder {
        return when (viewType) {
            // Only the PayAccountContract.ViewModel constructors set codes 0 and 1, so these casts
            // require that view model to be a PaiOrderListeners and a PayAccountDataListeners.
            0 -> ItemHolder(itemView, listeners as PaiOrderListeners)
            1 -> ItemHolder(itemView, listeners as PayAccountDataListeners)
            2 -> ItemHolder(itemView, listeners as PayTerminalListeners)
            // Codes 3 and 4 use ItemBinder instead of ItemHolder. Any code outside 0 to 3 falls to
            // the employer-history branch.
            3 -> ItemBinder(itemView, listeners as PayrollEmployeeHistoryListeners)
            else -> ItemBinder(itemView, listeners as PayrollEmployerHistoryListeners)
        }
    }

}
