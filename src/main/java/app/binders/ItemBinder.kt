/*
 * Binds one of nine kinds of list row to its data. The constructor overload, picked by the
 * declared type of the listeners argument or by its absence, fixes a numeric type code, and bind
 * later switches on that code. Each branch safe-casts both binding and the item to the pair of
 * classes for that code and hands the item to the binding. If either cast fails, nothing is set.
 */
package app.binders

import androidx.databinding.ViewDataBinding
import app.databinding.OrderIdItemBinding
import app.databinding.PayOrderDetailsStatusBinding
import app.databinding.PayrollEmployeeWorkBinding
import app.databinding.PayrollEmployeeWorksBinding
import app.databinding.PayrollEmployerHistoryBinding2
import app.databinding.PaymentHeaderItemBinding
import app.databinding.EmployeeHistoryItemBinding
import app.databinding.TokenDetailsDataBinding
import app.databinding.TransactionBridgeBinding
import adapters.BindingItemViewHolder
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.PaymentHeaderItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.EmployeeHistoryItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeHistoryListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryListeners
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeItem

class ItemBinder : BindingItemViewHolder {

    /**
     * Set once per constructor to a value from 0 to 8 and read only by bind. It must match the
     * binding class the caller inflated, or bind quietly does nothing.
     */
    val type: Int

    /**
     * The overloads differ only in the listener parameter's declared type, so the caller's
     * argument type chooses the code. For example, passing an OrderIdListeners selects the
     * overload that sets 1.
     */
    constructor(view: ViewDataBinding, listeners: PayOrderDetailsStatusListeners) : super(view, listeners) {
        type = 0
    }

    constructor(view: ViewDataBinding, listeners: OrderIdListeners) : super(view, listeners) {
        type = 1
    }

    /**
     * This is the only variant without listeners. It passes null to the base class and maps to the
     * payment header branch in bind.
     */
    constructor(view: ViewDataBinding) : super(view, null) {
        type = 2
    }

    constructor(view: ViewDataBinding, listeners: PayrollEmployeeHistoryListeners) : super(view, listeners) {
        type = 3
    }

    constructor(view: ViewDataBinding, listeners: PayrollEmployeeWorkListeners) : super(view, listeners) {
        type = 4
    }

    constructor(view: ViewDataBinding, listeners: PayrollEmployeeWorksListeners) : super(view, listeners) {
        type = 5
    }

    constructor(view: ViewDataBinding, listeners: PayrollEmployerHistoryListeners) : super(view, listeners) {
        type = 6
    }

    constructor(view: ViewDataBinding, listeners: TokenDetailsDataListeners) : super(view, listeners) {
        type = 7
    }

    constructor(view: ViewDataBinding, listeners: TransactionBridgeHolderListeners) : super(view, listeners) {
        type = 8
    }

    /**
     * The item is typed as Any, so a wrong item class or binding class for the stored code is
     * ignored rather than thrown, and the binding keeps the values it already had.
     */
    override fun bind(item: Any) {
        when (type) {
            // Status rows go through bindItem, while every other branch here uses setItem.
            0 -> {
                (binding as? PayOrderDetailsStatusBinding)?.apply {
                    (item as? PayOrderDetailsStatusItem)?.also {
                        bindItem(it)
                    }
                }
            }
            1 -> {
                (binding as? OrderIdItemBinding)?.apply {
                    (item as? OrderIdItem)?.also {
                        setItem(it)
                    }
                }
            }
            2 -> {
                (binding as? PaymentHeaderItemBinding)?.apply {
                    (item as? PaymentHeaderItem)?.also {
                        setItem(it)
                    }
                }
            }
            3 -> {
                (binding as? EmployeeHistoryItemBinding)?.apply {
                    (item as? EmployeeHistoryItem)?.also {
                        setItem(it)
                    }
                }
            }
            4 -> {
                (binding as? PayrollEmployeeWorkBinding)?.apply {
                    (item as? PayrollEmployeeWorkItem)?.also {
                        setItem(it)
                    }
                }
            }
            5 -> {
                (binding as? PayrollEmployeeWorksBinding)?.apply {
                    (item as? PayrollEmployeeWorksItem)?.also {
                        setItem(it)
                    }
                }
            }
            // Only a PayrollEmployerHistoryBinding2, or a subclass of it, passes this cast. Any
            // other binding class makes this branch a no-op.
            6 -> {
                (binding as? PayrollEmployerHistoryBinding2)?.apply {
                    (item as? PayrollEmployerHistoryItem)?.also {
                        setItem(it)
                    }
                }
            }
            7 -> {
                (binding as? TokenDetailsDataBinding)?.apply {
                    (item as? TokenDetailsDataItem)?.also {
                        setItem(it)
                    }
                }
            }
            else -> {
                (binding as? TransactionBridgeBinding)?.apply {
                    (item as? TransactionBridgeItem)?.also {
                        // This branch is reached for code 8, the transaction bridge. Because it is
                        // the else branch, it would also take any code that has no case of its
                        // own.
                        setItem(it)
                    }
                }
            }
        }
    }
}
