/*
 * Adapter delegate for the wallet main list that serves one of two row types chosen by kind: token
 * rows bound to WalletMainTokenItem, or the add-token row. The constructor fixes the model class
 * and layout once, while the diff checks and holder creation branch on kind again.
 */
package singleton

import androidx.databinding.ViewDataBinding
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenAddItem
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenItem
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenListeners
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.wallet.app.R
import adapters.BindingItemViewHolder
import adapters.ItemDelegate
import adapters.ItemViewHolder
import app.support.ItemHolder
import kotlin.reflect.KClass

class TokenItemDelegate(
    override val listeners: WalletMainContract.ViewModel,
    val kind: Int
) : ItemDelegate(listeners) {

    override val modelClass: KClass<out Any>
    override val layoutRes: Int

    /**
     * KIND_TOKEN gets the token class and layout; every other kind, KIND_ADD included, gets the
     * add-token class and layout.
     */
    init {
        when (kind) {
            KIND_TOKEN -> {
                modelClass = WalletMainTokenItem::class
                layoutRes = R.layout.item_wallet_main_token
            }

            else -> {
                modelClass = WalletMainTokenAddItem::class
                layoutRes = R.layout.item_token_add
            }
        }
    }

    /**
     * Token rows are the same item only when both address and networkId match, so one address on
     * two networks gives two rows. Any two add rows count as the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (kind != KIND_ADD) {
            if (newItem is WalletMainTokenItem && oldItem is WalletMainTokenItem) {
                (newItem.item.address == oldItem.item.address &&
                        newItem.item.networkId == oldItem.item.networkId)
            } else {
                false
            }
        } else {
            newItem is WalletMainTokenAddItem && oldItem is WalletMainTokenAddItem
        }

    /**
     * Compares only the fields the row displays. Price and balance are compared through
     * toPlainString, so equal values at different scales, such as 1.0 and 1.00, count as changed,
     * and two null prices match.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (kind != KIND_ADD) {
            if (newItem is WalletMainTokenItem && oldItem is WalletMainTokenItem) {
                (newItem.showBalance == oldItem.showBalance &&
                        newItem.showNetwork == oldItem.showNetwork &&
                        newItem.item.imageUrl == oldItem.item.imageUrl &&
                        newItem.item.networkImageUrl == oldItem.item.networkImageUrl &&
                        newItem.item.symbol == oldItem.item.symbol &&
                        newItem.item.networkName == oldItem.item.networkName &&
                        newItem.item.price?.toPlainString() == oldItem.item.price?.toPlainString() &&
                        newItem.item.tokenBalance.toPlainString() == oldItem.item.tokenBalance.toPlainString())
            } else {
                false
            }
        } else {
            true
        }

    override fun isForItem(oldItem: Any, newItem: Any): Boolean =
        if (kind != KIND_ADD) {
            newItem is WalletMainTokenItem && oldItem is WalletMainTokenItem
        } else {
            true
        }

    override fun createViewHolder(itemView: ViewDataBinding): ItemViewHolder =
        if (kind != KIND_ADD) {
            // Token rows get the view model cast to WalletMainTokenListeners, which throws if it
            // does not implement that interface; add rows take it as is.
            ItemHolder(itemView, listeners as WalletMainTokenListeners)
        } else {
            BindingItemViewHolder(itemView, listeners)
        }

    companion object {
        const val KIND_ADD = 0
        const val KIND_TOKEN = 1
    }
}
