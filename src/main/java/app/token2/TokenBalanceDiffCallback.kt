/*
 * Lists token balances, with every row using the item_token layout. It also tells the list differ
 * when two entries are the same token and when a row's shown content has changed.
 */
package app.token2

import f5.BindingListAdapter
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.wallet.app.R

class TokenBalanceDiffCallback : BindingListAdapter() {
    /**
     * Bound as the second extra value on every row; neither diff check compares it.
     */
    var selected: Boolean = false

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_token
    }

    // Data-binding variable ids paired with the values bound to each item
    override fun getExtraBindings(position: Int) = listOf(
        21 to false,
        20 to selected
    )

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as BalanceTokenEntity
        newItem as BalanceTokenEntity
        // Identity is symbol plus name, so tokens that share a symbol but differ in name count as
        // separate items.
        return oldItem.symbol == newItem.symbol && oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as BalanceTokenEntity
        newItem as BalanceTokenEntity
        // Only balance and image decide whether a row counts as changed; changes to other fields
        // are ignored.
        return oldItem.tokenBalance == newItem.tokenBalance &&
                oldItem.imageUrl == newItem.imageUrl
    }
}
