/*
 * Shrinks a company logo to fit within 256 pixels, JPEG-encodes it at quality 90 and uploads it
 * for the item's network. It then asks the employer manager to reload the company.
 */
package app.payroll.transactions

import android.graphics.Bitmap
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import java.io.ByteArrayOutputStream
import java.util.UUID

class CompanyIconUploader(
        val payrollEmployerManager: EmployerCompanyManager,
        val payrollRepository: PayrollRepository,
) {

    suspend fun uploadCompanyIcon(
            item: EmployerCompanyItem,
            bitmap: Bitmap
    ) {
        // Scaling keeps the aspect ratio by taking the smaller ratio. A 1024x512 image gives
        // min(0.25, 0.5) = 0.25 and becomes 256x128, and toInt truncates fractional sizes.
        val preparedBitmap = if (bitmap.width > 256 || bitmap.height > 256) {
            val scale = kotlin.math.min(
                    256f / bitmap.width,
                    256f / bitmap.height
            )
            Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * scale).toInt(),
                    (bitmap.height * scale).toInt(),
                    true
            )
        } else bitmap
        val byteArrayOutputStream = ByteArrayOutputStream()
        preparedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        payrollRepository.updateCompanyIcon(
                network = item.network,
                boundary = UUID.randomUUID().toString(),
                imageData = byteArrayOutputStream.toByteArray()
        )
        // Runs only after updateCompanyIcon returns, because any exception from the upload
        // propagates out first.
        payrollEmployerManager.loadCompany(null)
    }
}
