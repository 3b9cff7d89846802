/*
 * Backs the company-rename screen by deriving the shown name and the save button state from the
 * manager's current company and the user's input. The name is the typed value if there is one,
 * otherwise the company's stored name, otherwise an empty string. saveEnabled is recomputed
 * whenever the name or the company changes. Saving runs the company action and returns to the
 * previous screen only after it succeeds.
 */
package com.veltero.app.ui.fragment.payroll.employerCompanyEditName

import androidx.lifecycle.viewModelScope

import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.model.BaseViewModel

import app.flow.helpers.stateInLaunch

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import app.platform.navigateBack
import flow.CreateEmployerCompanyAction

class PayrollEmployerCompanyEditNameViewModel @Inject constructor(
    payrollEmployerManager: EmployerCompanyManager,
    val payrollRepository: PayrollRepository,
): BaseViewModel(), PayrollEmployerCompanyEditNameContract.ViewModel {

    val companyFlow = payrollEmployerManager.companyItemFlow

    /**
     * Null means the user has not typed anything yet, which lets name keep following the stored
     * company name.
     */
    val nameInput = MutableStateFlow<String?>(null)

    // The typed name, falling back to the current company name until the user edits it
    override val name: MutableStateFlow<String> = combine(
        companyFlow.map { it?.company?.name }, nameInput
    ) { companyName, input ->
        input ?: companyName ?: ""
    }.stateInLaunch(viewModelScope, "")

    /**
     * True only for a non-blank name that differs from the stored one. With stored "Acme", "Acme"
     * or "  " gives false and "Acme Ltd" gives true. Eager sharing computes it before any view
     * collects.
     */
    override val saveEnabled: StateFlow<Boolean> = combine(
        name, companyFlow
    ) { newName, company ->
        newName.isNotBlank() && newName != company?.company?.name
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickBack() {
        navigateBack()
    }

    /**
     * navigateBack sits only in the onSuccess branch, so a failed action leaves the screen open.
     */
    override fun clickSave() {
        loadBlocking {
            CreateEmployerCompanyAction(this)()
        }.onSuccess {
            navigateBack()
        }
    }

}
