/*
 * Declares the view-model surface of a screen that edits a payroll address, with typed or scanned
 * input, paste and scan events, a skip-payment toggle and an update gate.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.ui.views.AddressState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerChangeAddressContract {

	interface ViewModel : AbstractViewModel {

		/**
		 * The raw text the user types, which is also written by setAddress, and which feeds the
		 * resolved address state.
		 */
		val addressOrWalletId: MutableStateFlow<String>
		val address: StateFlow<AddressState?>
		val name: StateFlow<String>
		val skipPayment: StateFlow<Boolean>
		val pasteEvent: SharedFlow<Unit>
		val addressCreateEvent: SharedFlow<Unit>
		val originalAddress: StateFlow<String?>
		val updateEnabled: StateFlow<Boolean>

		fun clickChangeSkipPayment()
		fun clickAddressPaste()
		fun clickAddressScanner()
		fun clickBack()
		fun clickNext()
		fun setAddress(address: String)
	}
}
