/*
 * Binds one bridge-target row by keeping a set of dirty bits and pushing to the views only what
 * those bits mark. Each of sixteen observed values of the row item has its own bit, and there are
 * bits for the two bound variables and one for a full rebind. setVariable stores the binding data
 * or the item and sets bit 0x10000 or 0x20000. onFieldChange maps each registered flow slot to bit
 * 1 shl slot. executeBindings takes and clears the bits under the object lock, re-registers the
 * flows it reads, derives extra bits for the network and target-token cases, then updates only the
 * matching views. Clicks, the address-create callback and the switch come back through numbered
 * callback sources, reaching either the binding data's handlers or the item's gasBonus value.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.binding.ZeroArgBinding
import app.binding.CheckedChangeBinding
import app.binding.ClickBinding
import app.platform.NavigationHelper
import app.ui.util.BindingInvokeLambda
import amount.AmountBindingAdapter
import app.binding2.ViewBindings
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargetsBindingData
import com.veltero.app.ui.views.AddressState
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.AmountView
import com.veltero.app.ui.views.CurrencyView
import com.veltero.wallet.app.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal

/**
 * The mapped views array is handed to the base constructor in a fixed slot order. This class keeps
 * slot 0 as the root, 1 as removeButton, 4 as addressView and 6 as contentLayout, so the layout
 * mapping and these indices must change together.
 */
class BridgeTargetsItemBinding private constructor(view: View, views: Array<Any?>) :
    BridgeTargetsBinding(
        null, view,
        views[5] as AmountView?,
        views[9] as ShapeableImageView?,
        views[8] as MaterialTextView?,
        views[10] as SwitchCompat?,
        views[7] as MaterialTextView?,
        views[2] as CurrencyView?,
        views[3] as CurrencyView?
    ),
    com.veltero.app.generated.callback.`OnClickListener$Listener`,
    com.veltero.app.generated.callback.`Function0$Listener`,
    com.veltero.app.generated.callback.`OnCheckedChangeListener$Listener` {

    companion object {
        /**
         * Maps three layout ids to array slots 11, 12 and 13, after slots 0 to 10 that hold the
         * tagged views; mapBindings uses it to fill those slots by id.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.number, 11)
            sViewsWithIds.put(R.id.addressCard, 12)
            sViewsWithIds.put(R.id.amountGroup, 13)
        }
    }

    /**
     * These three listeners are attached only in the full-rebind branch of executeBindings (bit
     * 0x40000), to the amount view and the address view.
     */
    @JvmField
    val inputInTokenAttrChanged = AmountInTokenChangeListener(this)
    @JvmField
    val amountAttrChanged = AmountValueChangeListener(this)
    @JvmField
    val addressAttrChanged = AddressValueChangeListener(this)
    /**
     * Starts with every bit set until the init block replaces it with 0x40000 through
     * invalidateAll. Bits 0x1 to 0x8000 follow the flow slot as 1 shl slot, so slot 13 (amount) is
     * 0x2000. 0x10000 is the binding data, 0x20000 the item and 0x40000 a full rebind. Every read
     * and write of this field happens under synchronized(this).
     */
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val removeButton: ShapeableImageView
    @JvmField
    val addressView: AddressView
    @JvmField
    val contentLayout: ConstraintLayout

    // listeners
    @JvmField
    val mCallbackTargetToken: ClickBinding
    @JvmField
    val mCallbackAddressCreate: ZeroArgBinding
    @JvmField
    val mCallbackBonusInfo: ClickBinding
    @JvmField
    val mCallbackCheckedChanged: CheckedChangeBinding
    @JvmField
    val mCallbackTarget: ClickBinding
    @JvmField
    val mCallbackDelete: ClickBinding

    /**
     * Maps the inflated view into a 14-slot array, using sViewsWithIds for the views found by id,
     * then passes it to the private constructor.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds))

    init {
        // Once the array is built, the tags used to locate the views are cleared.
        amountView.setTag(null)
        avatarView.setTag(null)
        titleText.setTag(null)
        enabledSwitch.setTag(null)
        subtitleText.setTag(null)
        (views[0] as ConstraintLayout).setTag(null) // raiz
        removeButton = views[1] as ShapeableImageView
        removeButton.setTag(null)
        addressView = views[4] as AddressView
        addressView.setTag(null)
        contentLayout = views[6] as ConstraintLayout
        contentLayout.setTag(null)
        currencyView.setTag(null)
        secondaryCurrencyView.setTag(null)

        // Registers this binding on the root view under R.id.dataBinding. Each callback below
        // carries a source id that returns in the _internalCallback methods: 1 delete, 2 target, 3
        // target token and 5 bonus info are clicks, 4 is the address-create invoke and 6 the
        // checked change.
        view.setTag(R.id.dataBinding, this)

        // listeners
        mCallbackTargetToken = ClickBinding(this, 3)
        mCallbackAddressCreate = ZeroArgBinding(this, 4)
        mCallbackBonusInfo = ClickBinding(this, 5)
        mCallbackCheckedChanged = CheckedChangeBinding(this, 6)
        mCallbackTarget = ClickBinding(this, 2)
        mCallbackDelete = ClickBinding(this, 1)

        // Sets only the full-rebind bit. Because every item mask includes it, the first
        // executeBindings registers every flow and attaches every listener.
        invalidateAll()
    }

    /**
     * Variable id 6 sets the binding data and id 10 sets the item; any other id returns false, so
     * the caller sees it was not handled. Each accepted id ORs in its own bit, notifies observers
     * of that id and requests a rebind.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (6 == variableId) {
            mBindingData = variable as BridgeTargetsBindingData?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            notifyPropertyChanged(6)
            requestRebind()
        } else if (10 == variableId) {
            mItem = variable as BridgeTargets.Item?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            notifyPropertyChanged(10)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * True while any bit is set, including the lone 0x40000 left by invalidateAll.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced; 0x40000 is part of every
            // per-field mask, so nothing is lost.
            mDirtyFlags = 0x40000L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateStateFlowRegistration in executeBindings. Slot 9
     * (rout) is therefore observed only after the target token has been found non-native. A true
     * result tells the base class the change needs a rebind; an unknown slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeItemEnabledTokenTo(fieldId)
            1 -> return onChangeItemGasAmountScale(fieldId)
            2 -> return onChangeItemAddressOrWalletId(fieldId)
            3 -> return onChangeItemAddress(fieldId)
            4 -> return onChangeItemInputInToken(fieldId)
            5 -> return onChangeItemMax(fieldId)
            6 -> return onChangeItemSourceBridgeToken(fieldId)
            7 -> return onChangeItemNetwork(fieldId)
            8 -> return onChangeItemMin(fieldId)
            9 -> return onChangeItemRout(fieldId)
            10 -> return onChangeItemCommissionFull(fieldId)
            11 -> return onChangeItemTargetBridgeToken(fieldId)
            12 -> return onChangeItemSourceTokenBalance(fieldId)
            13 -> return onChangeItemAmount(fieldId)
            14 -> return onChangeItemGasFeeScale(fieldId)
            15 -> return onChangeItemGasBonus(fieldId)
        }
        return false
    }

    // ------------- onChange*(…) -------------
    // Cada um marca um bit diferente em mDirtyFlags.

    private fun onChangeItemEnabledTokenTo(fieldId: Int): Boolean {
        // Only field id 0 sets the bit; any other id is ignored and returns false. The methods
        // below repeat this shape with one bit each.
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    private fun onChangeItemGasAmountScale(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            return true
        }
        return false
    }

    private fun onChangeItemAddressOrWalletId(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            return true
        }
        return false
    }

    private fun onChangeItemAddress(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
            return true
        }
        return false
    }

    private fun onChangeItemInputInToken(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
            return true
        }
        return false
    }

    private fun onChangeItemMax(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
            return true
        }
        return false
    }

    private fun onChangeItemSourceBridgeToken(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
            return true
        }
        return false
    }

    private fun onChangeItemNetwork(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
            return true
        }
        return false
    }

    private fun onChangeItemMin(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
            return true
        }
        return false
    }

    private fun onChangeItemRout(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
            return true
        }
        return false
    }

    private fun onChangeItemCommissionFull(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
            return true
        }
        return false
    }

    private fun onChangeItemTargetBridgeToken(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L }
            return true
        }
        return false
    }

    private fun onChangeItemSourceTokenBalance(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000L }
            return true
        }
        return false
    }

    private fun onChangeItemAmount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L }
            return true
        }
        return false
    }

    private fun onChangeItemGasFeeScale(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4000L }
            return true
        }
        return false
    }

    private fun onChangeItemGasBonus(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8000L }
            return true
        }
        return false
    }

    // ------------- OnClick handlers -------------
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Each click reads the item and binding data at click time, not at bind time. With no
        // binding data or no handler set, the click does nothing, but a null item is still passed
        // to the handler.
        when (sourceId) {
            1 -> {
                val item = mItem
                val vm = mBindingData
                if (vm != null) {
                    val onClick = vm.clickDelete
                    if (onClick != null) onClick.onSelect(item)
                }
            }
            5 -> {
                val item = mItem
                val vm = mBindingData
                if (vm != null) {
                    val onClick = vm.clickBonusInfo
                    if (onClick != null) onClick.onSelect(item)
                }
            }
            2 -> {
                val item = mItem
                val vm = mBindingData
                if (vm != null) {
                    val onClick = vm.clickTarget
                    if (onClick != null) onClick.onSelect(item)
                }
            }
            3 -> {
                val item = mItem
                val vm = mBindingData
                if (vm != null) {
                    val onClick = vm.clickTargetToken
                    if (onClick != null) onClick.onSelect(item)
                }
            }
        }
    }

    // disparado pelo addressView.setAddressCreate(...)
    override fun _internalCallbackInvoke(sourceId: Int): Unit? {
        // The source id is not checked, since only one zero-argument callback (id 4) is created;
        // the method always returns null as its Unit? result.
        val item = mItem
        val vm = mBindingData
        if (vm != null) {
            val onClick = vm.clickAddressCreate
            if (onClick != null) onClick.onSelect(item)
        }
        return null
    }

    /**
     * Writes the switch state straight into the item's gasBonus value; with no item the toggle is
     * dropped. The new value then returns through slot 15 and bit 0x8000, which applies it back to
     * the switch through setCheckedIfChanged.
     */
    override fun _internalCallbackOnCheckedChanged(sourceId: Int, callbackArg_0: CompoundButton?, callbackArg_1: Boolean) {
        val item = mItem
        if (item != null) {
            item.gasBonus.value = callbackArg_1
        }
    }

    /**
     * Copies and clears the bits in one locked step, so changes that arrive during this pass set
     * fresh bits for the next one. The local copy also gains derived bits that never reach
     * mDirtyFlags: 0x80000 or 0x100000 for a present or missing network, and 0x400000 or 0x200000
     * for a non-native or native target token.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val bindingData = mBindingData
        val item = mItem
        // Depends only on the binding data bit or a full rebind (0x10000 or 0x40000). With null
        // binding data it stays false, and false is then passed to setVisible for the remove
        // button.
        val removeEnabled = if ((dirtyFlags and 0x50000L) != 0L && bindingData != null) {
            bindingData.removeEnabled
        } else {
            false
        }

        // Each default below is used only where its branch ran. Every view update further down
        // checks the same mask as the branch that filled its value.
        var isTargetTokenNotNative = false
        var itemAddressOrWalletIdValue: String? = null
        var itemAddressValue: AddressState? = null
        var itemSourceTokenBalanceValue: BalanceTokenEntity? = null
        var itemInputInTokenValue: Boolean? = null
        var contentAlpha = 0.0f
        var itemMaxValue: BigDecimal? = null
        var gasAmountText: String? = null
        var hasSourceTokenBalance = false
        var itemNetworkType: ProtocolType? = null
        var itemMinValue: BigDecimal? = null
        var itemTargetBridgeTokenValue: BridgeTokenEntity? = null
        var itemGasBonusValue = false
        var itemAmountValue: BigDecimal? = null
        var itemNetworkIsNotNull = false
        var itemEnabledTokenToValue = false
        var itemNetworkValue: BridgeNetworkEntity? = null
        var itemCommissionFullValue: BigDecimal? = null
        var gasFeeText: String? = null

        // 0x6ffff covers all sixteen field bits plus the item and full-rebind bits, but not
        // 0x10000, so a binding-data change alone skips every item read.
        if ((dirtyFlags and 0x6ffffL) != 0L) {
            // Each branch runs when its own field changed, or when the item or everything was
            // invalidated (0x60000). Re-registering on an item change makes the observed slot
            // follow the current item's flow.
            if ((dirtyFlags and 0x60001L) != 0L) {
                val itemEnabledTokenTo = item?.enabledTokenTo
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemEnabledTokenTo)
                itemEnabledTokenToValue = ViewDataBinding.safeUnbox(itemEnabledTokenTo?.value)
            }
            // The gas-amount text needs both the gas amount scale and the network's native symbol,
            // so bits 0x2 and 0x80 share this branch, which registers both flows.
            if ((dirtyFlags and 0x60082L) != 0L) {
                val itemGasAmountScale = item?.gasAmountScale
                val itemNetwork = item?.network
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemGasAmountScale)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, itemNetwork)
                val itemGasAmountScaleValue = itemGasAmountScale?.value
                itemNetworkValue = itemNetwork?.value
                // Network-only outputs are computed only when the network, item or full bit is
                // set; a gas-scale change alone (0x2) just rebuilds the text. Example: a null
                // network value gives itemNetworkIsNotNull false, adds 0x100000 and sets alpha
                // 0.6, and later the avatar and switch are disabled.
                val networkFlags = dirtyFlags and 0x60080L
                if (networkFlags != 0L) {
                    itemNetworkIsNotNull = itemNetworkValue != null
                    val itemNetworkIsNull = itemNetworkValue == null
                    if (networkFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (itemNetworkIsNull) 0x100000L else 0x80000L)
                    }
                    itemNetworkType = itemNetworkValue?.type
                    // sem rede escolhida o bloco fica esmaecido
                    contentAlpha = if (itemNetworkIsNull) 0.6f else 1.0f
                }
                val itemNetworkNativeSymbol = itemNetworkValue?.nativeSymbol
                // Built from the subtitle view's resources with the scale and native symbol as the
                // two format arguments; either may be null when the item or network is missing.
                gasAmountText = subtitleText.resources.getString(R.string.add_s_s_question, itemGasAmountScaleValue, itemNetworkNativeSymbol)
            }
            if ((dirtyFlags and 0x60004L) != 0L) {
                val itemAddressOrWalletId = item?.addressOrWalletId
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemAddressOrWalletId)
                itemAddressOrWalletIdValue = itemAddressOrWalletId?.value
            }
            if ((dirtyFlags and 0x60008L) != 0L) {
                val itemAddress = item?.address
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemAddress)
                itemAddressValue = itemAddress?.value
            }
            if ((dirtyFlags and 0x60010L) != 0L) {
                val itemInputInToken = item?.inputInToken
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemInputInToken)
                itemInputInTokenValue = itemInputInToken?.value
            }
            if ((dirtyFlags and 0x60020L) != 0L) {
                val itemMax = item?.max
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemMax)
                itemMaxValue = itemMax?.value
            }
            // The gas-fee text joins gasFeeScale (slot 14, bit 0x4000) with the source bridge
            // token's symbol (slot 6, bit 0x40), so a change to either rebuilds it.
            if ((dirtyFlags and 0x64040L) != 0L) {
                val itemSourceBridgeToken = item?.sourceBridgeToken
                val itemGasFeeScale = item?.gasFeeScale
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemSourceBridgeToken)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, itemGasFeeScale)
                val itemSourceBridgeTokenValue = itemSourceBridgeToken?.value
                val itemGasFeeScaleValue = itemGasFeeScale?.value
                val itemSourceBridgeTokenSymbol = itemSourceBridgeTokenValue?.symbol
                gasFeeText = titleText.resources.getString(R.string.for_s_s, itemGasFeeScaleValue, itemSourceBridgeTokenSymbol)
            }
            if ((dirtyFlags and 0x60100L) != 0L) {
                val itemMin = item?.min
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, itemMin)
                itemMinValue = itemMin?.value
            }
            if ((dirtyFlags and 0x60400L) != 0L) {
                val itemCommissionFull = item?.commissionFull
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, itemCommissionFull)
                itemCommissionFullValue = itemCommissionFull?.value
            }
            // The mask 0x60a00 holds the rout bit 0x200 as well as the target-token bit 0x800. A
            // route change therefore re-runs this branch and decides again whether the route is
            // read.
            val targetTokenFlags = dirtyFlags and 0x60a00L
            if (targetTokenFlags != 0L) {
                val itemTargetBridgeToken = item?.targetBridgeToken
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, itemTargetBridgeToken)
                itemTargetBridgeTokenValue = itemTargetBridgeToken?.value
                // A missing token counts as not native. A null target token gives isNative ?:
                // false = false, so this is true and 0x400000 is added; a native token adds
                // 0x200000 instead.
                isTargetTokenNotNative = !(itemTargetBridgeTokenValue?.isNative ?: false)
                if (targetTokenFlags != 0L) {
                    if (isTargetTokenNotNative) {
                        dirtyFlags = dirtyFlags or 0x400000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000L
                    }
                }
            }
            if ((dirtyFlags and 0x61000L) != 0L) {
                val itemSourceTokenBalance = item?.sourceTokenBalance
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, itemSourceTokenBalance)
                itemSourceTokenBalanceValue = itemSourceTokenBalance?.value
                hasSourceTokenBalance = itemSourceTokenBalanceValue != null
            }
            if ((dirtyFlags and 0x62000L) != 0L) {
                val itemAmount = item?.amount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, itemAmount)
                itemAmountValue = itemAmount?.value
            }
            // safeUnbox turns a null gasBonus value into false.
            if ((dirtyFlags and 0x68000L) != 0L) {
                val itemGasBonus = item?.gasBonus
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, itemGasBonus)
                itemGasBonusValue = ViewDataBinding.safeUnbox(itemGasBonus?.value)
            }
        }

        // a rota só é lida quando o token de destino não é nativo
        var hasRoute = false
        // The route flow (slot 9) is registered and read only when the target token is not native;
        // for a native target, slot 9 keeps whatever registration it had.
        if ((dirtyFlags and 0x400000L) != 0L) {
            val itemRout = item?.rout
            ViewDataBindingKtx.updateStateFlowRegistration(this, 9, itemRout)
            hasRoute = itemRout?.value != null
        }
        val targetTokenChanged = (dirtyFlags and 0x60a00L) != 0L
        // hasRoute can stay true only when the target-token branch ran and found a non-native
        // token. Example: a non-native token with a rout value passes true to setVisible for
        // contentLayout, while a native token passes false.
        if (!targetTokenChanged || !isTargetTokenNotNative) {
            hasRoute = false
        }

        if ((dirtyFlags and 0x60400L) != 0L) {
            amountView.setCommissionFull(itemCommissionFullValue)
        }
        // A null inputInToken value defaults to true.
        if ((dirtyFlags and 0x60010L) != 0L) {
            amountView.inputInToken = itemInputInTokenValue ?: true
        }
        // Listeners and callbacks are attached only in the full-rebind case, so ordinary data
        // changes never re-attach them.
        if ((dirtyFlags and 0x40000L) != 0L) {
            amountView.onInputInTokenChanged = BindingInvokeLambda(inputInTokenAttrChanged, 1)
            AmountBindingAdapter.setAmountListener(amountView, amountAttrChanged)
            avatarView.setOnClickListener(mCallbackBonusInfo)
            ViewBindings.setChecked(enabledSwitch, mCallbackCheckedChanged, null)
            removeButton.setOnClickListener(mCallbackDelete)
            addressView.setAddressCreate(mCallbackAddressCreate)
            addressView.setTextAttrChanged(addressAttrChanged)
            currencyView.setOnClickListener(mCallbackTarget)
            secondaryCurrencyView.setOnClickListener(mCallbackTargetToken)
        }
        if ((dirtyFlags and 0x60020L) != 0L) {
            amountView.setMaxAmount(itemMaxValue)
        }
        if ((dirtyFlags and 0x60100L) != 0L) {
            amountView.setMinAmount(itemMinValue)
        }
        // The currency view is enabled only when a source token balance exists.
        if ((dirtyFlags and 0x61000L) != 0L) {
            amountView.setToken(itemSourceTokenBalanceValue)
            currencyView.setEnabled(hasSourceTokenBalance)
        }
        if ((dirtyFlags and 0x62000L) != 0L) {
            amountView.tokenValue = itemAmountValue
            amountView.updateInputText(itemAmountValue)
        }
        // Applies the network-derived state; setAlpha is guarded by a build SDK check of at least
        // 11.
        if ((dirtyFlags and 0x60080L) != 0L) {
            avatarView.setEnabled(itemNetworkIsNotNull)
            enabledSwitch.setEnabled(itemNetworkIsNotNull)
            addressView.setAddressType(itemNetworkType)
            currencyView.setItem(itemNetworkValue)
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                contentLayout.setAlpha(contentAlpha)
            }
        }
        if ((dirtyFlags and 0x64040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, gasFeeText)
        }
        if ((dirtyFlags and 0x68000L) != 0L) {
            ViewBindings.setCheckedIfChanged(enabledSwitch, itemGasBonusValue)
        }
        if ((dirtyFlags and 0x60082L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, gasAmountText)
        }
        if ((dirtyFlags and 0x50000L) != 0L) {
            NavigationHelper.setVisible(removeButton, removeEnabled)
        }
        if ((dirtyFlags and 0x60008L) != 0L) {
            addressView.setAddress(itemAddressValue)
        }
        if ((dirtyFlags and 0x60004L) != 0L) {
            addressView.setText(itemAddressOrWalletIdValue)
        }
        // Updated only when the target-token branch ran, using the route decision above.
        if (targetTokenChanged) {
            NavigationHelper.setVisible(contentLayout, hasRoute)
        }
        if ((dirtyFlags and 0x60001L) != 0L) {
            secondaryCurrencyView.setEnabled(itemEnabledTokenToValue)
        }
        // Sets the target token on the secondary currency view; its enabled state is set
        // separately from enabledTokenTo under bit 0x1.
        if ((dirtyFlags and 0x60800L) != 0L) {
            secondaryCurrencyView.setItem(itemTargetBridgeTokenValue)
        }
    }
}
