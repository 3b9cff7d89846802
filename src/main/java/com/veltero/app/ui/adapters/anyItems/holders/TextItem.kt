/*
 * Text row data that diffs itself, matching rows by string resource and comparing content by
 * formatted arguments.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import androidx.annotation.Keep
import com.veltero.app.ui.adapters.anyItems.DiffUtilItemCallback
import com.veltero.app.utils.StringResArgs

@Keep
data class TextItem(
    val item: StringResArgs
) : DiffUtilItemCallback {

    /**
     * Any value that is not a TextItem gives false; otherwise the argsToString results are
     * compared.
     */
    override fun areContentsTheSame(value: Any): Boolean {
        return value is TextItem && this.item.argsToString() == value.item.argsToString()
    }

    /**
     * Only stringRes is compared, so two rows with the same resource match even when their
     * arguments differ.
     */
    override fun areItemsTheSame(value: Any): Boolean {
        return value is TextItem && this.item.stringRes == value.item.stringRes
    }
}
