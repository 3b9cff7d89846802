/*
 * Collects one of two event streams for a fragment, chosen by kind. With kind 0, each value is a
 * copy request that either clears the clipboard, with an optional confirmation dialog, or copies a
 * titled value and shows a popup. With any other kind, each value is a result event passed to
 * setFragmentResultEvent. A value of the wrong type for the kind throws on the cast. The clipboard
 * service may be missing, so every clipboard call is null-safe.
 */
package fragment.events

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import com.veltero.app.ui.fragment.base.interfaces.ResultEvent
import com.veltero.app.ui.model.interfaces.CopyItem
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.FlowCollector
import app.ui.result.setFragmentResultEvent

// kind 0 collects copy requests, any other kind collects fragment result events
class ClipboardCollector(
    private val fragment: BaseViewModelFragment,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val item = value as CopyItem
                val clipboard = fragment.activityContext
                    .getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // A Clear item with a message hands the work to the two dialog listeners, which
                // also handle the close flag. Without a message, the clipboard is cleared at once
                // and close is never checked.
                if (item is CopyItem.Clear) {
                    // Ask first when a message is given, otherwise clear right away
                    item.message?.let { message ->
                        AlertDialog.Builder(fragment.requireContext())
                            .setMessage(fragment.requireContext().getString(message.stringRes, message.args))
                            .setPositiveButton(R.string.yes, ClearClipboardListener(clipboard, item, fragment))
                            .setNegativeButton(R.string.no, CloseDialogListener(item, fragment))
                            .show()
                    } ?: run {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            clipboard?.clearPrimaryClip()
                        } else {
                            clipboard?.setPrimaryClip(ClipData.newPlainText("", ""))
                        }
                    }
                } else if (item is CopyItem.Data) {
                    val title = fragment.getString(item.title.stringRes, *item.title.args)
                    val clip = ClipData.newPlainText(title, item.value)
                    clipboard?.setPrimaryClip(clip)
                    fragment.activityContext.showPopUp(fragment.requireView(), title, true)
                }
            }

            else -> {
                fragment.setFragmentResultEvent(value as ResultEvent)
            }
        }
    }
}
