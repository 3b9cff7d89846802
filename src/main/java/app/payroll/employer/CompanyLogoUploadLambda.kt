/*
 * Uploads a new company logo on the IO dispatcher. A null bitmap returns null without reading
 * data; otherwise the current EmployerCompanyItem and the bitmap go to the upload use case, and
 * Unit is returned.
 */
package app.payroll.employer

import android.graphics.Bitmap
import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PayrollEmployerSettingsViewModel.updateCompanyLogo(uri: Bitmap?) = withContext(Dispatchers.IO) {
    if (uri == null) return@withContext null
    val company = data.valueOrThrow() as EmployerCompanyItem
    payrollUpdateCompanyLogoUseCase.uploadCompanyIcon(company, uri)
    Unit
}
