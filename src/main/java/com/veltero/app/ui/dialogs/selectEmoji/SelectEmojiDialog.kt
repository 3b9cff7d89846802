/*
 * Bottom sheet that turns every code point in EmojiCatalog into a string and submits the list to
 * the adapter. A tapped emoji reaches the view model through EmojiSelectionListener. The adapter
 * and a spacing decoration with 4f on every side reach the layout as binding variables.
 */
package com.veltero.app.ui.dialogs.selectEmoji

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import app.decor.EdgeSpacingDecoration
import app.emoji.EmojiItemProvider
import com.veltero.wallet.app.R
import emojis.EmojiCatalog
import kotlin.Pair
import app.fragment.flow.BaseSheetFragment

class SelectEmojiDialog : BaseSheetFragment() {

    lateinit var viewModel: SelectEmojiDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.dialog_bottom_select_emoji

    /**
     * Must be set before onViewCreated and getBindingVariables run, or reading it throws.
     */
    lateinit var adapter: EmojiItemProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EmojiCatalog.codePoints
            .map { String(Character.toChars(it)) }.run {
            adapter.submitItems(this)
            adapter.setSelectCallback(EmojiSelectionListener(this@SelectEmojiDialog))
        }
    }

    override fun getBindingVariables(): List<Pair<Int, Any>> {
        return listOf(
            2 to adapter,
            3 to EdgeSpacingDecoration(
                topInset = 4f,
                leftInset = 4f,
                rightInset = 4f,
                bottomInset = 4f,
            )
        )
    }
}
