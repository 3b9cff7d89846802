/*
 * Binds a TokenAddContract.ViewModel to the add-token screen: network picker, address input, token
 * details, price warning, error text and loading indicator. executeBindings reads six StateFlows
 * from the view model and registers each under local ids 0 to 5. onFieldChange maps a later
 * emission of id N back to dirty bit 1 shl N, from 0x1 for loading through 0x20 for the error.
 * setVariable for the view model sets 0x40 and invalidateAll sets 0x80; every section's mask
 * includes both, so a new view model or a full rebind refreshes all sections. Clicks and header
 * actions come back through the _internalCallback methods and go to the view model's click
 * methods.
 */
package app.databinding

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.binding.ClickBinding
import app.binding.ZeroArgBinding
import app.binding.callback.DialogBuilder
import com.veltero.app.generated.callback.`Function0$Listener`
import com.veltero.app.generated.callback.`HeaderAction$Listener`
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.token.add.TokenAddContract
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.CurrencyView
import com.veltero.app.ui.views.HeaderView
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.payroll.actions.applyThemeColor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.platform.NavigationHelper

/**
 * Passes the shared labels, header, action button and icon to TokenAddBinding, and keeps the
 * remaining views and four click callbacks as its own fields.
 */
class TokenAddFragmentBinding private constructor(root: View, bindings: Array<Any?>) :
    TokenAddBinding(
        null,
        root,
        bindings[11] as MaterialTextView, // labelFirst
        bindings[10] as MaterialTextView, // labelSecond
        bindings[1] as HeaderView, // header
        bindings[8] as MaterialTextView, // labelThird
        bindings[13] as MaterialButton, // actionButton
        bindings[9] as MaterialTextView, // labelFourth
        bindings[7] as ShapeableImageView // icon
    ), `OnClickListener$Listener`, `HeaderAction$Listener`, `Function0$Listener` {
    // ui fields
    val mInputWatcher = AddressInputListener(this)

    /**
     * Replaced by 0x80 through invalidateAll in init before the first pass.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Shown only for a loaded token whose price is null.
     */
    val mRootView: LinearLayoutCompat
    /**
     * Network selector; it is enabled only when more than one network is offered, and its clicks
     * go to clickNetwork.
     */
    val mNetworkView: CurrencyView
    /**
     * Address field whose text, protocol type, create action and text-change listener are all set
     * by executeBindings.
     */
    val mAddressView: AddressView
    val mErrorText: MaterialTextView
    val mLoadingIndicator: ProgressBar
    /**
     * Holds the token details and is visible only while a token is loaded.
     */
    val mTokenContainer: ConstraintLayout

    /**
     * Source ids given to these callbacks in init are 4 for confirm, 2 for network and 3 for
     * address create; the click ids select the branch in _internalCallbackOnClick.
     */
    val mConfirmCallback: ClickBinding
    val mHeaderCallback: DialogBuilder
    val mAddressCreateCallback: ZeroArgBinding
    val mNetworkCallback: ClickBinding

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 14, null, null))

    /**
     * ui binding method
     * */
    override fun executeBindings() {
        // dirty flag
        val dirtyFlag: Long
        synchronized(this) {
            dirtyFlag = mDirtyFlags
            mDirtyFlags = 0
        }

        // variables
        val viewModel = viewModel

        // elements
        val isParsed: Boolean
        val isTokenLoaded: Boolean

        // notZeroPrice is true for a present token without a price, and notHasZeroPrice adds the
        // same presence check, so the two always end up equal.
        val notHasZeroPrice: Boolean
        val notZeroPrice: Boolean

        val hasMultipleNetworks: Boolean
        val input: String?
        val errorMessage: StringResArgs?

        // token
        val tokenIcon: String?
        val tokenBalance: String?
        val tokenName: String?
        val tokenSymbol: String?
        val tokenDecimals: String?

        val isLoading: Boolean?
        val network: BalanceNetworkEntity?

        // network
        val isErrorParse: Boolean
        val addressType: ProtocolType?

        if (dirtyFlag and 0xffL != 0L) {
            // loading
            if (dirtyFlag and 0xc1L != 0L) {
                // Mask 0xc1 means loading (0x1), view model (0x40) or full rebind (0x80), and each
                // section below follows the same pattern. Registering under id 0 keeps the binding
                // subscribed to this flow and replaces the earlier subscription when the view
                // model changes.
                val loadingState = viewModel?.loading
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingState)
                // A null view model or flow leaves isLoading null.
                isLoading = loadingState?.value
            } else {
                isLoading = null
            }

            // networks
            if (dirtyFlag and 0xc2L != 0L) {
                val networkList = viewModel?.networks
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, networkList)
                // Example: a list of 1 gives false and a list of 2 gives true; a null list counts
                // as 0, so it gives false.
                hasMultipleNetworks = (networkList?.value?.size ?: 0) > 1
            } else {
                hasMultipleNetworks = false
            }

            // address
            if (dirtyFlag and 0xc4L != 0L) {
                val addressInput = viewModel?.input
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, addressInput)
                // The flow's current text is pushed back into the address view further down.
                input = addressInput?.value
            } else {
                input = null
            }

            // token
            if (dirtyFlag and 0xc8L != 0L) {
                val tokenState = viewModel?.token
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, tokenState)
                // One token value feeds all five text fields and both presence flags.
                val token = tokenState?.value

                tokenIcon = token?.imageUrl
                tokenBalance = token?.balanceValue
                tokenName = token?.name
                tokenSymbol = token?.symbol
                // A missing token or null decimals shows as "0".
                tokenDecimals = (token?.decimals ?: 0).toString()
                isParsed = token != null
                isTokenLoaded = token != null

                // the price is only checked when a token is present
                notZeroPrice = if (isParsed) {
                    // Example: a token whose price is null yields true, so mRootView is shown; a
                    // non-null price or no token yields false.
                    token?.price == null
                } else {
                    false
                }
                notHasZeroPrice = isParsed && notZeroPrice
            } else {
                isParsed = false
                isTokenLoaded = false
                notZeroPrice = false
                notHasZeroPrice = false

                tokenIcon = null
                tokenBalance = null
                tokenName = null
                tokenSymbol = null
                tokenDecimals = null
            }

            // network
            if (dirtyFlag and 0xd0L != 0L) {
                val networkState = viewModel?.network
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, networkState)
                // The network's type becomes the address view's protocol type.
                network = networkState?.value
                addressType = network?.type
            } else {
                addressType = null
                network = null
            }

            if (dirtyFlag and 0xe0L != 0L) {
                val errorState = viewModel?.errorMessage
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, errorState)
                // A non-null message both sets the error text and makes it visible.
                errorMessage = errorState?.value
                isErrorParse = errorMessage != null
            } else {
                errorMessage = null
                isErrorParse = false
            }
        } else {
            // calculated items
            isParsed = false
            // Reached only when no bit in 0xff is set; every view mask below is a subset of 0xff,
            // so no view section runs with these defaults.
            notZeroPrice = false
            notHasZeroPrice = false

            // elements
            hasMultipleNetworks = false
            input = null
            errorMessage = null
            isLoading = null

            // token items
            tokenIcon = null
            tokenBalance = null
            tokenName = null
            tokenSymbol = null
            tokenDecimals = null

            // network items
            isTokenLoaded = false
            isErrorParse = false
            addressType = null
            network = null
        }

        // listeners
        if (dirtyFlag and 0x80L != 0L) {
            // Handlers are attached only on a full rebind; they read viewModel when invoked, so a
            // new view model needs no re-attach.
            header.setOnBackClickListener(mHeaderCallback)
            mNetworkView.setOnClickListener(mNetworkCallback)
            mAddressView.setAddressCreate(mAddressCreateCallback)
            // mInputWatcher becomes the address view's text-change listener, which ties user
            // typing back to this binding.
            mAddressView.setTextAttrChanged(mInputWatcher)
            actionButton.setOnClickListener(mConfirmCallback)
        }

        // binding
        if (dirtyFlag and 0xc2L != 0L) {
            // Disabled when there are zero or one networks.
            mNetworkView.setEnabled(hasMultipleNetworks)
        }

        if (dirtyFlag and 0xd0L != 0L) {
            mNetworkView.setItem(network)
            mAddressView.setAddressType(addressType)
        }

        if (dirtyFlag and 0xc4L != 0L) {
            mAddressView.setText(input)
        }

        if (dirtyFlag and 0xc8L != 0L) {
            TextViewBindingAdapter.setText(labelFirst, tokenBalance)
            TextViewBindingAdapter.setText(labelSecond, tokenDecimals)

            // The price warning and the token details use different flags, so both can be visible
            // at once.
            NavigationHelper.setVisible(mRootView, notHasZeroPrice)

            NavigationHelper.setVisible(mTokenContainer, isTokenLoaded)
            TextViewBindingAdapter.setText(labelThird, tokenName)
            // Confirm stays disabled until a token is loaded.
            actionButton.setEnabled(isTokenLoaded)

            TextViewBindingAdapter.setText(labelFourth, tokenSymbol)
            // The icon is passed to applyThemeColor together with the all-networks drawable and
            // the token's image URL.
            applyThemeColor(icon, R.drawable.ic_all_networks, icon, tokenIcon)
        }

        if (dirtyFlag and 0xe0L != 0L) {
            AppHelpers.setTextFromArgs(mErrorText, errorMessage)
            // Hidden whenever the message is null.
            NavigationHelper.setVisible(mErrorText, isErrorParse)
        }

        // dynamic visible
        if (dirtyFlag and 0xc1L != 0L) {
            // isLoading can be null here when the view model or its flow is missing.
            NavigationHelper.setVisible(mLoadingIndicator, isLoading)
        }
    }

    /**
     * ui binding setter for custom attributes
     * */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            23 -> {
                // 0x40 sits in every section mask, so a new view model re-registers all six flows
                // and refreshes every view.
                viewModel = variable as TokenAddContract.ViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                notifyPropertyChanged(23)
                requestRebind()
                true
            }
            else -> false
        }
    }

    /**
     * interfaces implementation
     * */
    override fun _internalCallbackInvoke(sourceId: Int): Unit? {
        // action
        viewModel?.clickAddressCreate()
        // sourceId is unused, and null is returned as the Unit? result.
        return null
    }

    /**
     * Header action; forwards to clickBack on the current view model, if there is one.
     */
    override fun _internalCallbackOnAction(sourceId: Int) {
        // action
        viewModel?.clickBack()
        return
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {

        // action
        when (sourceId) {
            // Id 2 is the network selector's ClickBinding.
            2 -> {
                // local variables
                val viewModelLocal = viewModel
                viewModelLocal?.clickNetwork()
                return
            }
            // Id 4 is the confirm button's ClickBinding.
            4 -> {
                // local variables
                val viewModelLocal = viewModel
                viewModelLocal?.clickConfirm()
                return
            }
            else -> return
        }
    }

    /**
     * observable
     * */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // localFieldId is the id passed to updateStateFlowRegistration; returning true makes the
        // framework schedule a rebind.
        return when (localFieldId) {
            0 -> {
                onChangeLoading(observable as MutableStateFlow<Boolean?>?, fieldId)
            }
            1 -> {
                onChangeNetworks(observable as StateFlow<List<BalanceNetworkEntity>?>?, fieldId)
            }
            2 -> {
                onChangeInput(observable as MutableStateFlow<String?>?, fieldId)
            }
            3 -> {
                onChangeToken(observable as StateFlow<BalanceTokenEntity?>?, fieldId)
            }
            4 -> {
                onChangeNetwork(observable as StateFlow<BalanceNetworkEntity?>?, fieldId)
            }
            5 -> {
                onChangeErrorMessage(observable as StateFlow<StringResArgs?>?, fieldId)
            }

            else -> false
        }
    }

    /**
     * observable set condition
     * */
    private fun onChangeLoading(value: MutableStateFlow<Boolean?>?, indexes: Int): Boolean {
        // Only fieldId 0 marks the loading bit; any other id returns false and leaves the flags
        // unchanged.
        return if (indexes != 0) {
            false
        } else {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            true
        }
    }

    private fun onChangeNetworks(value: StateFlow<List<BalanceNetworkEntity>?>?, indexes: Int): Boolean {
        return if (indexes != 0) {
            false
        } else {
            synchronized(this) {
                // Marks 0x2, so only the network picker's enabled state is recomputed.
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            true
        }
    }

    private fun onChangeInput(value: MutableStateFlow<String?>?, indexes: Int): Boolean {
        return if (indexes != 0) {
            false
        } else {
            synchronized(this) {
                // Marks 0x4, so only the address text is pushed again.
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            true
        }
    }

    private fun onChangeToken(value: StateFlow<BalanceTokenEntity?>?, indexes: Int): Boolean {
        return if (indexes != 0) {
            false
        } else {
            synchronized(this) {
                // Marks 0x8, which refreshes the token labels, icon, visibility and confirm
                // button.
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            true
        }
    }

    private fun onChangeNetwork(value: StateFlow<BalanceNetworkEntity?>?, indexes: Int): Boolean {
        return if (indexes != 0) {
            false
        } else {
            synchronized(this) {
                // Marks 0x10, which refreshes the network view and the address type.
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            true
        }
    }

    private fun onChangeErrorMessage(value: StateFlow<StringResArgs?>?, indexes: Int): Boolean {
        return if (indexes != 0) {
            false
        } else {
            synchronized(this) {
                // Marks 0x20, which refreshes the error text and its visibility.
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            true
        }
    }


    /**
     * base methods
     * */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x80 alone lies in every mask, so any pending bits are
            // covered anyway.
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * view setup
     * */
    init {
        // initialize
        labelFirst.setTag(null)
        labelSecond.setTag(null)
        header.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        // initialize components
        mRootView = (bindings[12] as LinearLayoutCompat).apply {
            setTag(null)
        }
        mNetworkView = (bindings[2] as CurrencyView).apply {
            setTag(null)
        }
        mAddressView = (bindings[3] as AddressView).apply {
            setTag(null)
        }
        mErrorText = (bindings[4] as MaterialTextView).apply {
            setTag(null)
        }
        mLoadingIndicator = (bindings[5] as ProgressBar).apply {
            setTag(null)
        }
        mTokenContainer = (bindings[6] as ConstraintLayout).apply {
            setTag(null)
        }
        labelThird.setTag(null)
        actionButton.setTag(null)
        labelFourth.setTag(null)
        icon.setTag(null)
        setRootTag(root)
        // listeners
        mConfirmCallback = ClickBinding(this, 4)
        mHeaderCallback = DialogBuilder(1, 6, this)
        mAddressCreateCallback = ZeroArgBinding(this, 3)
        // Ids 2 (here) and 4 (confirm) are the two branches handled by _internalCallbackOnClick.
        mNetworkCallback = ClickBinding(this, 2)

        // invalidate
        invalidateAll()
    }
}
