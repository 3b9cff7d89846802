/*
 * Binds a token details view to a TokenDetailsDataItem and a TokenDetailsDataListeners. setItem
 * and setVariable record each change as a bit in dirtyFlags and request a rebind. When the item or
 * a full invalidate is pending, executeBindings reads the item once and pushes visibility, enabled
 * state, chart prices, price text and balances to the views. Balance texts are replaced by a fixed
 * mask when showBalance is false. Clicks return through _internalCallbackOnClick, which reads the
 * listeners and the item at click time.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import app.payroll.actions.applyThemeColor
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import app.binding.ClickBinding
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataListeners
import com.veltero.wallet.app.R
import java.math.BigDecimal
import app.platform.NavigationHelper

/**
 * Slots 0 to 11 of the mapped array go to the base binding, and slots 12 and 13 go to the two
 * label fields declared here.
 */
class TokenDetailsBinding3 private constructor(
    view: View,
    os: Array<Any?>
) : TokenDetailsDataBinding(
    null,
    view,
    os[11] as com.google.android.material.imageview.ShapeableImageView,
    os[3] as com.veltero.app.ui.views.LightChartView,
    os[5] as com.google.android.material.textview.MaterialTextView,
    os[4] as ProgressBar,
    os[9] as com.google.android.material.imageview.ShapeableImageView,
    os[8] as com.google.android.material.imageview.ShapeableImageView,
    os[10] as com.google.android.material.imageview.ShapeableImageView,
    os[1] as com.google.android.material.imageview.ShapeableImageView,
    os[2] as com.google.android.material.imageview.ShapeableImageView,
    os[0] as androidx.constraintlayout.widget.ConstraintLayout,
    os[6] as com.google.android.material.textview.MaterialTextView,
    os[7] as com.google.android.material.textview.MaterialTextView
), `OnClickListener$Listener` {

    /**
     * Bit 1 is the listeners, 2 the item and 4 a full invalidate. Bits 16 and 64 are added inside
     * executeBindings only when showBalance is true, and they gate reading the real balance texts.
     */
    @JvmField
    var dirtyFlags: Long = -1L
    @JvmField
    val tokenBalanceLabel: com.google.android.material.textview.MaterialTextView
    @JvmField
    val tokenUsdLabel: com.google.android.material.textview.MaterialTextView
    @JvmField
    val onDeleteClick: ClickBinding
    @JvmField
    val onChartClick: ClickBinding
    @JvmField
    val onSendClick: ClickBinding
    @JvmField
    val onReceiveClick: ClickBinding
    @JvmField
    val onSwapClick: ClickBinding
    @JvmField
    val onBridgeClick: ClickBinding

    /**
     * mapBindings fills a 15-slot array, and sViewsWithIds puts the view with
     * R.id.buttonsContainer in slot 14.
     */
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view,
            15,
            null,
            sViewsWithIds)
    )

    init {
        // The numbers match the sourceId branches of _internalCallbackOnClick: 1 delete, 2 chart,
        // 3 send, 4 receive, 5 swap and 6 bridge.
        onDeleteClick = ClickBinding(this, 1)
        onChartClick = ClickBinding(this, 2)
        onSendClick = ClickBinding(this, 3)
        onReceiveClick = ClickBinding(this, 4)
        onSwapClick = ClickBinding(this, 5)
        onBridgeClick = ClickBinding(this, 6)

        this.logoImage.setTag(null)
        this.chartView.setTag(null)
        this.tokenBalanceLabel = os[12] as com.google.android.material.textview.MaterialTextView
        this.tokenBalanceLabel.setTag(null)
        this.tokenUsdLabel = os[13] as com.google.android.material.textview.MaterialTextView
        this.tokenUsdLabel.setTag(null)
        this.priceText.setTag(null)
        this.progressBar.setTag(null)
        this.iconImage.setTag(null)
        this.badgeImage.setTag(null)
        this.leftImage.setTag(null)
        this.rightImage.setTag(null)
        this.actionImage.setTag(null)
        this.container.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        // Stores the binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this)
        // Sets bit 4 so the first pass attaches listeners and fills every view.
        invalidateAll()
    }

    /**
     * Delete, chart and receive need only the listeners. Send, swap and bridge also need a current
     * item and pass its selectNetwork. With a required object missing, or an unknown sourceId,
     * nothing happens.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = tokenListeners
                if (viewModel != null) {
                    viewModel.clickDeleteToken()
                }
            }
            2 -> {
                val viewModel = tokenListeners
                if (viewModel != null) {
                    viewModel.clickChart()
                }
            }
            3 -> {
                val tokenItem = this.tokenItem
                val viewModel = tokenListeners
                if (viewModel != null && tokenItem != null) {
                    viewModel.clickSend(tokenItem.selectNetwork)
                }
            }
            4 -> {
                val viewModel = tokenListeners
                if (viewModel != null) {
                    viewModel.clickReceive()
                }
            }
            5 -> {
                val tokenItem = this.tokenItem
                val viewModel = tokenListeners
                if (viewModel != null && tokenItem != null) {
                    viewModel.clickSwap(tokenItem.selectNetwork)
                }
            }
            6 -> {
                val tokenItem = this.tokenItem
                val viewModel = tokenListeners
                if (viewModel != null && tokenItem != null) {
                    viewModel.clickBridge(tokenItem.selectNetwork)
                }
            }
        }
    }

    /**
     * Only bits 2 and 4 (mask 6) lead to view writes. A change of the listeners alone (bit 1)
     * writes nothing, because clicks read tokenListeners when they happen.
     */
    override fun executeBindings() {
        var flags: Long
        val showBalance: Boolean
        val enableSwap: Boolean
        val tokenDeleteEnabled: Boolean
        val networksSize: Int
        val prices: List<List<BigDecimal>>?
        val loadingPrice: Boolean
        val enableBridge: Boolean
        val tokenPrice: String?
        val tokenDeleteDisabled: Boolean
        val networkActionsEnabled: Boolean
        val priceMessage: String?
        val tokenImageUrl: String?
        val tokenItem: TokenDetailsDataItem?
        var usdBalanceText: String?
        var balanceText: String?

        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }

        tokenItem = this.tokenItem

        // A null item resets every value to false, 0 or null, which hides or disables the
        // dependent views.
        if (flags and 6L != 0L) {
            if (tokenItem != null) {
                showBalance = tokenItem.showBalance
                enableSwap = tokenItem.enableSwap
                tokenDeleteEnabled = tokenItem.tokenDeleteEnabled
                networksSize = tokenItem.networksSize
                tokenImageUrl = tokenItem.tokenImageUrl
                prices = tokenItem.prices
                loadingPrice = tokenItem.loadingPrice
                enableBridge = tokenItem.enableBridge
                tokenPrice = tokenItem.tokenPrice
            } else {
                showBalance = false
                enableSwap = false
                tokenDeleteEnabled = false
                networksSize = 0
                tokenImageUrl = null
                prices = null
                loadingPrice = false
                enableBridge = false
                tokenPrice = null
            }

            if (flags and 6L != 0L) {
                // Example: showBalance true ORs in 80 (64 + 16), so both real balance strings are
                // read below. False ORs in 40, which sets neither bit, so both texts stay null
                // until they are masked.
                flags = flags or if (showBalance) {
                    80L
                } else {
                    40L
                }
            }

            tokenDeleteDisabled = !tokenDeleteEnabled
            // Example: networksSize 0 disables the receive, send and swap buttons, and any
            // positive count enables them.
            networkActionsEnabled = networksSize > 0
            // Formatted with tokenPrice, which is null whenever the item is null.
            priceMessage = priceText.getResources().getString(
                R.string.current_price_s,
                tokenPrice
            )
        } else {
            showBalance = false
            enableSwap = false
            tokenDeleteDisabled = false
            networkActionsEnabled = false
            tokenImageUrl = null
            prices = null
            loadingPrice = false
            enableBridge = false
            priceMessage = null
        }

        usdBalanceText = null
        // Bit 16 is present only when showBalance was true in this pass.
        if (flags and 16L != 0L) {
            usdBalanceText = tokenUsdLabel.getResources().getString(
                R.string.usd_value,
                tokenItem?.tokenBalanceUsd
            )
        }

        balanceText = null
        if (flags and 64L != 0L) {
            if (tokenItem != null) {
                balanceText = tokenItem.tokenBalance
            }
        }

        if (flags and 6L != 0L) {
            // Masks both texts whenever balances are hidden, overriding whatever was set above.
            if (!showBalance) {
                balanceText = "*******"
            }
            if (!showBalance) {
                usdBalanceText = "*******"
            }
        }

        // Listeners are attached only when bit 4 (a full invalidate) is pending.
        if (flags and 4L != 0L) {
            logoImage.setOnClickListener(onBridgeClick)
            chartView.setOnClickListener(onChartClick)
            iconImage.setOnClickListener(onReceiveClick)
            badgeImage.setOnClickListener(onSendClick)
            leftImage.setOnClickListener(onSwapClick)
            rightImage.setOnClickListener(onDeleteClick)
        }

        if (flags and 6L != 0L) {
            NavigationHelper.setVisible(logoImage, enableBridge)
            // A null price list reaches the chart as an empty list.
            chartView.setPrices(prices ?: emptyList())
            NavigationHelper.setVisible(tokenBalanceLabel, enableBridge)
            NavigationHelper.setVisible(tokenUsdLabel, enableSwap)
            TextViewBindingAdapter.setText(priceText, priceMessage)
            NavigationHelper.setVisible(progressBar, loadingPrice)
            iconImage.setEnabled(networkActionsEnabled)
            badgeImage.setEnabled(networkActionsEnabled)
            NavigationHelper.setVisible(leftImage, enableSwap)
            leftImage.setEnabled(networkActionsEnabled)
            // Delete is enabled exactly when the item's tokenDeleteEnabled is true.
            NavigationHelper.setEnabled(rightImage, !tokenDeleteDisabled)
            applyThemeColor(
                actionImage,
                R.drawable.ic_all_networks,
                actionImage,
                tokenImageUrl
            )
            // Balance and USD texts are written last, after masking has been decided.
            TextViewBindingAdapter.setText(titleText, balanceText)
            TextViewBindingAdapter.setText(subtitleText, usdBalanceText)
        }
    }

    /**
     * True while any change bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces the bits with 4, which lies in every view-writing mask, so the next pass reattaches
     * listeners and redraws from the current item.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 14 stores the listeners and sets bit 1, id 10 goes through setItem, and any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            14 -> {
                tokenListeners = value as TokenDetailsDataListeners?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                notifyPropertyChanged(14)
                requestRebind()
                return true
            }
            10 -> {
                setItem(value as TokenDetailsDataItem?)
                return true
            }
            else -> return false
        }
    }

    /**
     * Used both by setVariable id 10 and by direct callers: stores the item, sets bit 2 and
     * requests a rebind.
     */
    override fun setItem(value: TokenDetailsDataItem?) {
        this.tokenItem = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.buttonsContainer, 14)
        }
    }
}
