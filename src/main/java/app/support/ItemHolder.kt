/*
 * Binds list rows of several kinds to their data-binding layouts. Each listener constructor passes
 * the binding and a listeners object to the base holder and records a fixed viewType number. One
 * constructor instead takes the number directly and passes null listeners. bind later switches on
 * that number and pushes the item into the binding only when both the binding and the item have
 * the expected classes. A mismatch in either class, or a number with no branch, leaves the view
 * unchanged without any error.
 */
package app.support

import androidx.databinding.ViewDataBinding
import com.veltero.app.network.entity.pay.PayStatus
import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem
import com.veltero.app.ui.adapters.anyItems.holders.ConnectListeners
import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenItem
import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenListeners
import com.veltero.app.ui.adapters.anyItems.holders.WalletItem
import com.veltero.app.ui.adapters.anyItems.holders.WalletListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.MainHomeTokenRatingItem
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.MainHomeTokenRatingListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardItem
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayItem
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyEmptyItem
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyEmptyListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyItem
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainActionsItem
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainActionsListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainDataItem
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenItem
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenListeners
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAddHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAnotherTypeHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAnotherTypeItem
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateHolderListener
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateTotalItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsHeaderItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsProductItem

import adapters.BindingItemViewHolder

import app.databinding.ConnectItemBinding
import app.databinding.SelectNetworkAndTokenBindingBase
import app.databinding.WalletItemBinding3
import app.databinding.HomeMainWalletItemBinding
import app.databinding.TokenRatingItemBindingBase
import app.databinding.ServiceMainCardBinding
import app.databinding.ServiceMainPayItemBinding
import app.databinding.PayrollCompanyEmptyBinding
import app.databinding.ServiceMainPayrollCompanyItemBinding
import app.databinding.WalletMainActionsBinding
import app.databinding.WalletMainItemBinding
import app.databinding.WalletMainTokenItemBindingBase
import app.databinding.NetworkAnotherTypeItemBinding
import app.databinding.NetworkBalanceItemBinding
import app.databinding.PaiOrderItemBinding
import app.databinding.PayAccountDataBinding
import app.databinding.PayProductCreateTotalBinding
import app.databinding.PayProductCreateItemBinding
import app.databinding.PayStatusBinding
import app.databinding.PayTerminalBindingBase
import app.databinding.PayOrderDetailsDataBinding
import app.databinding.PayOrderDetailsHeaderBinding
import app.databinding.PayOrderDetailsProductBindingBase

class ItemHolder : BindingItemViewHolder {
    @JvmField
    val viewType: Int

    // Holders without listeners; the view type selects how bind() treats the item
    constructor(view: ViewDataBinding, viewType: Int) : super(view, null) {
        this.viewType = viewType
    }

    /**
     * The listener constructors are told apart by the static type of listeners, so the class of
     * that argument alone decides the number. Items show only when the number has a matching
     * branch in bind.
     */
    constructor(binding: ViewDataBinding, listeners: WalletMainActionsListeners) : super(
        binding,
        listeners
    ) {
        viewType = 15
    }

    constructor(binding: ViewDataBinding, listeners: WalletMainDataListeners) : super(
        binding,
        listeners
    ) {
        viewType = 16
    }

    constructor(binding: ViewDataBinding, listeners: WalletMainTokenListeners) : super(
        binding,
        listeners
    ) {
        viewType = 17
    }

    constructor(view: ViewDataBinding, listeners: NetworkAddHolderListeners) : super(
        view,
        listeners
    ) {
        // bind has no branch for 18, so bind never gives an item to a holder built here.
        viewType = 18
    }

    constructor(view: ViewDataBinding, listeners: NetworkAnotherTypeHolderListeners) : super(
        view,
        listeners
    ) {
        viewType = 19
    }

    constructor(view: ViewDataBinding, listeners: NetworkBalanceHolderListeners) : super(
        view,
        listeners
    ) {
        viewType = 20
    }

    constructor(view: ViewDataBinding, listeners: PaiOrderListeners) :
            super(view, listeners) {
        viewType = 21
    }

    constructor(view: ViewDataBinding, listeners: ConnectListeners) :
            super(view, listeners) {
        // No listener constructor sets 6 or 11 to 14, and bind has no branch for them either.
        viewType = 0
    }

    constructor(view: ViewDataBinding, listeners: SelectNetworkAndTokenListeners) :
            super(view, listeners) {
        viewType = 1
    }

    constructor(view: ViewDataBinding, listeners: WalletListeners) :
            super(view, listeners) {
        viewType = 2
    }

    constructor(view: ViewDataBinding, listeners: HomeMainWalletListeners) :
            super(view, listeners) {
        viewType = 3
    }

    constructor(view: ViewDataBinding, listeners: MainHomeTokenRatingListeners) :
            super(view, listeners) {
        viewType = 4
    }

    constructor(view: ViewDataBinding, listeners: ServiceMainCardListeners) :
            super(view, listeners) {
        viewType = 7
    }

    constructor(view: ViewDataBinding, listeners: ServiceMainPayListeners) :
            super(view, listeners) {
        viewType = 8
    }

    constructor(view: ViewDataBinding, listeners: ServiceMainPayrollCompanyEmptyListeners) :
            super(view, listeners) {
        viewType = 9
    }

    constructor(view: ViewDataBinding, listeners: ServiceMainPayrollCompanyListeners) :
            super(view, listeners) {
        viewType = 10
    }

    constructor(view: ViewDataBinding, listeners: PayAccountDataListeners) :
            super(view, listeners) {
        viewType = 22
    }

    constructor(
        view: ViewDataBinding,
        listeners: PayProductCreateHolderListener,
    ) : super(view, listeners) {
        viewType = 24
    }

    constructor(view: ViewDataBinding, listeners: PayTerminalListeners) :
            super(view, listeners) {
        viewType = 26
    }

    constructor(view: ViewDataBinding, listeners: PayOrderDetailsDataListeners) :
            super(view, listeners) {
        viewType = 27
    }

    override fun bind(item: Any) {
        // Copied to a local val so the is checks below can smart-cast it, since Kotlin smart casts
        // need a stable value.
        val binding = this.binding
        when (viewType) {
            0 -> {
                // Both checks must pass: viewType 0 with a WalletItem, for example, does nothing,
                // with no exception and no fallback.
                if (binding is ConnectItemBinding && item is ConnectItem) {
                    binding.setItem(item)
                }
            }

            1 -> {
                // Reached through the SelectNetworkAndTokenListeners constructor; this binding
                // class takes the item through bindItem rather than setItem.
                if (binding is SelectNetworkAndTokenBindingBase && item is SelectNetworkAndTokenItem) {
                    binding.bindItem(item)
                }
            }

            2 -> {
                // Only WalletItemBinding3 is accepted here, so any other binding class paired with
                // a WalletItem is skipped.
                if (binding is WalletItemBinding3 && item is WalletItem) {
                    binding.bindItem(item)
                }
            }

            3 -> {
                // Set by the HomeMainWalletListeners constructor; branch 5 below checks the same
                // two classes and makes the same call.
                if (binding is HomeMainWalletItemBinding && item is HomeMainWalletItem) {
                    binding.setItem(item)
                }
            }

            4 -> {
                if (binding is TokenRatingItemBindingBase && item is MainHomeTokenRatingItem) {
                    binding.setItem(item)
                }
            }

            5 -> {
                // Same classes and call as 3, so a holder made with the plain constructor and 5
                // binds an item exactly like a type 3 holder.
                if (binding is HomeMainWalletItemBinding && item is HomeMainWalletItem) {
                    binding.setItem(item)
                }
            }

            7 -> {
                // Set by the ServiceMainCardListeners constructor; bindItem is the call this
                // binding class takes.
                if (binding is ServiceMainCardBinding && item is ServiceMainCardItem) {
                    binding.bindItem(item)
                }
            }

            8 -> {
                if (binding is ServiceMainPayItemBinding && item is ServiceMainPayItem) {
                    binding.setItem(item)
                }
            }

            9 -> {
                if (binding is PayrollCompanyEmptyBinding && item is ServiceMainPayrollCompanyEmptyItem) {
                    binding.setItem(item)
                }
            }

            10 -> {
                // The empty-state row at 9 uses different binding and item classes, so items for 9
                // and 10 are not interchangeable.
                if (binding is ServiceMainPayrollCompanyItemBinding && item is ServiceMainPayrollCompanyItem) {
                    binding.setItem(item)
                }
            }

            15 -> {
                // 15 to 17 come from the three wallet-main listener constructors declared first in
                // the class.
                if (binding is WalletMainActionsBinding && item is WalletMainActionsItem) {
                    binding.setItem(item)
                }
            }

            16 -> {
                if (binding is WalletMainItemBinding && item is WalletMainDataItem) {
                    binding.setItem(item)
                }
            }

            17 -> {
                if (binding is WalletMainTokenItemBindingBase && item is WalletMainTokenItem) {
                    binding.setItem(item)
                }
            }

            19 -> {
                // 19 and 20 come from the network listener constructors; the third one, 18, has no
                // branch.
                if (binding is NetworkAnotherTypeItemBinding && item is NetworkAnotherTypeItem) {
                    binding.setItem(item)
                }
            }

            20 -> {
                if (binding is NetworkBalanceItemBinding && item is NetworkBalanceItem) {
                    binding.setItem(item)
                }
            }

            21 -> {
                // Set by the PaiOrderListeners constructor; it needs PaiOrderItemBinding and
                // PaiOrderItem.
                if (binding is PaiOrderItemBinding && item is PaiOrderItem) {
                    binding.setItem(item)
                }
            }

            22 -> {
                if (binding is PayAccountDataBinding && item is PayAccountDataItem) {
                    binding.setItem(item)
                }
            }

            23 -> {
                // No constructor sets 23, so this branch runs only for a holder made with the
                // plain constructor and 23.
                if (binding is PayProductCreateTotalBinding && item is PayProductCreateTotalItem) {
                    binding.setItem(item)
                }
            }

            24 -> {
                // Set by the PayProductCreateHolderListener constructor; the total row at 23 uses
                // a different binding and item class.
                if (binding is PayProductCreateItemBinding && item is PayProductCreateItem) {
                    binding.setItem(item)
                }
            }

            25 -> {
                // Unlike the other branches, the item is the PayStatus network entity itself and
                // goes through setPayStatus; only the plain constructor can reach this branch.
                if (binding is PayStatusBinding && item is PayStatus) {
                    binding.setPayStatus(item)
                }
            }

            26 -> {
                // 26 and 27 are the last numbers a listener constructor sets; 28 and 29 below need
                // the plain constructor.
                if (binding is PayTerminalBindingBase && item is PayTerminalItem) {
                    binding.setItem(item)
                }
            }

            27 -> {
                // Of the three order-details rows, only this one has a listener constructor.
                if (binding is PayOrderDetailsDataBinding && item is PayOrderDetailsDataItem) {
                    binding.setItem(item)
                }
            }

            28 -> {
                // The header and product rows for order details have no listener constructor, so
                // their holders pass null listeners to the base class.
                if (binding is PayOrderDetailsHeaderBinding && item is PayOrderDetailsHeaderItem) {
                    binding.setItem(item)
                }
            }

            29 -> {
                // This binding class is bound through bindItem, as in 1, 2 and 7.
                if (binding is PayOrderDetailsProductBindingBase && item is PayOrderDetailsProductItem) {
                    binding.bindItem(item)
                }
            }

            else -> {}
        }
    }
}
