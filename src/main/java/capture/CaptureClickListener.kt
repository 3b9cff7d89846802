package capture

import android.content.Intent
import android.view.View
import com.veltero.app.ui.activity.capture.VelteroCaptureActivity

/**
 * Index 0 is the back button, 1 the cancel button, 2 picks an image to decode (request 113).
 */
class CaptureClickListener(
    private val activity: VelteroCaptureActivity,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0, 1 -> activity.onBackPressed()
            else -> {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                activity.startActivityForResult(intent, 113)
            }
        }
    }
}
