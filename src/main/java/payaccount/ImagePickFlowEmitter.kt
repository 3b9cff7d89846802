/*
 * Builds a chooser for picking an image and emits it through the view model's intent event flow,
 * for the screen to launch. The chooser combines a generic get-content request with a gallery pick
 * request.
 */
package payaccount

import android.content.Intent
import android.provider.MediaStore

import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel

class ImagePickFlowEmitter(private val viewModel: PayAccountCreateViewModel) {

    suspend fun step() {
        val mainIntent = Intent(Intent.ACTION_GET_CONTENT)
        mainIntent.type = "image/*"
        // A gallery pick limited to images, added to the chooser as an extra initial option next
        // to the get-content targets.
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"
        val chooser = Intent.createChooser(mainIntent, "Select Image")
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickIntent))
        // The chooser offering both pick options is what gets emitted.
        viewModel.intentEvent.emit(chooser)
    }
}
