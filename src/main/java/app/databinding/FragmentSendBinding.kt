/*
 * Binds a send-screen layout to a SendContract.ViewModel through the Android data binding base
 * class ViewDataBinding. Each of the view model's StateFlows is registered under a local id from 0
 * to 14. A new value from flow N reaches onFieldChange, which sets bit 1 shl N in dirtyFlags, and
 * the base class then schedules executeBindings. executeBindings takes and clears the dirty bits
 * under the object lock, re-reads only the flows whose bits are set, derives enable, visibility
 * and loading states, and pushes them into the views. Clicks, header back actions and address text
 * events return through the _internalCallback methods, which forward to the view model current at
 * that moment and do nothing while it is null.
 */
package app.databinding

import app.binding.callback.DialogBuilder
import android.util.SparseIntArray
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx

import app.binding.ClickBinding
import app.binding.ZeroArgBinding
import amount.AmountBindingAdapter
import app.platform.NavigationHelper

import com.veltero.app.generated.callback.`AfterTextChanged$Listener`
import com.veltero.app.generated.callback.`Function0$Listener`
import com.veltero.app.generated.callback.`HeaderAction$Listener`
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.transaction.send.SendContract
import com.veltero.app.ui.views.AddressState
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.AmountView
import com.veltero.app.ui.views.CurrencyView
import com.veltero.app.ui.views.HeaderView
import com.veltero.app.ui.views.MinAmount
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.google.android.material.button.MaterialButton

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Views come from the array filled by mapBindings: indices 1, 2, 3 and 6 go to the base
 * constructor, 4 and 5 become fields, and index 0 is the root ConstraintLayout whose tag init
 * clears.
 */
class FragmentSendBinding private constructor(root: View, bindings: Array<Any?>) : SendBinding(
    null, root,
    bindings[3] as CurrencyView,
    bindings[1] as HeaderView,
    bindings[2] as CurrencyView,
    bindings[6] as MaterialButton,
), `Function0$Listener`, `AfterTextChanged$Listener`, `HeaderAction$Listener`, `OnClickListener$Listener` {
    /**
     * Both views receive their values and listeners only inside executeBindings.
     */
    val addressView: AddressView = bindings[4] as AddressView
    val amountInput: AmountView = bindings[5] as AmountView
    val addressCreateCallback: ZeroArgBinding
    val addressTextCallback: DialogBuilder
    val headerCallback: DialogBuilder
    /**
     * The ids given to the three ClickBinding fields in init (6, 2 and 3) are the values
     * _internalCallbackOnClick dispatches on.
     */
    val nextClickCallback: ClickBinding
    val networkClickCallback: ClickBinding
    val currencyClickCallback: ClickBinding
    /**
     * Bits 0x1 to 0x4000 stand for the flows with local ids 0 to 14, 0x8000 for a new view model
     * and 0x10000 for a full rebind. Higher bits exist only in the local copy inside
     * executeBindings. The -1 start value is replaced by invalidateAll at the end of init.
     */
    var dirtyFlags = -1L

    /**
     * BINDING_IDS places addressCard at index 7 and amountGroup at index 8 of the nine slots.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 9, null, BINDING_IDS))

    /**
     * Assigns rather than ORs, so the next pass sees only 0x10000. Every mask tested in
     * executeBindings contains that bit, so every flow is re-read and every listener is attached
     * again.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10000L
        }
        requestRebind()
    }

    /**
     * True while any bit is set, including bits left by a change that arrived after
     * executeBindings cleared the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 23 is accepted, and the value is cast to SendContract.ViewModel, so a value
     * of another type throws ClassCastException. Bit 0x8000 is part of every per-flow mask, so a
     * new view model makes every flow re-read and re-registered. Listeners are not re-attached,
     * since the callbacks read viewModel when they fire.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            if (23 == variableId) {
                viewModel = variable as SendContract.ViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
                notifyPropertyChanged(23)
                requestRebind()
            } else {
                variableSet = false
            }
        return variableSet
    }

    /**
     * localFieldId is the id passed to updateStateFlowRegistration for that flow in
     * executeBindings. A true result tells the base class to schedule a rebind. An id outside 0 to
     * 14 returns false and changes nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return vmCommissionFull((`object` as StateFlow<BigDecimal?>?), fieldId)
            }
            1 -> {
                return vmDataValid((`object` as StateFlow<Boolean?>?), fieldId)
            }
            2 -> {
                return vmNetworks((`object` as StateFlow<List<BalanceNetworkEntity?>?>?), fieldId)
            }
            3 -> {
                return vmTitle((`object` as StateFlow<StringResArgs?>?), fieldId)
            }
            4 -> {
                return vmAddressOrWalletId((`object` as StateFlow<String?>?), fieldId)
            }
            5 -> {
                return vmMaxLoading((`object` as StateFlow<Boolean?>?), fieldId)
            }
            6 -> {
                return vmAddress((`object` as StateFlow<AddressState?>?), fieldId)
            }
            7 -> {
                return vmLoading((`object` as MutableStateFlow<Boolean?>?), fieldId)
            }
            8 -> {
                return vmTokenItems((`object` as StateFlow<List<Any?>?>?), fieldId)
            }
            9 -> {
                return vmMax((`object` as StateFlow<BigDecimal?>?), fieldId)
            }
            10 -> {
                return vmAmount((`object` as MutableStateFlow<BigDecimal?>?), fieldId)
            }
            11 -> {
                return vmNetworkCurrency((`object` as StateFlow<BalanceNetworkEntity?>?), fieldId)
            }
            12 -> {
                return vmMin((`object` as StateFlow<MinAmount?>?), fieldId)
            }
            13 -> {
                return vmTokenCurrency((`object` as StateFlow<BalanceTokenEntity?>?), fieldId)
            }
            14 -> {
                return vmType((`object` as StateFlow<ProtocolType?>?), fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 counts as a value change. It sets 0x1, which executeBindings tests with mask
     * 0x18001 before refreshing the commission on amountInput.
     */
    private fun vmCommissionFull(vmCommissionFull: StateFlow<BigDecimal?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x2, which is part of mask 0x18022, so a validity change also recomputes the send
     * button.
     */
    private fun vmDataValid(vmDataValid: StateFlow<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x4, which drives the network-count check and the enabled state of feeView.
     */
    private fun vmNetworks(vmNetworks: StateFlow<List<BalanceNetworkEntity?>?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x8, which refreshes the header title.
     */
    private fun vmTitle(vmTitle: StateFlow<StringResArgs?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x10, which rewrites the text of addressView.
     */
    private fun vmAddressOrWalletId(vmAddressOrWalletId: StateFlow<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x20. It is also part of mask 0x18022, so a change recomputes the send button as well
     * as amountInput's loading flag.
     */
    private fun vmMaxLoading(vmMaxLoading: StateFlow<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x40, which pushes the address state into addressView.
     */
    private fun vmAddress(vmAddress: StateFlow<AddressState?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x80. Mask 0x18180 is shared with tokenItems, so loading is re-read whenever either one
     * changes.
     */
    private fun vmLoading(vmLoading: MutableStateFlow<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x100. Through the shared mask 0x18180, loading is re-read before tokenItems is
     * consulted.
     */
    private fun vmTokenItems(vmTokenItems: StateFlow<List<Any?>?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x200, which updates the maximum amount on amountInput.
     */
    private fun vmMax(vmMax: StateFlow<BigDecimal?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x400. The amount is stored on amountInput and also written into its displayed text.
     */
    private fun vmAmount(vmAmount: MutableStateFlow<BigDecimal?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x800, which decides whether amountView is enabled and which item feeView shows.
     */
    private fun vmNetworkCurrency(vmNetworkCurrency: StateFlow<BalanceNetworkEntity?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x1000, which updates the minimum amount on amountInput.
     */
    private fun vmMin(vmMin: StateFlow<MinAmount?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x2000, which updates the token on both amountView and amountInput.
     */
    private fun vmTokenCurrency(vmTokenCurrency: StateFlow<BalanceTokenEntity?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x4000, which drives visibility and the address type.
     */
    private fun vmType(vmType: StateFlow<ProtocolType?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Ignores sourceId, since init builds a single zero-argument callback, with id 4. Returns null
     * whether or not a view model is set.
     */
    override fun _internalCallbackInvoke(sourceId: Int): Unit? {
        val _viewModel = viewModel
        if (_viewModel != null) {_viewModel.clickAddressCreate() }
        return null
    }

    /**
     * Ignores sourceId. A back action while no view model is set does nothing.
     */
    override fun _internalCallbackOnAction(sourceId: Int) {
        val _viewModel = viewModel
        if (_viewModel != null) {_viewModel.clickBack() }
    }

    /**
     * Passes the typed text to setAddress unchanged.
     */
    override fun _internalCallbackOnChange1(sourceId: Int,text1: String) {
        val _viewModel = viewModel
        if (_viewModel != null) {_viewModel.setAddress(text1) }
    }

    /**
     * Copies and clears dirtyFlags under the lock. A change that arrives mid-pass then sets fresh
     * bits and schedules another pass instead of being lost.
     */
    override fun executeBindings()  {
        var dirtyFlagsVar = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        // Read once, so every flow in this pass comes from the same view model. With a null view
        // model every flow is null, each registration is made with null, and values fall back to
        // null or false.
        val _viewModel = viewModel
        var commissionFull: BigDecimal? = null
        var dataValid = false
        var networks: List<BalanceNetworkEntity?>? = null
        var hasNetwork = false
        var title: StringResArgs? = null
        var addressOrWalletId1: String? = null
        var maxLoading: StateFlow<Boolean?>? = null
        var maxLoading1: Boolean? = null
        var address: AddressState? = null
        var loading1 = false
        var max: BigDecimal? = null
        var amount: BigDecimal? = null
        var networkCurrency: BalanceNetworkEntity? = null
        var hasNetworkCurrency = false
        var min: MinAmount? = null
        var tokenCurrency: BalanceTokenEntity? = null
        var type1: ProtocolType? = null
        var notSingleToken = false
        // 0x1ffff covers bits 0x1 to 0x10000. Each block below uses its own flow bit plus 0x8000
        // and 0x10000; for example, commissionFull uses 0x18001.
        if (dirtyFlagsVar and 0x1ffffL != 0L) {
            if (dirtyFlagsVar and 0x18001L != 0L) {
                val commissionFullFlow = if (_viewModel != null) _viewModel.commissionFull else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, commissionFullFlow)
                commissionFull = commissionFullFlow?.value
            }
            if (dirtyFlagsVar and 0x18022L != 0L) {
                val dataValidFlow = if (_viewModel != null) _viewModel.dataValid else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, dataValidFlow)
                // safeUnbox turns a null value into false.
                dataValid = ViewDataBinding.safeUnbox(dataValidFlow?.value)
                if (dirtyFlagsVar and 0x18022L != 0L) {
                    // Records the branch in the local copy: 0x40000 when data is valid, 0x20000
                    // otherwise. Only 0x40000 is tested later, to read maxLoading.
                    dirtyFlagsVar = (if (dataValid) dirtyFlagsVar or 0x40000L else dirtyFlagsVar or 0x20000L)
                }
            }
            if (dirtyFlagsVar and 0x18004L != 0L) {
                val networksFlow = if (_viewModel != null) _viewModel.networks else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, networksFlow)
                networks = networksFlow?.value
                // 0x400000 marks a non-null list, and the network-count check runs only under that
                // bit.
                hasNetwork = networks != null
                if (dirtyFlagsVar and 0x18004L != 0L) {
                    dirtyFlagsVar = (if (hasNetwork) dirtyFlagsVar or 0x400000L else dirtyFlagsVar or 0x200000L)
                }
            }
            if (dirtyFlagsVar and 0x18008L != 0L) {
                val titleFlow = if (_viewModel != null) _viewModel.title else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, titleFlow)
                title = titleFlow?.value
            }
            if (dirtyFlagsVar and 0x18010L != 0L) {
                val addressOrWalletIdFlow = if (_viewModel != null) _viewModel.addressOrWalletId else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, addressOrWalletIdFlow)
                addressOrWalletId1 = addressOrWalletIdFlow?.value
            }
            if (dirtyFlagsVar and 0x18020L != 0L) {
                // Kept in a variable outside the block, so the 0x40000 step can fall back to it
                // when no view model is set.
                maxLoading = if (_viewModel != null) _viewModel.maxLoading else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, maxLoading)
                maxLoading1 = maxLoading?.value
            }
            if (dirtyFlagsVar and 0x18040L != 0L) {
                val addressFlow = if (_viewModel != null) _viewModel.address else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, addressFlow)
                address = addressFlow?.value
            }
            // When loading is true, bit 0x1000000 is set. tokenItems is read and registered under
            // id 8 only in a pass where that bit is set.
            if (dirtyFlagsVar and 0x18180L != 0L) {
                val loading = if (_viewModel != null) _viewModel.loading else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, loading)
                loading1 = ViewDataBinding.safeUnbox(loading?.value)
                if (dirtyFlagsVar and 0x18180L != 0L) {
                    dirtyFlagsVar = (if (loading1) dirtyFlagsVar or 0x1000000L else dirtyFlagsVar or 0x800000L)
                }
            }
            if (dirtyFlagsVar and 0x18200L != 0L) {
                val maxFlow = if (_viewModel != null) _viewModel.max else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, maxFlow)
                max = maxFlow?.value
            }
            if (dirtyFlagsVar and 0x18400L != 0L) {
                val amountFlow = if (_viewModel != null) _viewModel.amount else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, amountFlow)
                amount = amountFlow?.value
            }
            if (dirtyFlagsVar and 0x18800L != 0L) {
                val networkCurrencyFlow = if (_viewModel != null) _viewModel.networkCurrency else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, networkCurrencyFlow)
                networkCurrency = networkCurrencyFlow?.value
                // 0x100000 when a network currency exists, 0x80000 otherwise. Only 0x100000 leads
                // to the token-count check.
                hasNetworkCurrency = networkCurrency != null
                if (dirtyFlagsVar and 0x18800L != 0L) {
                    dirtyFlagsVar = (if (hasNetworkCurrency) dirtyFlagsVar or 0x100000L else dirtyFlagsVar or 0x80000L)
                }
            }
            if (dirtyFlagsVar and 0x19000L != 0L) {
                val minFlow = if (_viewModel != null) _viewModel.min else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, minFlow)
                min = minFlow?.value
            }
            if (dirtyFlagsVar and 0x1a000L != 0L) {
                val tokenCurrencyFlow = if (_viewModel != null) _viewModel.tokenCurrency else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, tokenCurrencyFlow)
                tokenCurrency = tokenCurrencyFlow?.value
            }
            if (dirtyFlagsVar and 0x1c000L != 0L) {
                val typeFlow = if (_viewModel != null) _viewModel.type else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, typeFlow)
                type1 = typeFlow?.value
                // A null type gives notSingleToken true, so the amount and fee views stay visible.
                notSingleToken = !(type1?.singleToken ?: false)
            }
        }
        // The following values are only needed when the flags set above ask for them
        var hasMultipleTokens1 = false
        // Example: a network currency with 2 tokens gives true; 1 token, an empty list or null
        // tokens give false.
        if (dirtyFlagsVar and 0x100000L != 0L) {
            val tokens = networkCurrency?.tokens
            hasMultipleTokens1 = tokens != null && tokens.size > 1
        }
        var maxNotLoading = false
        // Reached only when data is valid in this pass. maxLoading is registered again under id 5
        // and re-read, and a null value unboxes to false, which makes maxNotLoading true.
        if (dirtyFlagsVar and 0x40000L != 0L) {
            val maxLoadingFlow = if (_viewModel != null) _viewModel.maxLoading else maxLoading
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, maxLoadingFlow)
            if (maxLoadingFlow != null) {
                maxLoading1 = maxLoadingFlow.value
            }
            maxNotLoading = !ViewDataBinding.safeUnbox(maxLoading1)
        }
        var tokenItemsEmpty = false
        // Example: loading true with tokenItems null or empty gives tokenItemsEmpty true, so both
        // currency views show loading. A non-empty list gives false.
        if (dirtyFlagsVar and 0x1000000L != 0L) {
            val tokenItems = if (_viewModel != null) _viewModel.tokenItems else null
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, tokenItems)
            val tokenItemsValue = tokenItems?.value
            tokenItemsEmpty = tokenItemsValue == null || tokenItemsValue.size == 0
        }
        var hasMultipleNetworks = false
        // Example: three networks give true, one gives false.
        if (dirtyFlagsVar and 0x400000L != 0L && networks != null) {
            hasMultipleNetworks = networks.size > 1
        }
        // True only when data is valid and max is not loading. Example: dataValid true with a null
        // maxLoading gives true. When the 0x18022 bits are clear, the value is never written to
        // the button.
        val sendButtonBoolean = if (dirtyFlagsVar and 0x18022L != 0L) (if (dataValid) maxNotLoading else false) else false
        // True only when a network currency exists and holds more than one token.
        val feeViewBoolean = if (dirtyFlagsVar and 0x18800L != 0L) (if (hasNetworkCurrency) hasMultipleTokens1 else false) else false
        // Forces false when networks was not re-read in this pass or was null.
        if (dirtyFlagsVar and 0x18004L == 0L || !hasNetwork) {
            hasMultipleNetworks = false
        }
        // No loading indicator is shown unless loading was re-read in this pass and is true.
        if (dirtyFlagsVar and 0x18180L == 0L || !loading1) {
            tokenItemsEmpty = false
        }
        // Also runs when the network currency becomes null, so feeView then receives a null item.
        if (dirtyFlagsVar and 0x18800L != 0L) {
            amountView.setEnabled(feeViewBoolean)
            feeView.setItem(networkCurrency)
        }
        // Listeners are attached only on a full rebind, not on a new view model.
        if (dirtyFlagsVar and 0x10000L != 0L) {
            amountView.setOnClickListener(currencyClickCallback)
            header.setOnBackClickListener(headerCallback)
            addressView.setAddressCreate(addressCreateCallback)
            addressView.setAfterTextChanged(addressTextCallback)
            AmountBindingAdapter.setAmountListener(amountInput, amountChangeListener)
            feeView.setOnClickListener(networkClickCallback)
            sendButton.setOnClickListener(nextClickCallback)
        }
        // Mask 0x1c000: both views' visibility and the address type follow the protocol type.
        if (dirtyFlagsVar and 0x1c000L != 0L) {
            NavigationHelper.setVisible(amountView, notSingleToken)
            addressView.setAddressType(type1)
            NavigationHelper.setVisible(feeView, notSingleToken)
        }
        if (dirtyFlagsVar and 0x1a000L != 0L) {
            amountView.setItem(tokenCurrency)
            amountInput.token = tokenCurrency
        }
        // amountView and feeView share the loading state computed from loading and tokenItems.
        if (dirtyFlagsVar and 0x18180L != 0L) {
            amountView.setLoading(tokenItemsEmpty)
            feeView.setLoading(tokenItemsEmpty)
        }
        if (dirtyFlagsVar and 0x18008L != 0L) {
            header.setHeaderTitle(title)
        }
        if (dirtyFlagsVar and 0x18040L != 0L) {
            addressView.setAddress(address)
        }
        if (dirtyFlagsVar and 0x18010L != 0L) {
            addressView.setText(addressOrWalletId1)
        }
        if (dirtyFlagsVar and 0x18001L != 0L) {
            amountInput.setCommissionFull(commissionFull)
        }
        if (dirtyFlagsVar and 0x18200L != 0L) {
            amountInput.setMaxAmount(max)
        }
        // Passes the possibly null maxLoading value as is; unlike the send button's value, it is
        // not unboxed.
        if (dirtyFlagsVar and 0x18020L != 0L) {
            amountInput.setMaxLoading(maxLoading1)
        }
        if (dirtyFlagsVar and 0x19000L != 0L) {
            amountInput.setMinAmount(min)
        }
        // The stored value and the displayed text come from the same amount, which may be null.
        if (dirtyFlagsVar and 0x18400L != 0L) {
            amountInput.tokenValue = amount
            amountInput.updateInputText(amount)
        }
        if (dirtyFlagsVar and 0x18004L != 0L) {
            feeView.setEnabled(hasMultipleNetworks)
        }
        // Rewritten whenever data validity, maxLoading or the view model changes.
        if (dirtyFlagsVar and 0x18022L != 0L) {
            sendButton.isEnabled = sendButtonBoolean
        }
    }
    /**
     * Holds the id-to-index map passed to mapBindings; indices 7 and 8 are the last two of the
     * nine slots.
     */
    companion object {
        // Views that only have an id, mapped to their index in the bindings array
        val BINDING_IDS = SparseIntArray().apply {
            put(R.id.addressCard, 7)
            put(R.id.amountGroup, 8)
        }
    }
    /**
     * Dispatches on the id each ClickBinding received in init. Other ids and the view argument are
     * ignored, and nothing happens without a view model.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            3 -> run {
                val _viewModel = viewModel
                if (_viewModel != null) {_viewModel.clickCurrency() }
            }
            2 -> run {
                val _viewModel = viewModel
                if (_viewModel != null) {_viewModel.clickSelectNetwork() }
            }
            6 -> run {
                val _viewModel = viewModel
                if (_viewModel != null) {_viewModel.clickNext() }
            }
        }
    }
    /**
     * Initialized before init because it is declared above it. Each full rebind hands it to
     * AmountBindingAdapter together with amountInput.
     */
    val amountChangeListener = AmountInverseBindingListener2(this)

    /**
     * Clears the tags of the bound views and stores this binding on the root under
     * R.id.dataBinding. It ends with invalidateAll, so the first executeBindings binds every value
     * and attaches the listener fields assigned here.
     */
    init {
        addressCreateCallback = ZeroArgBinding(this, 4)
        headerCallback = DialogBuilder(1, 6, this)
        amountView.tag = null
        header.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        addressView.tag = null
        addressTextCallback = DialogBuilder(5, 4, this)
        amountInput.tag = null
        feeView.tag = null
        nextClickCallback = ClickBinding(this, 6)
        networkClickCallback = ClickBinding(this, 2)
        currencyClickCallback = ClickBinding(this, 3)
        sendButton.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
