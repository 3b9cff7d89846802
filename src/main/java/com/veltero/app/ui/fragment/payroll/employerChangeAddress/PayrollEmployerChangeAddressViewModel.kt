/*
 * Holds the state of the address change screen, built from the navigation argument, the employer's
 * company flow and the address input. The text in addressOrWalletId is debounced and resolved into
 * address, and address is checked together with the company and the argument to set updateEnabled.
 * Paste and scan clicks only emit events for the fragment, and clickNext hands the view model to
 * ChangeEmployeeAddressAction.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.ui.views.AddressState
import app.flow.helpers.launchEmit
import app.flow.helpers.resolveAddresses
import app.flow.helpers.stateInIo
import app.payroll.address.EmployeeAddressValidator
import app.torlero.ActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import app.platform.NavigationHelper
import app.payroll.address.ChangeEmployeeAddressAction
import app.payroll.transactions.PayEmployeeUseCase

class PayrollEmployerChangeAddressViewModel(
		payrollEmployerManager: EmployerCompanyManager,
		payrollEmployerAddEmployeeUseCase: PayEmployeeUseCase,
		walletRepository: WalletRepository
) : BaseViewModel(), PayrollEmployerChangeAddressContract.ViewModel {

	val addEmployeeUseCase = payrollEmployerAddEmployeeUseCase

	val employerAddressSource = payrollEmployerManager.companyItemFlow

	val employeeAddressData: StateFlow<PayrollEmployerChangeAddressData?> = arguments
			.stateInIo<PayrollEmployerChangeAddressData?>(viewModelScope, PayrollEmployerChangeAddressData::class)

	override val addressOrWalletId = MutableStateFlow("")

	// Typed input is resolved against the wallet repository once it settles for 500 ms
	override val address: StateFlow<AddressState?> = addressOrWalletId.debounce(500L).resolveAddresses(walletRepository)
			.flowOn(Dispatchers.IO)
			.stateIn(viewModelScope, SharingStarted.Eagerly, AddressState.Data(""))

	/**
	 * Shows the company name, or an empty string when the employer or its company is absent.
	 * combine emits nothing until both sources have a value.
	 */
	override val name: StateFlow<String> = employeeAddressData.combine(employerAddressSource) { data, employer ->
		employer?.company?.name ?: ""
	}.stateIn(viewModelScope, SharingStarted.Eagerly, "")

	override val skipPayment = MutableStateFlow<Boolean>(false)
	override val pasteEvent = MutableSharedFlow<Unit>()
	override val addressCreateEvent = MutableSharedFlow<Unit>()

	/**
	 * A preset address in the argument wins over the employer's stored address, and the result is
	 * null when both are absent.
	 */
	override val originalAddress: StateFlow<String?> = employeeAddressData.combine(employerAddressSource)
	{ data, employer -> data?.changeEmployeeAddress ?: employer?.company?.employerAddress }
			.stateIn(viewModelScope, SharingStarted.Eagerly, null)


	/**
	 * A new validator is built for each emission, and the result stays false until all three
	 * sources have emitted.
	 */
	override val updateEnabled: StateFlow<Boolean> = combine(
			employerAddressSource,
			address,
			employeeAddressData
	) { company, address, data ->
		EmployeeAddressValidator().isValid(company, address, data)
	}.stateIn(viewModelScope, SharingStarted.Eagerly, false)


	override fun clickAddressPaste() {
		pasteEvent.launchEmit(viewModelScope, Unit)
	}

	override fun clickAddressScanner() {
		addressCreateEvent.launchEmit(viewModelScope, Unit)
	}

	override fun clickBack() {
		NavigationHelper.navigateBack(this)
	}

	override fun clickChangeSkipPayment() {
		// Each click flips the flag, so two clicks restore false.
		skipPayment.value = skipPayment.value.not()
	}

	override fun clickNext() {
		// Runs the action without blocking the screen, and any error is passed to ActionHandler.
		loadNotBlocking(ChangeEmployeeAddressAction(this)::invoke).onError(ActionHandler(this, 14))
	}

	/**
	 * Writes the same flow as typing, so a scanned code also waits the 500 ms debounce before it
	 * is resolved.
	 */
	override fun setAddress(address: String) {
		addressOrWalletId.value = address
	}
}
