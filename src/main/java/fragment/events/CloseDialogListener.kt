/*
 * Negative-button handler of the clear-clipboard dialog: it keeps the clipboard and navigates up
 * only when the Clear item's close flag is set.
 */
package fragment.events

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.veltero.app.ui.model.interfaces.CopyItem

class CloseDialogListener(
    val data: CopyItem,
    val host: BaseViewModelFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if ((data as CopyItem.Clear).close) {
            host.findNavController().navigateUp()
        }
    }
}
