/*
 * Hosts the employer settings screen and turns view model intents into launched activities. While
 * the view lifecycle is active it collects intents from the view model and starts each one for a
 * result. When a picked image comes back, it decodes the image into a bitmap and hands it to the
 * view model, which finishes the logo change.
 */
package com.veltero.app.ui.fragment.payroll.employerSettings

import android.app.Activity
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import fragment.events.BaseViewModelFragment

class PayrollEmployerSettingsFragment : BaseViewModelFragment() {

    companion object {
        private const val DEFAULT_CODE = Activity.RESULT_CANCELED
    }

    override fun getLayoutId() = R.layout.fragment_payroll_employer_settings

    /**
     * Must be assigned before onViewCreated, since the intent collection there reads it.
     */
    lateinit var viewModel: PayrollEmployerSettingsContract.ViewModel

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == DEFAULT_CODE) return@registerForActivityResult
        result.data?.data?.also {
            // Decoding and the view model update wait until the fragment is resumed.
            lifecycleScope.launchWhenResumed {
                // Reads the full image behind the returned URI through the content resolver.
                val image = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)
                viewModel.updateImage(image)
            }
        }
    }

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInLifecycle(viewModel.intentEvent) {
            imagePickerLauncher.launch(it)
        }
    }
}
