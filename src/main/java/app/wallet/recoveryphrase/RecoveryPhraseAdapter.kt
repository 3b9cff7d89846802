/*
 * Adapter that shows recovery words in one item layout, with edge spacing around each item.
 * setPhrases turns the words into items numbered from 1 and submits them without diffing.
 */
package app.wallet.recoveryphrase

import androidx.recyclerview.widget.RecyclerView
import f5.BindingListAdapter
import app.decor.EdgeSpacingDecoration
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseItem
import com.veltero.wallet.app.R

class RecoveryPhraseAdapter : BindingListAdapter() {

    var selectable: Boolean = true

    override val decorations: List<RecyclerView.ItemDecoration> = listOf(EdgeSpacingDecoration(1f, 1f, 1f, 1f))

    /**
     * Every item type uses the same layout.
     */
    override fun getLayoutId(itemType: Int): Int = R.layout.item_recovery_phrase

    // Binding variable 22 carries the selectable flag
    override fun getExtraBindings(itemType: Int) = listOf(22 to selectable)

    override val isUseDiff: Boolean = false

    fun setPhrases(phrases: List<String>) {
        val items = phrases.mapIndexed { index, phrase ->
            RecoveryPhraseItem(
                (index + 1).toString(),
                phrase
            )
        }
        submitItems(items)
    }
}
