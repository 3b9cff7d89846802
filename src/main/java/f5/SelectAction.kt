/*
 * Routes a row selection to one of several behaviours chosen by the integer code given with the
 * target; target and value are cast unchecked, so a mismatched pair throws ClassCastException.
 */
package f5

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.events.EventWebPageSelectItem
import com.veltero.app.ui.fragment.base.interfaces.FragmentEventHolder
import com.veltero.app.ui.fragment.wallet.list.WalletsFragment
import com.veltero.app.ui.fragment.web.list.WebPageListData
import com.veltero.app.ui.fragment.web.list.WebPageListFragment
import webpage.WebPageAdapter

class SelectAction(private val target: Any, private val action: Int) : OnSelected<Any?> {

    override fun onSelect(p: Any?) {
        when (action) {
            0 -> (target as (Any?) -> Unit).invoke(p)
            1 -> (target as SingleSelectAdapter).setSelected(p)
            2 -> with(target as WalletsFragment) {
                val entity = p as WalletDataEntity
                viewModel.clickEdiName(entity)
            }
            3 -> with(target as WebPageAdapter) {
                val p2 = p as WebPageListData
                // The index is taken before removal, since remove shifts later rows and the
                // notification needs the old position.
                val position = items.indexOf(p2)
                items.remove(p2)
                notifyItemRemoved(position)
                selectListener?.onSelect(p2)
            }
            else -> with(target as WebPageListFragment) {
                val p2 = p as WebPageListData
                val item = (parentFragment as? FragmentEventHolder)
                item?.setEvent("event_web_page_delete", EventWebPageSelectItem(p2.pageId))
            }

        }
    }
}
