package defaults

import f5.BindingListAdapter
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.wallet.app.R

class TokenDiffCallback : BindingListAdapter() {

    /**
     * Read when extra bindings are built, so a change only affects bindings made after it.
     */
    var showBalances = true

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        // Every item must be a BalanceTokenEntity, or these casts throw.
        oldItem as BalanceTokenEntity
        newItem as BalanceTokenEntity
        return oldItem.name == newItem.name && oldItem.symbol == newItem.symbol
    }

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as BalanceTokenEntity
        newItem as BalanceTokenEntity
        // The whole entity counts as content, so any change to the same token rebinds the row.
        return oldItem == newItem
    }

    override fun getLayoutId(type: Int): Int = R.layout.item_token

    // Data-binding variable ids paired with the values bound to them
    override fun getExtraBindings(viewType: Int) = listOf(
        21 to false,
        20 to showBalances,
    )
}
