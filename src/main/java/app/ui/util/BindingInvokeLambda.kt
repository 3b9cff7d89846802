/*
 * Wraps an inverse binding listener as a lambda that calls onChange for every style.
 */
package app.ui.util

import androidx.databinding.InverseBindingListener
class BindingInvokeLambda(val binding: InverseBindingListener, val style: Int) : () -> Unit {
	override fun invoke() {
		when(style) {
			0 -> {
				binding.onChange()
			}
			else -> {
				binding.onChange()
			}
		}
	}
}
