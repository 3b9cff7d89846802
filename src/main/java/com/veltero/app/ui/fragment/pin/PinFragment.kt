/*
 * Hosts the code screen and connects the activity's key events and the device's fingerprint
 * support to the view model. It then reflects the view model's biometric flag on the avatar key
 * and runs fingerprint authentication whenever the view model emits its event. Entered code is
 * cleared when the view is destroyed.
 */
package com.veltero.app.ui.fragment.pin

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.PinFragmentBinding
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import fragment.events.BaseViewModelFragment
import app.binding2.collectInLifecycle
import com.veltero.wallet.app.R

class PinFragment : BaseViewModelFragment(), FingerprintHolder {

	override fun getLayoutId() = R.layout.fragment_pin

	/**
	 * Must be assigned before onViewCreated runs, or the first access throws
	 * UninitializedPropertyAccessException.
	 */
	internal lateinit var viewModel: PinContract.ViewModel

	override fun getViewModel() = viewModel

	/** The layout's data binding; avatarImage is its biometrics key. */
	val binding: PinFragmentBinding
		get() = DataBindingUtil.getBinding(requireView())!!

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Routes hardware key events from the activity to PinKeyCollector for as long as this
		// lifecycle is active.
		collectInLifecycle(activityContext.keyEventFlow, PinKeyCollector(this))

		// Reports whether this device supports fingerprint so the view model can decide
		// biometricEnabled.
		viewModel.setBiometrySupported(isFingerprintSupported(requireContext()))

		collectInLifecycle(viewModel.biometricEnabled) {
			// Makes the fragment the receiver, so binding resolves on it regardless of the
			// collector lambda's own receiver.
			with(this@PinFragment) {
				binding.avatarImage.isVisible = it
			}
		}

		collectInLifecycle(viewModel.showFingerprintEvent) {
			with(this@PinFragment) {
				// Calls the FingerprintHolder method on the fragment each time the event arrives.
				fingerprintAuthentication()
			}
		}

	}

	override fun onDestroyView() {
		// Clears the typed digits before the view goes away, so they do not persist in the view
		// model.
		viewModel.clearCode()
		super.onDestroyView()
	}

}
