/*
 * Shows the pay-account creation screen and wires network and token selection events into its view
 * model. It launches the image picker whenever the view model emits an intent. A picked image
 * comes back through the result launcher, is decoded to a bitmap and is passed to updateImage.
 */
package com.veltero.app.ui.fragment.pay.account.create

import com.veltero.app.ui.model.AbstractViewModel
import android.app.Activity
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.binding2.collectInLifecycle
import com.veltero.app.ui.events.EventPayNetworkSelectListeners
import com.veltero.app.ui.events.EventPayTokenSelectListeners
import com.veltero.wallet.app.R
import app.events2.EventDispatcher
import fragment.events.BaseViewModelFragment
import java.io.IOException
import app.utils.registerEvents

class PayAccountCreateFragment : BaseViewModelFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_pay_account_create

    lateinit var viewModel: PayAccountCreateContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel
    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires; only an OK result that carries a content URI is handled.
     */
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null && result.data!!.data != null) {
                val selectedImage = result.data!!.data
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        context?.contentResolver,
                        selectedImage
                    )
                    viewModel.updateImage(bitmap)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The casts hold because the contract extends both listener interfaces; viewModel must be
        // assigned before this runs.
        registerEvents(
            EventDispatcher(viewModel as EventPayNetworkSelectListeners),
            EventDispatcher(viewModel as EventPayTokenSelectListeners)
        )
        // Each intent the view model emits, such as the one from clickChangeIcon, starts the
        // picker.
        collectInLifecycle(viewModel.intentEvent) {
            imagePickerLauncher.launch(it)
        }
    }
}
