/*
 * Handles two kinds of view-model events for a sheet, chosen by the kind number given at
 * construction: copy requests that write or clear the clipboard, and result events that are passed
 * on as fragment results.
 */
package app.fragment.flow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import app.ui.result.setFragmentResultEvent
import com.veltero.app.ui.fragment.base.interfaces.ResultEvent
import com.veltero.app.ui.model.interfaces.CopyItem
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects copy events ([kind] 0) or fragment result events (any other [kind]) for [fragment].
 */
class EventCollector<in T>(
    private val fragment: BaseSheetFragment,
    private val kind: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> {
                // The cast fails with ClassCastException unless kind 0 is paired with a flow of
                // CopyItem; the other branch likewise needs ResultEvent values.
                val item = value as CopyItem
                fragment.run {
                    val clipboard =
                        activityContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    when (item) {
                        is CopyItem.Clear ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                clipboard?.clearPrimaryClip()
                            } else {
                                clipboard?.setPrimaryClip(ClipData.newPlainText("", ""))
                            }
                        is CopyItem.Data -> {
                            // The localized title is both the clip label and the pop-up text. If
                            // the clipboard service is missing, the copy is skipped but the pop-up
                            // is still shown.
                            val copyText = getString(item.title.stringRes, *item.title.args)
                            val json = ClipData.newPlainText(copyText, item.value)
                            clipboard?.setPrimaryClip(json)
                            val view = if (isVisible) {
                                requireView().rootView
                            } else {
                                activityContext.findViewById<View>(R.id.activity_placeholder)
                            }
                            activityContext.showPopUp(view, copyText, true)
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 0 takes this branch, so kind 1 and kind 5 behave alike.
                val event = value as ResultEvent
                fragment.setFragmentResultEvent(event)
            }
        }
    }
}
