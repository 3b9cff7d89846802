package scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.zxing.client.android.Intents
import com.veltero.app.ui.activity.capture.VelteroCaptureActivity
import com.veltero.app.ui.activity.capture.VelteroCaptureResultData

/**
 * Starts VelteroCaptureActivity and returns what it read, or null when the scan was cancelled.
 * A String input is passed as the input key and comes back in VelteroCaptureResultData.key.
 */
open class ScanContract(private val beepEnabled: Boolean) : ActivityResultContract<Any?, VelteroCaptureResultData?>() {

    override fun createIntent(context: Context, input: Any?): Intent {
        val intent = Intent(context, VelteroCaptureActivity::class.java)
        intent.action = Intents.Scan.ACTION
        intent.putExtra(Intents.Scan.BEEP_ENABLED, beepEnabled)
        intent.putExtra("capture_result_input_key", input as? String)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): VelteroCaptureResultData? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        return VelteroCaptureResultData(
            intent.getStringExtra(Intents.Scan.RESULT),
            intent.getStringExtra("capture_result_input_key")
        )
    }
}
