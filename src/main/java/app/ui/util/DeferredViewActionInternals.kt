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

/**
 * The styles of DeferredViewAction that R8 merged in from library internals: material's keyboard
 * show (1), lock holders' setLocked (2, 4) and the zxing InactivityTimer's battery state (3). Their
 * types are internals the tree lacks, so this file stays out of the build.
 *
 * Style selects the target type: 0 AmountView, 1 View, 2 ActivityLockHolder, 3
 * AppBroadcastReceiver, else ScreenLockHolder.
 */
class DeferredViewActionInternals(val arg: Boolean, val style: Int, val target: Any) : Runnable {
	override fun run() {
		when(style) {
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
