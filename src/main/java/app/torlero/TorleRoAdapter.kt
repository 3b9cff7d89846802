package app.torlero

import f5.BindingListAdapter
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.wallet.app.R

/**
 * Token rows of the pay token dialog (TorleRoDialog); every position uses the same layout.
 */
class TorleRoAdapter : BindingListAdapter() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_pay_token
    }

    /**
     * The casts throw if the list holds anything other than PayTokenEntity.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val oldItem = oldItem as PayTokenEntity
        val newItem = newItem as PayTokenEntity
        return oldItem.chain == newItem.chain && oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        return oldItem == newItem
    }
}
