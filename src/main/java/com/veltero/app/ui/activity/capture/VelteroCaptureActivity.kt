/*
 * Runs a ZXing barcode scanner screen and returns decoded text to its caller as an activity
 * result. onCreate wires the back, cancel and image buttons to CaptureClickListener and sets up a
 * decoder for every BarcodeFormat. It then builds a CaptureManager from the
 * capture_result_input_key extra. That manager then runs decoding and receives each lifecycle,
 * saved-state and permission callback. An image returned under request code 113 is decoded here
 * and reported with the same result extras. Most callbacks assume onCreate has already created the
 * manager.
 */
package com.veltero.app.ui.activity.capture

import android.app.Activity
import android.content.Intent
import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import capture.CaptureClickListener
import capture.CaptureManager
import capture.ImageHeaderListener
import com.veltero.wallet.app.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

class VelteroCaptureActivity : Activity() {

    /**
     * This is set in onCreate. Every later override except onActivityResult dereferences it with
     * !!, so none of them may run before onCreate.
     */
    var captureManager: CaptureManager? = null
    /**
     * This is kept so onKeyDown can pass keys to the scanner view.
     */
    var barcodeView: DecoratedBarcodeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_capture)

        // A separate index (0, 1, 2) for each button lets one listener class tell the three views
        // apart.
        findViewById<View>(R.id.back)!!.setOnClickListener(CaptureClickListener(this, 0))
        findViewById<View>(R.id.cancel)!!.setOnClickListener(CaptureClickListener(this, 1))
        findViewById<View>(R.id.img)!!.setOnClickListener(CaptureClickListener(this, 2))

        barcodeView = findViewById<View>(R.id.zxing_barcode_scanner) as DecoratedBarcodeView
        // This accepts every ZXing BarcodeFormat and passes null hints and a null character set.
        barcodeView!!.setDecoderFactory(DefaultDecoderFactory(BarcodeFormat.values().asList(), null, null, 2))

        // The value may be null. It goes to CaptureManager and is echoed back under the same key
        // in the gallery result.
        val input_key = intent.getStringExtra("capture_result_input_key")

        captureManager = CaptureManager(input_key, this, barcodeView!!)
        // The manager gets the launching intent and any saved state before decode() is called.
        captureManager!!.initializeFromIntent(intent, savedInstanceState)

        captureManager!!.decode()

    }

    /**
     * Cancelling sends a bare Scan.ACTION intent and finishes without calling super or the
     * manager.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent(Intents.Scan.ACTION))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle step is forwarded after the framework call.
        captureManager!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureManager!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager!!.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Decode a code from the picked image
        if (requestCode == 113 && resultCode == RESULT_OK) {
            runCatching {
                // Because runCatching is inline, a missing intent or URI returns from
                // onActivityResult silently, with no toast.
                intent ?: return
                val uri = intent.data ?: return

                // Below API 28 the deprecated MediaStore call loads the image. From API 28 on,
                // ImageDecoder loads it and calls ImageHeaderListener on the header.
                val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    @Suppress("DEPRECATION")
                    MediaStore.Images.Media.getBitmap(contentResolver, uri)
                } else {
                    val source = ImageDecoder.createSource(contentResolver, uri)
                    ImageDecoder.decodeBitmap(source, ImageHeaderListener())
                }

                val reader = MultiFormatReader()
                // The array holds one ARGB int per pixel, row by row. A 1000×800 image needs
                // 800,000 ints, which is about 3.2 MB.
                val intArray = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val source = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
                // The reader throws when it finds no code, and onFailure then shows the error_data
                // toast.
                val result = reader.decode(BinaryBitmap(HybridBinarizer(source)))

                // With a null manager nothing is reported and the screen stays open.
                captureManager?.apply {
                    val resultIntent = Intent(Intents.Scan.ACTION)
                    resultIntent.putExtra(Intents.Scan.RESULT, result.text)
                    // This uses the same key read in onCreate, so the caller gets back what it
                    // sent.
                    resultIntent.putExtra("capture_result_input_key", inputKey)
                    activity.setResult(RESULT_OK, resultIntent)
                    closeAndFinish()
                }

            }.onFailure { t ->
                Toast.makeText(this, getString(R.string.error_data), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view sees each key first, and only keys it does not handle reach default
        // handling.
        return barcodeView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // This runs after super so the manager writes into the same bundle that onCreate later
        // passes to initializeFromIntent.
        captureManager!!.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        // Every permission result goes to the manager, and super is not called.
        captureManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * This equals Activity.RESULT_CANCELED, which is 0, so onBackPressed reports a standard
         * cancel.
         */
        const val RESULT_CANCELED = 0
    }
}
