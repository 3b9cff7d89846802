/*
 * Positive-button handler of the clear-clipboard dialog: it empties the clipboard, then navigates
 * up when the request's close flag is set.
 */
package fragment.events

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Build
import androidx.navigation.fragment.findNavController
import com.veltero.app.ui.model.interfaces.CopyItem

class ClearClipboardListener(
    val clipboard: ClipboardManager?,
    val data: CopyItem,
    val host: BaseViewModelFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        clipboard?.apply {
            // Before API 28 there is no clear call, so an empty plain-text clip replaces the old
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                clearPrimaryClip()
            } else {
                setPrimaryClip(ClipData.newPlainText("",""))
            }
        }
        if ((data as CopyItem.Clear).close) {
            host.findNavController().navigateUp()
        }
    }
}
