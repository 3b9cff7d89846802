/*
 * Single-select adapter that uses the item_locale layout for every row and turns diffing off.
 */
package app.common

import f5.SingleSelectAdapter
import com.veltero.wallet.app.R

class LocaleListAdapter : SingleSelectAdapter() {

    override lateinit var items: MutableList<Any>

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_locale
    }

    override val isUseDiff = false
}
