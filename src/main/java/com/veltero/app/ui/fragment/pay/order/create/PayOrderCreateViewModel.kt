/*
 * Builds and checks a new payment order. The order arguments and the unlocked merchant feed the
 * editable product rows. Each row's name, price and count flows are merged into product entities,
 * and a total row is derived from the rows and the merchant. A limit lookup keyed by the
 * merchant's wallet key is combined with the total to produce the limit text, which drives the
 * amount error flag.
 */
package com.veltero.app.ui.fragment.pay.order.create

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateTotalItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.factory.ActionSuspendFunction
import app.flow.helpers.stateInIo
import app.flow.helpers.stateInLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.platform.NavigationHelper
import app.flow.combine.PayOrderCreateCoroutine
import app.flow.combine.PayOrderSubmitCoroutine
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.pay.PayProductEntity
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull

class PayOrderCreateViewModel(
  val payManager: PayMerchantsManager,
  val payRepository: PayRepository,
  val networkWalletUseCase: NetworkWalletLocalSource,
) : BaseViewModel(), PayOrderCreateContract.ViewModel {
  private val orderData = arguments.stateInIo<PayOrderData?>(
    scope = viewModelScope,
    kClass = PayOrderData::class
  )

  override val company: StateFlow<PayMerchant?> = payManager
    .allMerchantsState
    .map { items ->
      items.merchant?.takeIf { it.locked != true }
    }
    .flowOn(Dispatchers.IO)
    .stateIn(viewModelScope, SharingStarted.Lazily, null)

  /**
   * Runs the lookup only for a non-null wallet key that differs from the previous one, and
   * transformLatest cancels a running lookup when a new key arrives.
   */
  private val limitFlow = company
    .mapNotNull { it?.wallet?.publicKey }
    .distinctUntilChanged()
    .transformLatest<String, List<BalanceNetworkEntity>>(
      { key -> PayOrderCreateCoroutine(1, this@PayOrderCreateViewModel)(this, key) }
    )

  /**
   * Rebuilt from orderData and company as they emit; the add and delete handlers also write this
   * state directly.
   */
  private val productItems: MutableStateFlow<List<PayProductCreateItem>> = orderData
    .combine(
      company,
      { data, merchant -> PayOrderCreateCoroutine(0, this@PayOrderCreateViewModel)(data, merchant) as List<PayProductCreateItem> }
    )
    .stateInLaunch(viewModelScope, emptyList())

  /**
   * Price and count text is parsed with toBigDecimalOrNull, so "12.5" becomes 12.5 and "abc"
   * becomes null. transformLatest drops the old row subscriptions each time the row list changes.
   */
  val productCounts = productItems
    .map { items -> items.map { combine(it.name, it.price, it.count) { name, price, count -> PayProductEntity(name, price.toBigDecimalOrNull(), count.toBigDecimalOrNull()) } } }
    .map { counts -> counts.toTypedArray() }
    .transformLatest { rows -> emitAll(combine(*rows) { it }) }
    .map { values -> values.toList() }
    .stateInLaunch(viewModelScope, emptyList())

  /**
   * A builder result that is not a total item becomes null.
   */
  private val totals: StateFlow<PayProductCreateTotalItem?> = productItems
    .combine(
      company,
      { items, merchant -> PayOrderCreateCoroutine(2, this@PayOrderCreateViewModel)(items, merchant) }
    )
    .map { it as? PayProductCreateTotalItem }
    .stateIn(viewModelScope, SharingStarted.Lazily, null)

  /**
   * Rows come first, then the total if there is one; two rows and a total give three entries.
   */
  override val products: StateFlow<List<Any>?> = productItems
    .combine(
      totals,
      { items, total -> items + listOfNotNull(total) }
    )
    .stateInLaunch(viewModelScope, emptyList())

  /**
   * This is a getter, so a read after construction sees _limitInfoEnable even though that field is
   * declared below.
   */
  override val limitInfoEnable: MutableStateFlow<Boolean?>
    get() = _limitInfoEnable

  private val _limitInfoEnable: MutableStateFlow<Boolean?> = MutableStateFlow(false)

  /**
   * The third source follows the value flow of the current total item, or null while there is
   * none.
   */
  override val limit: StateFlow<StringResArgs?> = combine(
    company,
    limitFlow,
    totals.transformLatest { emitAll(it?.total ?: flowOf(null)) },
    { merchant, networks, total -> ActionSuspendFunction(this@PayOrderCreateViewModel, 1)(merchant, networks, total) as StringResArgs }
  )
    .stateIn(viewModelScope, SharingStarted.Lazily, StringResArgs(R.string.s, ""))

  // Any limit text other than the empty default marks the amount as invalid
  override val amountError: StateFlow<Boolean?> = limit
    .map { it != StringResArgs(R.string.s, "") }
    .stateIn(viewModelScope, SharingStarted.Lazily, false)

  /**
   * Rows titled "Tea" and " " keep this false because the second title is blank. With no product
   * entities, all() is true, so only the total decides.
   */
  override val nextEnabled: StateFlow<Boolean?> = productCounts
    .combine(
      totals.transformLatest { emitAll(it?.total ?: flowOf(null)) },
      { products, total -> total != null && products.all { it.title.isNotBlank() } }
    )
    .stateIn(viewModelScope, SharingStarted.Lazily, false)

  override fun clickInfo() {
    val total = totals.value?.total
    val value = total?.value
    if (value != null) NavigationHelper.navigate(
      holder = this,
      actionId = R.id.payCreateOrderInfoDialog,
      extra = value
    )
  }

  override fun clickBack() {
    NavigationHelper.navigateBack(
      holder = this,
    )
  }

  /**
   * Copies the list, appends a row that carries the token icon, enables delete on every row, and
   * then assigns the new list so the flow emits.
   */
  override fun clickAddProduct() {
    val items = productItems.value.toMutableList()
    val icon = company.value?.token?.icon
    items.add(
      PayProductCreateItem(icon)
    )
    items.forEach {
      it.deleteEnabled.value = true
    }
    productItems.value = items
  }

  override fun clickNext() {
    loadBlocking(
      PayOrderSubmitCoroutine(this)
    )
  }

  /**
   * When one row is left, its delete is turned off, so this handler always leaves at least that
   * row in the form.
   */
  override fun clickDelete(item: PayProductCreateItem) {
    val items = productItems.value.toMutableList()
    items.remove(item)
    if (items.size == 1) {
      items.first().deleteEnabled.value = false
    }
    productItems.value = items
  }

  override fun clickPlus(item: PayProductCreateItem) {
    // Non-numeric text counts as 0, so "abc" becomes "1" and "2" becomes "3".
    val count = item.count.value.toIntOrNull() ?: 0
    item.count.value = (count + 1).toString()
  }

  override fun clickMinus(item: PayProductCreateItem) {
    // Clamps at zero: "3" becomes "2", while "0" or non-numeric text becomes "0".
    val count = item.count.value.toIntOrNull() ?: 0
    item.count.value = (count - 1)
      .takeIf { it >= 0 }
      ?.toString()
      ?: "0"
  }
}
