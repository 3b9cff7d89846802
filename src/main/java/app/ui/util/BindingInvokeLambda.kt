package app.ui.util

import androidx.databinding.d_2

/**
 * Both styles make the same call on binding.
 */
class BindingInvokeLambda(val binding: d_2, val style: Int) : () -> Unit {
	override fun invoke() {
		when(style) {
			0 -> {
				binding.a()
			}
			else -> {
				binding.a()
			}
		}
	}
}
