/*
 * Adapter for the seed-import help list: every row uses one layout and gets a single divider
 * decoration, and items are matched by string equality.
 */
package app.seed.flow

import f5.BindingListAdapter
import app.decor.ListDividerDecoration
import com.veltero.wallet.app.R

class SeedHelpAdapter : BindingListAdapter() {
    private val decorationList = listOf(
        ListDividerDecoration(
            R.color.theme_text,
            null,
            true,
            null,
            26
        )
    )

    override val decorations: List<ListDividerDecoration>
        get() = decorationList

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_import_from_seed_help
    }

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        return (oldItem as String) == (newItem as String)
    }

    /**
     * Contents are always reported equal, so rows holding equal strings are never rebound.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        return true
    }
}
