package app.databinding

import app.binding.callback.DialogBuilder
import app.binding.ClickBinding
import io.grpc.netty.AppUtils
import androidx.databinding.adapters.TextViewBindingAdapter
import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckedChangeBinding
import app.binding2.ViewBindings
import app.platform.NavigationHelper
import com.veltero.app.generated.callback.`HeaderAction$Listener`
import com.veltero.app.generated.callback.`OnCheckedChangeListener$Listener`
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateContract
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargetsAdapter
import com.veltero.app.ui.views.CurrencyView
import com.veltero.app.ui.views.HeaderView
import com.veltero.wallet.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.StateFlow

/**
 * The os array holds the 14 views of the layout by slot; slots 1, 3, 4, 5, 7, 8, 10, 11 and 12 go
 * to the base class, and slots 0, 2, 6, 9 and 13 are read below.
 */
class BridgeCreateBindingImpl private constructor(
    view: View,
    os: Array<Any?>,
) : BridgeCreateBindingBase(
    null,
    view,
    os[10] as ConstraintLayout,
    os[11] as ShapeableImageView,
    os[12] as MaterialTextView,
    os[1] as HeaderView,
    os[8] as MaterialButton,
    os[3] as CurrencyView,
    os[7] as RecyclerView,
    os[4] as CurrencyView,
    os[5] as SwitchCompat,
),
    `OnClickListener$Listener`,
    `HeaderAction$Listener`,
    `OnCheckedChangeListener$Listener` {

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // R.id.from is given slot 13, the only slot assigned through this map; init reads it
            // as fromLabel.
            put(R.id.from, 13)
        }
    }

    @JvmField
    val container: ConstraintLayout = os[2] as ConstraintLayout
    @JvmField
    val clickArea: View = os[6] as View
    @JvmField
    val progressBar: ProgressBar = os[9] as ProgressBar
    @JvmField
    val detailsCallback: ClickBinding = ClickBinding(this, 5)
    @JvmField
    val headerActionCallback: DialogBuilder = DialogBuilder(1, 6, this)
    @JvmField
    val nextCallback: ClickBinding = ClickBinding(this, 6)
    @JvmField
    val sourceCallback: ClickBinding = ClickBinding(this, 2)
    @JvmField
    val sourceClickCallback: ClickBinding = ClickBinding(this, 7)
    @JvmField
    val tokenCallback: ClickBinding = ClickBinding(this, 3)
    @JvmField
    val checkedCallback: CheckedChangeBinding = CheckedChangeBinding(this, 4)
    /**
     * Bits 0-11 track the twelve StateFlows, 0x1000 the listeners variable, 0x2000 the viewModel
     * variable, and 0x4000 a full rebind. Bits from 0x8000 upward are set only inside c() to
     * choose between branches.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(view: View): this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view,
        14,
        null,
        sViewsWithIds))

    init {
        val fromLabel = os[13] as MaterialTextView
        this.rootLayout.tag = null
        this.avatarImage.tag = null
        this.titleText.tag = null
        this.header.tag = null
        val root = os[0] as ConstraintLayout
        root.tag = null
        this.container.tag = null
        this.clickArea.tag = null
        this.progressBar.tag = null
        this.button.tag = null
        this.fromCurrency.tag = null
        this.list.tag = null
        this.toCurrency.tag = null
        this.switchView.tag = null
        // The root view carries this binding under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this)
        // h() sets 0x4000, so the first pass of c() binds every view and attaches the click
        // listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // Flags are read and written only under this lock, because change callbacks and c() can
        // run at different times.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits instead of OR-ing into them; 0x4000 alone already
            // makes every block in c() run.
            this.mDirtyFlags = 0x4000L
        }
        requestRebind()
    }

    /**
     * Local field id n sets bit 1 shl n; for example, id 5 (sourceToken) sets 32. Unknown ids
     * return false and mark nothing dirty.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelDataValid(obj as StateFlow<*>?, fieldId)
            1 -> return onChangeViewModelModeDirect(obj as StateFlow<*>?, fieldId)
            2 -> return onChangeViewModelModeChangeVisible(obj as StateFlow<*>?, fieldId)
            3 -> return onChangeViewModelOrderAmount(obj as StateFlow<*>?, fieldId)
            4 -> return onChangeViewModelOrderAmountValid(obj as StateFlow<*>?, fieldId)
            5 -> return onChangeViewModelSourceToken(obj as StateFlow<*>?, fieldId)
            6 -> return onChangeViewModelLoadingNetworks(obj as StateFlow<*>?, fieldId)
            7 -> return onChangeViewModelOrderPreviewLoading(obj as StateFlow<*>?, fieldId)
            8 -> return onChangeViewModelActiveBalanceTokens(obj as StateFlow<*>?, fieldId)
            9 -> return onChangeViewModelActiveBalanceNetworks(obj as StateFlow<*>?, fieldId)
            10 -> return onChangeViewModelSourceNetwork(obj as StateFlow<*>?, fieldId)
            11 -> return onChangeViewModelModeChangeEnabled(obj as StateFlow<*>?, fieldId)
        }
        return false
    }

    // Only a change of the whole value (field id 0) marks the binding dirty.
    private fun onChangeViewModelDataValid(sender: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    private fun onChangeViewModelModeDirect(sender: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    private fun onChangeViewModelModeChangeVisible(sender: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        return true
    }

    private fun onChangeViewModelOrderAmount(sender: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        return true
    }

    private fun onChangeViewModelOrderAmountValid(sender: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }
        return true
    }

    private fun onChangeViewModelSourceToken(sender: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32L
        }
        return true
    }

    private fun onChangeViewModelLoadingNetworks(sender: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64L
        }
        return true
    }

    private fun onChangeViewModelOrderPreviewLoading(sender: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 128L
        }
        return true
    }

    private fun onChangeViewModelActiveBalanceTokens(sender: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 256L
        }
        return true
    }

    private fun onChangeViewModelActiveBalanceNetworks(sender: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 512L
        }
        return true
    }

    private fun onChangeViewModelSourceNetwork(sender: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1024L
        }
        return true
    }

    private fun onChangeViewModelModeChangeEnabled(sender: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2048L
        }
        return true
    }

    /**
     * Variable id 2 sets bit 0x1000 and id 23 sets 0x2000. Any other id returns false, so the
     * value is not consumed here.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            2 -> {
                listeners = value as BridgeTargetsAdapter?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                notifyPropertyChanged(2)
                requestRebind()
                return true
            }
            23 -> {
                viewModel = value as BridgeCreateContract.ViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                notifyPropertyChanged(23)
                requestRebind()
                return true
            }
            else -> return false
        }
    }

    /**
     * There is only one header action, so callbackId is not checked.
     */
    override fun _internalCallbackOnAction(callbackId: Int) {
        val viewModel = viewModel
        if (viewModel != null) {
            viewModel.clickBack()
        }
    }

    /**
     * The switch's new state is passed straight to setChangeMode, so the view model sees every
     * toggle.
     */
    override fun _internalCallbackOnCheckedChanged(callbackId: Int, button: CompoundButton?, checked: Boolean) {
        val viewModel = viewModel
        if (viewModel != null) {
            viewModel.setChangeMode(checked)
        }
    }

    /**
     * Ids follow the fields: 2 fromCurrency, 3 toCurrency, 5 clickArea (clickStep2), 6 button
     * (clickNext), 7 avatarImage (clickShowDetails). Without a viewModel, clicks do nothing.
     */
    override fun _internalCallbackOnClick(callbackId: Int, view: View?) {
        when (callbackId) {
            2 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.clickSource()
                }
            }
            3 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.clickToken()
                }
            }
            5 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.clickStep2()
                }
            }
            6 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.clickNext()
                }
            }
            7 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.clickShowDetails()
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0L
        var dataValid: Boolean = false
        var modeDirect: Boolean = false
        var changeVisible: Boolean? = null
        var orderAmount: String? = null
        var hasAmount: Boolean = false

        var paddingDp: Int = 0
        var orderAmountValid: Boolean? = null
        var amountValid: Boolean = false
        var paddingValue: Int = 0
        var colorValue: Int = 0
        var token: BalanceTokenEntity? = null
        var network: BalanceNetworkEntity? = null
        var loadingNetworks: Boolean = false
        var loading: Boolean? = null
        var activeTokens: List<BalanceTokenEntity>? = null
        var modeChangeEnabled: Boolean = false
        var tokensMultiple: Boolean = false
        var networksMultiple: Boolean = false
        // The flags are taken and cleared in one locked step, so a change that arrives during this
        // pass sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val bridgeTargetsAdapter = listeners
        val viewModel = this.viewModel
        var needMore: String? = null
        var sbindingStr: String? = null
        var totalPay: String? = null
        // 0x6fff leaves out 0x1000, so a change to listeners alone skips every flow read; only the
        // adapter block below runs.
        if ((dirtyFlags and 0x6fffL) != 0L) {
            if ((dirtyFlags and 0x6001L) != 0L) {
                val live = viewModel?.dataValid
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, live)
                dataValid = androidx.databinding.ViewDataBinding.safeUnbox(live?.value)
            }
            val mask = dirtyFlags and 0x6002L
            if (mask != 0L) {
                val live = viewModel?.modeDirect
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, live)
                modeDirect = androidx.databinding.ViewDataBinding.safeUnbox(live?.value)
                if (mask != 0L) {
                    dirtyFlags = dirtyFlags or (if (modeDirect) 0x400000L else 0x200000L)
                }
                // The switch label follows modeDirect: direct when true, in_direct otherwise.
                sbindingStr = switchView
                    .getResources()
                    .getString(if (modeDirect) R.string.direct else R.string.in_direct)
            }
            if ((dirtyFlags and 0x6004L) != 0L) {
                val live = viewModel?.modeChangeVisible
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, live)
                changeVisible = live?.value
            }
            if ((dirtyFlags and 0x6008L) != 0L) {
                val live = viewModel?.orderAmount
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, live)
                orderAmount = live?.value
                // Only null counts as no amount; an empty string still shows rootLayout and gets
                // the padding of 40.
                hasAmount = orderAmount != null
                val mask = dirtyFlags and 0x6008L
                if (mask != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasAmount) 0x100000L else 0x80000L)
                }
                paddingValue = if (hasAmount) 40 else 0
            }
            // This block also runs when only orderAmount changed (bit 8), because the title text
            // depends on both the amount and its validity.
            if ((dirtyFlags and 0x6018L) != 0L) {
                val live = viewModel?.orderAmountValid
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, live)
                orderAmountValid = live?.value
                amountValid = androidx.databinding.ViewDataBinding.safeUnbox(orderAmountValid)
                val mask = dirtyFlags and 0x6010L
                if (mask != 0L) {
                    dirtyFlags = dirtyFlags or (if (amountValid) 0x10000L else 0x8000L)
                }
                // 0x40000 (valid) or 0x20000 (invalid) decides which title string is built below.
                if ((dirtyFlags and 0x6018L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (amountValid) 0x40000L else 0x20000L)
                }
                if ((dirtyFlags and 0x6010L) != 0L) {
                    // The background tint is theme_text when the amount is valid and red
                    // otherwise.
                    colorValue = if (amountValid) {
                        androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.theme_text)
                    } else {
                        androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.red)
                    }
                }
            }
            if ((dirtyFlags and 0x6020L) != 0L) {
                val live = viewModel?.sourceToken
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, live)
                token = live?.value
            }
            if ((dirtyFlags and 0x6040L) != 0L) {
                val live = viewModel?.loadingNetworks
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, live)
                loadingNetworks = androidx.databinding.ViewDataBinding.safeUnbox(live?.value)
            }
            if ((dirtyFlags and 0x6080L) != 0L) {
                val live = viewModel?.orderPreviewLoading
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, live)
                loading = live?.value
            }
            if ((dirtyFlags and 0x6100L) != 0L) {
                val live = viewModel?.activeBalanceTokens
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, live)
                activeTokens = live?.value
                // The picker is enabled only with two or more tokens; a null list or a single
                // token disables toCurrency.
                tokensMultiple = activeTokens != null && activeTokens.size > 1
            }
            if ((dirtyFlags and 0x6200L) != 0L) {
                val live = viewModel?.activeBalanceNetworks
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, live)
                val networks = live?.value
                // The same rule applies to networks: fewer than two disables fromCurrency.
                networksMultiple = networks != null && networks.size > 1
            }
            if ((dirtyFlags and 0x6400L) != 0L) {
                val live = viewModel?.sourceNetwork
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, live)
                network = live?.value
            }
            if ((dirtyFlags and 0x6800L) != 0L) {
                val live = viewModel?.modeChangeEnabled
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, live)
                modeChangeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(live?.value)
            }
        } else {
            loading = null
            orderAmountValid = null
        }
        // orderAmount is read again here because, when only orderAmountValid changed (bit 16), the
        // block at 392 did not run and orderAmount would still be null.
        if ((dirtyFlags and 0x60000L) != 0L) {
            val live = viewModel?.orderAmount
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, live)
            orderAmount = live?.value
            if ((dirtyFlags and 0x40000L) != 0L) {
                totalPay = titleText.resources.getString(R.string.total_pay_s, orderAmount)
            }
            if ((dirtyFlags and 0x20000L) != 0L) {
                needMore = titleText.resources.getString(R.string.you_need_more_s, orderAmount)
            }
        }
        // The title is rewritten only when the amount or its validity changed. When amountValid is
        // true it shows total_pay; otherwise it shows you_need_more. For example, a valid "5"
        // gives the total_pay text formatted with "5".
        val visibleMask = dirtyFlags and 0x6018L
        if (visibleMask != 0L) {
            if (amountValid) {
                needMore = totalPay
            }
        } else {
            needMore = null
        }
        if ((dirtyFlags and 0x6010L) != 0L) {
            if (androidx.databinding.ViewDataBinding.n >= 21) {
                rootLayout.setBackgroundTintList(ColorStateList.valueOf(colorValue))
            }
            // avatarImage visibility follows the nullable orderAmountValid as it is, not the
            // defaulted amountValid.
            NavigationHelper.setVisible(avatarImage, orderAmountValid)
        }
        if ((dirtyFlags and 0x6008L) != 0L) {
            // rootLayout is shown only when an amount exists, and the container's top padding
            // switches between 40 and 0 together with it.
            NavigationHelper.setVisible(rootLayout, hasAmount)
            val view = container
            val topPadding: Int? = paddingValue
            paddingDp = if (topPadding != null) AppUtils.dpToPx(topPadding) else view.paddingTop
            view.setPadding(
                view.paddingLeft,
                paddingDp,
                view.paddingRight,
                view.paddingBottom,
            )
        }
        // Listeners are attached only on a full rebind, because the callback objects never change
        // for the life of this binding.
        if ((dirtyFlags and 0x4000L) != 0L) {
            avatarImage.setOnClickListener(sourceClickCallback)
            header.setOnBackClickListener(headerActionCallback)
            clickArea.setOnClickListener(detailsCallback)
            button.setOnClickListener(nextCallback)
            fromCurrency.setOnClickListener(sourceCallback)
            toCurrency.setOnClickListener(tokenCallback)
            ViewBindings.setChecked(switchView, checkedCallback, null)
        }
        if ((visibleMask) != 0L) {
            // needMore already holds the chosen string here: totalPay when valid, the
            // you_need_more text otherwise.
            TextViewBindingAdapter.setText(titleText, needMore)
        }
        if ((dirtyFlags and 0x6080L) != 0L) {
            NavigationHelper.setVisible(progressBar, loading)
        }
        if ((dirtyFlags and 0x6001L) != 0L) {
            button.setEnabled(dataValid)
        }
        if ((dirtyFlags and 0x6200L) != 0L) {
            fromCurrency.setEnabled(networksMultiple)
        }
        if ((dirtyFlags and 0x6400L) != 0L) {
            fromCurrency.setItem(network)
        }
        if ((dirtyFlags and 0x6040L) != 0L) {
            fromCurrency.setLoading(loadingNetworks)
            toCurrency.setLoading(loadingNetworks)
        }
        // The adapter is set again only when listeners changed or on a full rebind; a viewModel
        // change alone does not reset it.
        if ((dirtyFlags and 0x5000L) != 0L) {
            list.setAdapter(bridgeTargetsAdapter)
        }
        if ((dirtyFlags and 0x6100L) != 0L) {
            toCurrency.setEnabled(tokensMultiple)
        }
        if ((dirtyFlags and 0x6020L) != 0L) {
            toCurrency.setItem(token)
        }
        // The checked state and the label change together, so the text always matches the mode
        // that is shown.
        if ((dirtyFlags and 0x6002L) != 0L) {
            ViewBindings.setCheckedIfChanged(switchView, modeDirect)
            TextViewBindingAdapter.setText(switchView, sbindingStr)
        }
        if ((dirtyFlags and 0x6800L) != 0L) {
            switchView.setEnabled(modeChangeEnabled)
        }
        if ((dirtyFlags and 0x6004L) != 0L) {
            NavigationHelper.setVisible(switchView, changeVisible)
        }
    }
}
