package contracts

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Launches the picker intent it is given and decodes the picked image. A cancelled pick, or a
 * result without an image uri, gives null.
 */
class PickImageContract : ActivityResultContract<Intent, Bitmap?>() {

    private var contentResolver: ContentResolver? = null

    override fun createIntent(context: Context, input: Intent): Intent {
        contentResolver = context.contentResolver
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bitmap? {
        val uri = intent?.data
        if (resultCode != Activity.RESULT_OK || uri == null) return null
        return MediaStore.Images.Media.getBitmap(contentResolver, uri)
    }
}
