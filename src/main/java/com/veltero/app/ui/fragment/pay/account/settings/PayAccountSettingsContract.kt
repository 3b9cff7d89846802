/*
 * Declares what the pay account settings screen needs from its view model: state flows for the
 * merchant, its network, the network list and its token, and a shared flow of intents for the
 * screen to launch. It also declares click handlers and takes network and token picks through the
 * two event listener interfaces.
 */
package com.veltero.app.ui.fragment.pay.account.settings

import android.content.Intent
import android.graphics.Bitmap
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.events.EventPayNetworkSelectListeners
import com.veltero.app.ui.events.EventPayTokenSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PayAccountSettingsContract {
  interface ViewModel : AbstractViewModel, EventPayNetworkSelectListeners, EventPayTokenSelectListeners {
    val company: StateFlow<PayMerchant?>
    val network: StateFlow<PayNetworkEntity?>
    val networks: StateFlow<List<PayNetworkEntity>?>
    val token: StateFlow<PayTokenEntity?>
    val intentEvent: SharedFlow<Intent?>

    fun updateImage(bitmap: Bitmap?)

    fun clickToken()

    fun clickChangeName()
    fun clickChangeIcon()
    fun clickChangeBackupWallet()
    fun clickChangeNotifyEmail()
    fun clickChangeNotifyTelegram()

    fun clickNetwork()

    fun clickBack()

    fun clickThermsOfUse()
    fun clickPrivacyPolicy()
  }
}
