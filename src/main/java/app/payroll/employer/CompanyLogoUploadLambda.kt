package app.payroll.employer

import android.graphics.Bitmap
import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsViewModel

suspend fun PayrollEmployerSettingsViewModel.updateCompanyLogo(uri: Bitmap?) = IO {
    // A null bitmap yields null without touching the company. A successful upload yields Unit.
    if (uri == null) return@IO null
    val company = this.company.valueOrThrow() as EmployerCompanyItem
    updateCompanyLogoUseCase.uploadCompanyIcon(company, uri)
    Unit
}
