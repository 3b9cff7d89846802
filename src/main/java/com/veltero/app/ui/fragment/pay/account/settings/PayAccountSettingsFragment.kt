/*
 * Hosts the pay account settings screen. It routes network and token selection events to the view
 * model through two event dispatchers, launches the image picker for each non-null intent the view
 * model emits, and passes a picked bitmap back through updateImage.
 */
package com.veltero.app.ui.fragment.pay.account.settings

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.binding2.collectInLifecycle
import com.veltero.app.ui.events.EventPayNetworkSelectListeners
import com.veltero.app.ui.events.EventPayTokenSelectListeners
import com.veltero.wallet.app.R
import contracts.PickImageContract
import app.utils.registerEvents
import app.events2.EventDispatcher
import fragment.events.BaseViewModelFragment
import com.veltero.app.ui.model.AbstractViewModel

class PayAccountSettingsFragment : BaseViewModelFragment() {
  /**
   * Must be assigned before the view is created, because getViewModel and onViewCreated both read
   * it.
   */
  lateinit var viewModel: PayAccountSettingsContract.ViewModel

  /**
   * Registered when the fragment is constructed, because the activity result API needs
   * registration before the fragment starts; a cancelled pick yields null and is dropped.
   */
  val imagePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(PickImageContract { requireContext().contentResolver }) { image: Bitmap? ->
    if (image != null) {
      viewModel.updateImage(image)
    }
  }

  override fun getLayoutId() = R.layout.fragment_pay_account_settings

  override fun getViewModel(): AbstractViewModel {
    return this.viewModel
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val eventDispatcher = EventDispatcher(viewModel as EventPayNetworkSelectListeners)
    val eventTokenDispatcher = EventDispatcher(viewModel as EventPayTokenSelectListeners)
    registerEvents(eventDispatcher, eventTokenDispatcher)

    // Intents sent by the view model open the image picker
    collectInLifecycle(this, viewModel.intentEvent) { intent ->
      if (intent != null) {
        imagePickerLauncher.launch(intent)
      }
    }
  }

  companion object {
    const val DEFAULT_VALUE2 = 0
  }
}
