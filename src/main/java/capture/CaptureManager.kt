/*
 * Extends the library's capture manager so that a scan result is returned together with the
 * caller's input key. returnResult builds the library's result intent, adds the key, sets
 * RESULT_OK and closes the activity.
 */
package capture

import android.app.Activity
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * The zxing-android-embedded capture manager, returning the caller's input key with the scanned
 * text under "capture_result_input_key".
 */
class CaptureManager(
    val inputKey: String?,
    val activity: Activity,
    barcodeView: DecoratedBarcodeView
) : com.journeyapps.barcodescanner.CaptureManager(activity, barcodeView) {

    override fun returnResult(rawResult: BarcodeResult) {
        val resultIntent = resultIntent(rawResult, null)
        // A null inputKey is stored as a null extra.
        resultIntent.putExtra("capture_result_input_key", inputKey)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        closeAndFinish()
    }

    /**
     * Made public so that callers outside the library's subclasses can close the scanner.
     */
    public override fun closeAndFinish() {
        super.closeAndFinish()
    }
}
