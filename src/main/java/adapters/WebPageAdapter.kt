package adapters

import com.veltero.wallet.app.R
import f5.BindingListAdapter
import f5.SelectAction

/**
 * The open browser pages, one item_web_page row each (a WebPageListData). A row click goes to
 * selectListener; the row's close icon (binding variable 1) removes the row and then passes the
 * page to selectListener too (SelectAction kind 3).
 */
class WebPageAdapter : BindingListAdapter() {

    override fun getLayoutId(position: Int): Int = R.layout.item_web_page

    override fun getExtraBindings(position: Int): List<Pair<Int, Any>> = listOf(1 to SelectAction(this, 3))
}
