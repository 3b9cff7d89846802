/*
 * Maps one integer view type to a model class, a layout resource and a view-holder kind, and
 * answers the list-diffing questions for items of that type. The viewType given to the constructor
 * is fixed for the instance. init resolves the class and layout once, while the diff methods and
 * createViewHolder branch on viewType again on every call. Most diff branches first smart-cast
 * both items to the expected class and return false when either item has another class. View types
 * 5 to 10 never report a match, so the diff never pairs their old and new entries.
 */
package h5

import androidx.databinding.ViewDataBinding
import com.veltero.app.network.entity.pay.PayStatus
import com.veltero.app.ui.adapters.anyItems.holders.EmptyItemsItem
import com.veltero.app.ui.adapters.anyItems.holders.EmptyRowItem
import com.veltero.app.ui.adapters.anyItems.holders.LoadingItem
import com.veltero.app.ui.adapters.anyItems.holders.TextItem
import com.veltero.app.ui.adapters.anyItems.holders.WalletNameItem
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.ShimmerHomeMainWalletItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateTotalItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsHeaderItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsProductItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.PaymentHeaderItem
import com.veltero.wallet.app.R
import adapters.BindingItemViewHolder
import adapters.ItemViewHolder
import shimmer.ShimmerBalanceChangeItem
import shimmer.ShimmerMainServiceItem
import singleton.ShimmerWalletDataItem
import singleton.ShimmerWalletItem
import singleton.ShimmerWalletTokenItem
import app.binders.ItemBinder
import app.support.ItemHolder
import kotlin.reflect.KClass

/**
 * Every when below switches on viewType. Value 0 has no branch of its own in init, so it falls to
 * the else mapping there.
 */
class CommonItemDelegate(private val viewType: Int) : adapters.ItemDelegate(null) {
    /**
     * Assigned exactly once in init. Every branch of that when sets both this field and
     * layoutResource, which lets both be vals without initializers.
     */
    private val itemKClass: KClass<*>
    /**
     * The layout resource id returned by layoutRes. It is chosen in the same init branch as
     * itemKClass, so the two always belong together.
     */
    private val layoutResource: Int

    init {
        when (viewType) {
            1 -> {
                itemKClass = EmptyRowItem::class
                layoutResource = R.layout.item_empty_row
            }
            2 -> {
                itemKClass = LoadingItem::class
                layoutResource = R.layout.item_loading
            }
            3 -> {
                itemKClass = TextItem::class
                layoutResource = R.layout.item_text
            }
            4 -> {
                itemKClass = WalletNameItem::class
                layoutResource = R.layout.item_wallet_name
            }
            5 -> {
                itemKClass = ShimmerHomeMainWalletItem::class
                layoutResource = R.layout.item_shimmer_home_wallet
            }
            6 -> {
                itemKClass = ShimmerBalanceChangeItem::class
                layoutResource = R.layout.item_shimmer_balance_change
            }
            7 -> {
                itemKClass = ShimmerMainServiceItem::class
                layoutResource = R.layout.item_shimmer_main_service
            }
            8 -> {
                itemKClass = ShimmerWalletItem::class
                layoutResource = R.layout.item_shimmer_wallet_main_actions
            }
            9 -> {
                itemKClass = ShimmerWalletDataItem::class
                layoutResource = R.layout.item_shimmer_wallet_main_data
            }
            10 -> {
                itemKClass = ShimmerWalletTokenItem::class
                layoutResource = R.layout.item_shimmer_wallet_main_token
            }
            11 -> {
                itemKClass = PayProductCreateTotalItem::class
                layoutResource = R.layout.item_pay_product_create_total
            }
            12 -> {
                itemKClass = PayStatus::class
                layoutResource = R.layout.item_pay_status
            }
            13 -> {
                itemKClass = PayOrderDetailsHeaderItem::class
                layoutResource = R.layout.item_pay_order_details_header
            }
            14 -> {
                itemKClass = PayOrderDetailsProductItem::class
                layoutResource = R.layout.item_pay_order_details_product
            }
            15 -> {
                itemKClass = PaymentHeaderItem::class
                layoutResource = R.layout.item_payment_header
            }
            else -> {
                // Reached by 0 and by any value outside 1 to 15. For example, -1 and 16 both get
                // EmptyItemsItem with item_empty.
                itemKClass = EmptyItemsItem::class
                layoutResource = R.layout.item_empty
            }
        }
    }

    /**
     * Decides identity. A branch either compares a key field after the class check, or returns
     * true when a matching class alone counts as the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (viewType) {
            0 -> {
                if (newItem !is EmptyItemsItem || oldItem !is EmptyItemsItem) {
                    return false
                }

                // Identity for this type is the title's stringRes only. The description is
                // compared in areContentsTheSame.
                newItem.title.stringRes == oldItem.title.stringRes
            }
            1 -> {
                if (newItem !is EmptyRowItem || oldItem !is EmptyRowItem) {
                    return false
                }

                // Any two EmptyRowItems count as the same item, so a change of height is handled
                // as a content change rather than a new item.
                true
            }
            2 -> {
                if (newItem !is LoadingItem || oldItem !is LoadingItem) {
                    return false
                }

                true
            }
            3 -> {
                if (newItem !is TextItem || oldItem !is TextItem) {
                    return false
                }

                newItem.item.stringRes == oldItem.item.stringRes
            }
            4 -> {
                if (newItem !is WalletNameItem || oldItem !is WalletNameItem) {
                    return false
                }

                // Wallet rows are matched by key, so a renamed wallet with the same key stays the
                // same entry.
                newItem.key == oldItem.key
            }
            // Types 5 to 10 never match, so every old and new entry of these types is treated as a
            // different item.
            5 -> false
            6 -> false
            7 -> false
            8 -> false
            9 -> false
            10 -> false
            11 -> {
                if (oldItem !is PayProductCreateTotalItem || newItem !is PayProductCreateTotalItem) {
                    return false
                }

                true
            }
            // No class check is made here. Any pair returns true, and only areContentsTheSame and
            // isForItem look at PayStatus.
            12 -> true
            13 -> {
                if (newItem !is PayOrderDetailsHeaderItem || oldItem !is PayOrderDetailsHeaderItem) {
                    return false
                }

                true
            }
            14 -> {
                if (oldItem !is PayOrderDetailsProductItem || newItem !is PayOrderDetailsProductItem) {
                    return false
                }

                // Products are matched by title. Two products sharing a title count as one entry,
                // whose price and count are then compared as content.
                newItem.item.title == oldItem.item.title
            }
            else -> {
                // This else branch serves viewType 15 and any other value not listed above.
                if (newItem !is PaymentHeaderItem || oldItem !is PaymentHeaderItem) {
                    return false
                }

                true
            }
        }
    }

    /**
     * Runs for pairs that areItemsTheSame already matched. It returns true only when the compared
     * fields are equal.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (viewType) {
            0 -> {
                // The title args and the description args are each turned into strings and joined.
                // Only the two joined strings are compared.
                if (oldItem !is EmptyItemsItem || newItem !is EmptyItemsItem) {
                    return false
                }

                (oldItem.title.argsToString() + oldItem.desc.argsToString()) ==
                        (newItem.title.argsToString() + newItem.desc.argsToString())
            }
            1 -> {
                if (newItem !is EmptyRowItem || oldItem !is EmptyRowItem) {
                    return false
                }

                // Height is the only content compared for an empty row.
                newItem.heightDp == oldItem.heightDp
            }
            2 -> {
                // A loading row has nothing to compare, so this branch returns true without any
                // class check.
                true
            }
            3 -> {
                if (newItem !is TextItem || oldItem !is TextItem) {
                    return false
                }

                oldItem.item.argsToString() == newItem.item.argsToString()
            }
            4 -> {
                if (newItem !is WalletNameItem || oldItem !is WalletNameItem) {
                    return false
                }

                newItem.name == oldItem.name && newItem.icon == oldItem.icon
            }
            5 -> false
            6 -> false
            7 -> false
            8 -> false
            9 -> false
            10 -> false
            11 -> {
                if (oldItem !is PayProductCreateTotalItem || newItem !is PayProductCreateTotalItem) {
                    return false
                }

                // Safe calls turn a null total.value into null on that side, so two nulls compare
                // equal and a null on one side only does not. Example: totals 10 and 10 with fees
                // 1 and 2 give false.
                oldItem.total.value?.totalValue == newItem.total.value?.totalValue
                        && oldItem.total.value?.feeValue == newItem.total.value?.feeValue
            }
            12 -> {
                if (oldItem !is PayStatus || newItem !is PayStatus) {
                    return false
                }

                // Uses PayStatus equality, so the result depends on how PayStatus defines equals.
                oldItem == newItem
            }
            13 -> {
                if (newItem !is PayOrderDetailsHeaderItem || oldItem !is PayOrderDetailsHeaderItem) {
                    return false
                }

                // Network icon, token icon and total must all match. A change in any one of them
                // means the row is rebound.
                oldItem.networkIcon == newItem.networkIcon
                        && oldItem.tokenIcon == newItem.tokenIcon
                        && oldItem.total == newItem.total
            }
            14 -> {
                if (oldItem !is PayOrderDetailsProductItem || newItem !is PayOrderDetailsProductItem) {
                    return false
                }

                // A null new price or new count gives false, whatever the old value is. Otherwise
                // compareTo must return 0, so values that compare equal count as unchanged even if
                // equals would differ.
                newItem.item.price != null && newItem.item.price.compareTo(oldItem.item.price) == 0
                        && newItem.item.count != null && newItem.item.count.compareTo(oldItem.item.count) == 0
            }
            else -> {
                if (oldItem !is PaymentHeaderItem || newItem !is PaymentHeaderItem) {
                    return false
                }

                // Compares the merchant's logo and company name together with the total.
                oldItem.merchant.logo == newItem.merchant.logo
                        && oldItem.merchant.company == newItem.merchant.company
                        && oldItem.total == newItem.total
            }
        }
    }

    /**
     * Claims a pair for this delegate when both items have the class expected for viewType.
     */
    override fun isForItem(oldItem: Any, newItem: Any): Boolean {
        return when (viewType) {
            0 -> oldItem is EmptyItemsItem && newItem is EmptyItemsItem
            1 -> oldItem is EmptyRowItem && newItem is EmptyRowItem
            2 -> oldItem is LoadingItem && newItem is LoadingItem
            3 -> oldItem is TextItem && newItem is TextItem
            4 -> oldItem is WalletNameItem && newItem is WalletNameItem
            // Type 5 and types 7 to 10 claim no pair at all.
            5 -> false
            // Type 6 claims every pair, whatever the classes of the two items.
            6 -> true
            7 -> false
            8 -> false
            9 -> false
            10 -> false
            11 -> oldItem is PayProductCreateTotalItem && newItem is PayProductCreateTotalItem
            12 -> oldItem is PayStatus && newItem is PayStatus
            13 -> oldItem is PayOrderDetailsHeaderItem && newItem is PayOrderDetailsHeaderItem
            14 -> oldItem is PayOrderDetailsProductItem && newItem is PayOrderDetailsProductItem
            else -> oldItem is PaymentHeaderItem && newItem is PaymentHeaderItem
        }
    }

    /**
     * Both getters return the values that init resolved, with no further work.
     */
    override val modelClass: KClass<*>
        get() {
        return itemKClass
    }

    override val layoutRes: Int
        get() {
        return layoutResource
    }

    /**
     * Wraps the given binding in one of three holder kinds, chosen by viewType.
     */
    override fun createViewHolder(itemView: ViewDataBinding): ItemViewHolder {
        return when (viewType) {
            // Types 0 to 4 all use BindingItemViewHolder with null as the second argument.
            0 -> BindingItemViewHolder(itemView, null)
            1 -> BindingItemViewHolder(itemView, null)
            2 -> BindingItemViewHolder(itemView, null)
            3 -> BindingItemViewHolder(itemView, null)
            4 -> BindingItemViewHolder(itemView, null)
            // The number passed to ItemHolder equals the viewType only for 5 and 6. From
            // 7 on it differs, for example 7 passes 11 and 14 passes 29, so renumbering view types
            // must keep these pairs.
            5 -> ItemHolder(itemView, 5)
            6 -> ItemHolder(itemView, 6)
            7 -> ItemHolder(itemView, 11)
            8 -> ItemHolder(itemView, 12)
            9 -> ItemHolder(itemView, 13)
            10 -> ItemHolder(itemView, 14)
            11 -> ItemHolder(itemView, 23)
            12 -> ItemHolder(itemView, 25)
            13 -> ItemHolder(itemView, 28)
            14 -> ItemHolder(itemView, 29)
            else -> ItemBinder(itemView)
        }
    }
}
