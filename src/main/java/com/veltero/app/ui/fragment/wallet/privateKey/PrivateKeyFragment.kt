/*
 * Shows a wallet's private key and reports itself to the base fragment as a secure screen. Back
 * presses go to the view model first. After the view is created, it registers the pin confirmation
 * handler. For each image the view model emits on its save flow, it inserts the image into the
 * device gallery and shows a popup only when the insert returns a location.
 */
package com.veltero.app.ui.fragment.wallet.privateKey

import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.events2.ConfirmEventHandler
import app.utils.registerEvents
import app.binding2.collectInLifecycle
import fragment.events.BaseViewModelFragment
import javax.inject.Inject

class PrivateKeyFragment : BaseViewModelFragment() {

    private val secure: Boolean = true

    override fun isSecureFragment(): Boolean {
        return secure
    }

    @Inject
    lateinit var viewModel: PrivateKeyContract.ViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_private_key
    }

    override fun getViewModel(): AbstractViewModel {
        return viewModel
    }

    override fun onBackPressed(): Boolean {
        // This is true when the view model consumes the press, which happens once after a copy
        // when it asks for the clipboard to be cleared.
        return viewModel.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents(ConfirmEventHandler(viewModel))
        // Every save emission from the view model reaches saveBitmap while the fragment's
        // lifecycle allows collection.
        collectInLifecycle(viewModel.saveEvent, ::saveBitmap)
    }

    /**
     * Puts the QR image into the gallery and, when that worked, tells the user where it went.
     */
    private fun saveBitmap(bitmap: Bitmap?) {
        val saved = MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, null, null)
        if (saved != null) activityContext.showPopUp(requireView(), getString(R.string.saved_in_gallery), true)
    }
}
