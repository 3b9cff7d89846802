/*
 * Handles (file name, bitmap) pairs from the receive screen. Kind 0 saves the bitmap to the device
 * gallery and shows a confirmation pop-up. Any other kind writes the bitmap as a PNG in the app's
 * external pictures folder and opens a share chooser with a file-provider content URI. Each
 * emitted value triggers exactly one save or share.
 */
package app.receive

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.veltero.app.ui.fragment.receive.ReceiveFragment
import com.veltero.wallet.app.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.FlowCollector

class ReceiveActionCollector(
    private val fragment: ReceiveFragment,
    private val kind: Int, // 0=save, 1=share
) : FlowCollector<Pair<String, Bitmap>> {

    override suspend fun emit(value: Pair<String, Bitmap>) {
        when (kind) {
            0 -> {
                // insertImage returns the new image's URI string, or null on failure; null skips
                // the confirmation. The file name becomes the image title.
                val saved = MediaStore.Images.Media.insertImage(
                    fragment.requireContext().contentResolver,
                    value.second,
                    value.first,
                    null
                )
                if (saved != null) fragment.activityContext.showPopUp(
                    fragment.requireView(),
                    fragment.getString(R.string.saved_in_gallery),
                    true
                )
            }
            else -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                val (fileName, bitmap) = value
                // Write the image to app storage and share it through the file provider; null on failure
                val uri: Uri? = runCatching {
                    val file = File(
                        fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        fileName
                    )
                    val stream = FileOutputStream(file)
                    // PNG is lossless, so the quality value 90 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
                    stream.close()
                    // The authority must match a configured file provider, otherwise getUriForFile
                    // throws; runCatching turns that, or any write error, into a silent return.
                    FileProvider.getUriForFile(
                        fragment.requireContext().applicationContext,
                        "com.veltero.wallet.app.fileprovider",
                        file
                    )
                }.getOrNull() ?: return
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the chosen app read the content URI without needing storage permission of
                // its own.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                fragment.startActivity(Intent.createChooser(intent, "Share Image"))
            }
        }
    }
}
