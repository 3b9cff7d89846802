package app.ui.util

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.binding.callback.AppBroadcastReceiver
import app.idle.ActivityLockHolder
import app.idle.IdleWatcher
import app.lock.ScreenLockHolder
import com.veltero.app.ui.views.AmountView

/**
 * Style selects the target type: 0 AmountView, 1 View, 2 ActivityLockHolder, 3
 * AppBroadcastReceiver, else ScreenLockHolder.
 */
class DeferredViewAction(val arg: Boolean, val style: Int, val target: Any) : Runnable {
	constructor(arg: Boolean, target: AmountView): this(arg, 0, target)
	override fun run() {
		when(style) {
			0 -> {
				(target as AmountView).run {
					// When arg is false the text is normalized: "1.500" becomes "1.5", and
					// unparsable text becomes empty.
					if (!arg) {
						val text: String = inputView.text.toString()
						val normalized: String = text.toBigDecimalOrNull()
							?.stripTrailingZeros()?.toPlainString() ?: ""
						// Setting only on change avoids firing text watchers for identical text.
						if (text != normalized) {
							inputView.setText(normalized)
						}
					}
					recalculate()
				}
			}
			1 -> {
				(target as View).apply {
					// With arg true the insets controller is tried first. Without one, or with arg
					// false, InputMethodManager shows the keyboard.
					if (arg) {
						val controller = ViewCompat.getWindowInsetsController(this)
						if (controller != null) {
							controller.show(WindowInsetsCompat.Type.ime())
							return
						}
					}
					ContextCompat.getSystemService(context, InputMethodManager::class.java)!!
						.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
				}
			}
			2 -> {
				(target as ActivityLockHolder).apply {
					lock.setLocked(arg)
				}
			}
			3 -> {
				(target as AppBroadcastReceiver).run {
					(listener as IdleWatcher).apply {
						inForeground = arg
						if (enabled) {
							// Restart the idle timeout only while in the foreground
							handler.removeCallbacksAndMessages(null)
							// 5 * 60000 ms is five minutes.
							if (inForeground) handler.postDelayed(hideRunnable, 5 * 60000L)
						}
					}
				}
			}
			else -> {
				(target as ScreenLockHolder).apply {
					screenLock.setLocked(arg)
				}
			}
		}
	}
}
