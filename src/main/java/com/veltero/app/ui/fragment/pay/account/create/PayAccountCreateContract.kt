/*
 * Defines the view model for creating a pay account: a company name, an icon, network and token
 * picks fed by selection events, an enable flag for create, and an intent stream the fragment
 * launches to pick an image.
 */
package com.veltero.app.ui.fragment.pay.account.create

import android.content.Intent
import android.graphics.Bitmap
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.events.EventPayNetworkSelectListeners
import com.veltero.app.ui.events.EventPayTokenSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PayAccountCreateContract {
    interface ViewModel: AbstractViewModel,
        EventPayNetworkSelectListeners, EventPayTokenSelectListeners {
        val icon: StateFlow<Bitmap?>
        val companyName: MutableStateFlow<String>
        val network: StateFlow<PayNetworkEntity?>
        val token: StateFlow<PayTokenEntity?>
        val networks: StateFlow<List<PayNetworkEntity>>
        /**
         * Nullable in the contract, though the implementation starts it at false.
         */
        val createEnabled: StateFlow<Boolean?>

        val intentEvent: SharedFlow<Intent>

        fun updateImage(bitmap: Bitmap?)
        fun clickChangeIcon()
        fun clickNetwork()
        fun clickToken()
        fun clickBack()
        fun clickCreate()
    }
}
