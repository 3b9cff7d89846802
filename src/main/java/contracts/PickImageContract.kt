package contracts

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Launches the picker intent it is given and decodes the picked image through the resolver
 * [contentResolver] gives when the result comes, which may be after the process was recreated. A
 * cancelled pick, or a result without an image uri, gives null.
 */
class PickImageContract(
    private val contentResolver: () -> ContentResolver
) : ActivityResultContract<Intent, Bitmap?>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bitmap? {
        val uri = intent?.data
        if (resultCode != Activity.RESULT_OK || uri == null) return null
        return MediaStore.Images.Media.getBitmap(contentResolver(), uri)
    }
}
