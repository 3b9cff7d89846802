/*
 * Handles clicks on an address view's button: style 0 empties the address field, and any other
 * style fills it with the clipboard's first item text, or empty text when there is none.
 */
package app.ui.util

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.veltero.app.ui.views.AddressView

class AddressClickListener(val view: AddressView, val style: Int) :
	View.OnClickListener {
	override fun onClick(v: View) {
		when (style) {
			0 -> {
				view.addressText.setText("")
			}
			else -> {
				// Paste the first clipboard item into the address field
				view.addressText.setText((view.context.getSystemService(Context.CLIPBOARD_SERVICE)
				as? ClipboardManager)
					?.primaryClip?.getItemAt(0)?.text?.toString() ?: "")
			}
		}
	}
}
