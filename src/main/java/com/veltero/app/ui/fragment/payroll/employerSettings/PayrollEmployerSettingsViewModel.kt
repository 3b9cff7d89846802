/*
 * Drives the employer settings screen. It mirrors the company held by the manager, sends
 * navigation clicks to fixed destinations, and asks the fragment to open a content picker by
 * emitting an intent. Deleting the company and uploading a new logo both run inside loadBlocking.
 * The logo upload happens only after the fragment returns a bitmap from that picker.
 */
package com.veltero.app.ui.fragment.payroll.employerSettings

import android.content.Intent
import android.graphics.Bitmap

import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R

import app.payroll.transactions.CompanyIconUploader
import app.payroll.transactions.RenounceOwnershipTxFactory
import app.platform.navigateBack
import app.platform.navigateTo
import app.payroll.employer.deleteCompany
import app.payroll.employer.updateCompanyLogo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class PayrollEmployerSettingsViewModel @Inject constructor(

    payrollEmployerManager: EmployerCompanyManager,

    val payrollEmployerDeleteCompanyUseCase: RenounceOwnershipTxFactory,
    val payrollUpdateCompanyLogoUseCase: CompanyIconUploader

) : BaseViewModel(), PayrollEmployerSettingsContract.ViewModel {

    /**
     * Exposes the manager's own flow, so company changes made through the manager show up here
     * without a separate load.
     */
    override val data = payrollEmployerManager
        .companyItemFlow

    /**
     * Has no replay or buffer: emit suspends until the collecting fragment has received the
     * intent, and an intent emitted with no collector is dropped.
     */
    override val intentEvent = MutableSharedFlow<Intent>()

    override fun clickBack() {
        navigateBack()
    }

    override fun clickChangeAddress() {
        // Passes a default PayrollEmployerChangeAddressData as the destination argument.
        navigateTo(R.id.action_payrollEmployerSettingsFragment_to_payrollEmployerChangeAddressFragment, PayrollEmployerChangeAddressData())
    }

    override fun clickChangeIcon() {
        // The fragment launches this intent to pick a new logo image
        loadNotBlocking {
            // Uses ACTION_GET_CONTENT limited to any image MIME type, so the fragment's launcher
            // gets back a content URI for one image.
            intentEvent.emit(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }
    }

    override fun clickChangeNotificationSettings() {
        navigateTo(R.id.action_payrollEmployerSettingsFragment_to_payrollEmployerChangeNotificationSettingsFragment)
    }

    override fun clickDeleteTeam() {
        // Uses loadBlocking, unlike clickChangeIcon, which only emits an intent through
        // loadNotBlocking.
        loadBlocking {
            deleteCompany()
        }
    }

    override fun clickEditTeam() {
        navigateTo(R.id.action_payrollEmployerSettingsFragment_to_payrollEmployerCompanyEditNameFragment)
    }

    override fun updateImage(bitmap: Bitmap) {
        // Called from the fragment after a successful pick, so the upload runs only for an image
        // the user actually chose.
        loadBlocking {
            updateCompanyLogo(bitmap)
        }
    }

}
