/*
 * Backs the pay account settings screen. The merchant state comes from the merchants manager with
 * locked merchants filtered out, and network and token are read off that merchant, so all three
 * change together. Network and token picks and icon uploads run as blocking loads through
 * coroutine helpers. Document links go out as web events, and the other actions are navigation
 * calls.
 */
package com.veltero.app.ui.fragment.pay.account.settings

import app.pay.account.AccountIconUploadCoroutine
import app.pay.account.AccountNetworkUpdateCoroutine
import app.pay.account.AccountTokenUpdateCoroutine
import app.pay.account.PickImageSuspendLambda
import app.pay.account.ShowNetworkPayLambda
import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogData
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R
import app.error2.StringResException
import app.flow.helpers.launchEmit
import app.flow.helpers.valueOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.NavigationHelper

class PayAccountSettingsViewModel(
  val payManager: PayMerchantsManager,
  val payRepository: PayRepository,
) : BaseViewModel(), PayAccountSettingsContract.ViewModel {
  /**
   * A merchant whose locked flag is true maps to null, so a locked merchant looks the same as
   * having none; a locked flag of null or false passes.
   */
  override val company: StateFlow<PayMerchant?> = payManager.allMerchantsState
    .map {
      it.merchant?.takeIf { data ->
        data.locked != true
      }
    }
    .flowOn(Dispatchers.IO)
    .stateIn(viewModelScope, SharingStarted.Lazily, null)

  override val networks: StateFlow<List<PayNetworkEntity>?> = payManager.networks
    .map {
      it
    }
    .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

  /**
   * Follows company, so it is null while no unlocked merchant is present.
   */
  override val network: StateFlow<PayNetworkEntity?> = company
    .map {
      it?.network
    }
    .stateIn(viewModelScope, SharingStarted.Lazily, null)

  override val token: StateFlow<PayTokenEntity?> = company
    .map {
      it?.token
    }
    .stateIn(viewModelScope, SharingStarted.Lazily, null)

  /**
   * Has no replay, so an intent emitted while nothing collects is not delivered later.
   */
  override val intentEvent: MutableSharedFlow<Intent?> = MutableSharedFlow()

  /**
   * A null pick is ignored; otherwise the network update runs as a blocking load.
   */
  override fun onEvent(entity: PayNetworkEntity?) {
    if (entity == null) return
    loadBlocking(
      AccountNetworkUpdateCoroutine(this, entity)::invoke
    )
  }

  override fun onEvent(entity: PayTokenEntity?) {
    if (entity == null) return
    loadBlocking(
      AccountTokenUpdateCoroutine(this, entity)::invoke
    )
  }

  override fun clickThermsOfUse() {
    // Reads the current merchant through valueOrThrow, and its wallet public key is sent in the
    // WebData along with the terms page address.
    val companyData = company.valueOrThrow
    val data = WebData("https://paysite.example/terms-and-conditions", null, companyData.wallet.publicKey)
    launchEmit(
      flow = webEvent,
      scope = viewModelScope,
      value = data
    )
  }

  override fun clickPrivacyPolicy() {
    val companyData = company.valueOrThrow
    val data = WebData("https://paysite.example/privacy-policy", null, companyData.wallet.publicKey)
    launchEmit(
      flow = webEvent,
      scope = viewModelScope,
      value = data
    )
  }

  /**
   * Runs the network helper in the view model scope rather than through a blocking load.
   */
  override fun clickNetwork() {
    @Suppress("UNCHECKED_CAST")
    launchInViewModelScope(
      ShowNetworkPayLambda(this, null) as suspend () -> Unit
    )
  }

  override fun updateImage(bitmap: Bitmap?) {
    loadBlocking(
      AccountIconUploadCoroutine(bitmap, this)::invoke
    )
  }

  /**
   * Offers only those tokens of the current network that have at least one payment source, and
   * throws a StringResException with error_data when there is no network or no token qualifies.
   * For example, token A with two sources and token B with none give the list [A], and the current
   * token is passed as the preselected one.
   */
  override fun clickToken() {
    val network = network.value
    val tokens = network
      ?.tokens
      ?.filter { token ->
        token.paymentSources.isNotEmpty()
      }
      ?.takeIf {
        it.isNotEmpty()
      }
      ?: throw StringResException(R.string.error_data)
    val selected = token.value
    NavigationHelper.navigate(
      holder = this,
      actionId = R.id.torleRoDialog,
      extra = TorleRoDialogData(tokens, selected)
    )
  }

  override fun clickChangeName() = NavigationHelper.navigate(
    holder = this,
    actionId = R.id.payAccountEditNameFragment
  )

  /**
   * Runs as a non-blocking load, unlike the icon upload in updateImage, which blocks.
   */
  @Suppress("UNCHECKED_CAST")
  override fun clickChangeIcon() {
    loadNotBlocking(
      PickImageSuspendLambda(this, null) as suspend () -> Any?
    )
  }

  override fun clickChangeBackupWallet() = NavigationHelper.navigate(
    holder = this,
    actionId = R.id.payAccountEditBackupWalletFragment
  )

  override fun clickChangeNotifyEmail() = NavigationHelper.navigate(
    holder = this,
    actionId = R.id.payAccountEditNotifyEmailFragment
  )

  override fun clickChangeNotifyTelegram() = NavigationHelper.navigate(
    holder = this,
    actionId = R.id.payAccountEditNotifyTelegramFragment
  )

  override fun clickBack() {
    NavigationHelper.navigateBack(
      holder = this,
    )
  }
}
