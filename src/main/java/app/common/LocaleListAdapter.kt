package app.common

import f5.SingleSelectAdapter
import com.veltero.wallet.app.R

class LocaleListAdapter : SingleSelectAdapter() {

    /**
     * Must be assigned through setItems before getItems is called, or reading it throws.
     */
    lateinit var items: List<Any?>

    override fun getItems(): List<Any?> {
        return items
    }

    override fun setItems(items: List<Any?>) {
        this.items = items
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_locale
    }

    override fun isUseDiff(): Boolean {
        return false
    }
}
