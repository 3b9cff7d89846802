/*
 * Binds the web pager screen: a navigation bar, an address input with its buttons, and a page
 * counter, fed by six state flows on one view model. Flow callbacks and setVariable only set dirty
 * bits under the lock and request a rebind. executeBindings snapshots and clears the bits, then
 * re-registers and reads each flow whose own bit, the view model bit or the full-rebind bit is
 * set. It updates only the matching views. Clicks return through _internalCallbackOnClick by
 * source id, editor events through _internalCallbackOnEvent, and the first full rebind, scheduled
 * by init, attaches every listener.
 */
package app.databinding

import io.grpc.netty.AppUtils
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.binding.ClickBinding
import com.veltero.app.generated.callback.`EditListener$Listener`
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.intent.EditorActionHandler
import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.web.pager.StateInput
import com.veltero.app.ui.fragment.web.pager.WebPagerContract
import com.veltero.wallet.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import app.binding.callback.DialogBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Of the 17 slots, eleven go to the base class. Slots 1, 11 and 5 are kept here as fields, slot 0
 * is the root, and slots 15 and 16 are only type-checked.
 */
class WebPagerBinding2 private constructor(root: View, bindings: Array<out Any?>) :
    WebPagerBinding(
        null,
        root,
        bindings[4] as LinearLayoutCompat?,
        bindings[9] as TextInputEditText?,
        bindings[7] as ShapeableImageView?,
        bindings[3] as ConstraintLayout?,
        bindings[2] as MaterialTextView?,
        bindings[10] as ShapeableImageView?,
        bindings[8] as ShapeableImageView?,
        bindings[6] as ConstraintLayout?,
        bindings[14] as MaterialTextView?,
        bindings[13] as ShapeableImageView?,
        bindings[12] as ShapeableImageView?
    ),
    `OnClickListener$Listener`,
    `EditListener$Listener` {

    /**
     * mapBindings collects 17 slots, 0 to 16; sViewsWithIds adds the placeholder and the divider
     * by id at slots 15 and 16.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds))

    /**
     * Initialized before the init block runs, so it already exists when the first full rebind
     * hands it to bindTextWatcher.
     */
    val urlListener = WebPagerUrlListener(this)

    // one bit per observed flow, 0x40 for the view model, 0x80 for a full rebind
    var mDirtyFlags = -1L

    /**
     * Slot 1; its visibility follows the flag that is true only for StateInput.INPUT_ADDRESS.
     */
    val addressLayout: ConstraintLayout
    /**
     * Slot 11; its visibility follows the flag that is true only for StateInput.INPUT, and a click
     * reaches clickCloseInput as source 8.
     */
    val closeInputButton: MaterialButton
    /**
     * Slot 5; a click reaches clickComplete as source 3.
     */
    val completeButton: MaterialButton
    /**
     * Each ClickBinding carries the source id that _internalCallbackOnClick switches on: 9 update,
     * 5 forward, 1 close text, 2 add page, 10 pages, 7 clear address, 3 complete, 8 close button
     * and 4 back.
     */
    val updateCallback: ClickBinding
    val forwardCallback: ClickBinding
    val closeInputCallback: ClickBinding
    /**
     * Built with 6 and 5 and wrapped in an EditorActionHandler for the search field; id 6 has no
     * case in _internalCallbackOnClick.
     */
    val editorActionCallback: DialogBuilder
    val addPageCallback: ClickBinding
    val pagesCallback: ClickBinding
    val clearAddressCallback: ClickBinding
    val completeCallback: ClickBinding
    val closeInputButtonCallback: ClickBinding
    val backCallback: ClickBinding

    /**
     * All view tags from mapBindings are cleared and root is tagged with this binding before
     * invalidateAll schedules the first pass.
     */
    init {
        // the divider and the web placeholder are type-checked but not kept
        bindings[16] as View?
        bindings[15] as FrameLayout?
        addPageButton.setTag(null)
        searchInput.setTag(null)
        backButton.setTag(null)
        barLayout.setTag(null)
        closeInputText.setTag(null)
        clearAddressButton.setTag(null)
        forwardButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        addressLayout = bindings[1] as ConstraintLayout
        addressLayout.setTag(null)
        closeInputButton = bindings[11] as MaterialButton
        closeInputButton.setTag(null)
        completeButton = bindings[5] as MaterialButton
        completeButton.setTag(null)
        secondaryLayout.setTag(null)
        pageCountText.setTag(null)
        pagesButton.setTag(null)
        updateButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        updateCallback = ClickBinding(this, 9)
        forwardCallback = ClickBinding(this, 5)
        closeInputCallback = ClickBinding(this, 1)
        editorActionCallback = DialogBuilder(6, 5, this)
        addPageCallback = ClickBinding(this, 2)
        pagesCallback = ClickBinding(this, 10)
        clearAddressCallback = ClickBinding(this, 7)
        completeCallback = ClickBinding(this, 3)
        closeInputButtonCallback = ClickBinding(this, 8)
        backCallback = ClickBinding(this, 4)
        invalidateAll()
    }

    /**
     * Sources 1 and 8 both close the input. Unknown ids, including 6, do nothing, and so does any
     * click while no view model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> mViewModel?.clickCloseInput()
            2 -> mViewModel?.clickAddPage()
            3 -> mViewModel?.clickComplete()
            4 -> mViewModel?.clickBack()
            5 -> mViewModel?.clickForward()
            7 -> mViewModel?.clearAddress()
            8 -> mViewModel?.clickCloseInput()
            9 -> mViewModel?.clickUpdate()
            10 -> mViewModel?.clickPages()
            else -> {}
        }
    }

    /**
     * Ignores sourceId and forwards the string to inputUrl, doing nothing while no view model is
     * set.
     */
    override fun _internalCallbackOnEvent(sourceId: Int, callbackArg: String) {
        mViewModel?.inputUrl(callbackArg)
    }

    /**
     * localFieldId matches the slot passed to updateStateFlowRegistration: 0 backEnabled, 1 url, 2
     * stateInput, 3 pageCount, 4 forwardEnabled and 5 barVisible. These set bits 0x1 through 0x20
     * in that order.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelBackEnabled(`object` as StateFlow<*>?, fieldId)
            1 -> onChangeViewModelUrl(`object` as MutableStateFlow<*>?, fieldId)
            2 -> onChangeViewModelStateInput(`object` as StateFlow<*>?, fieldId)
            3 -> onChangeViewModelPageCount(`object` as StateFlow<*>?, fieldId)
            4 -> onChangeViewModelForwardEnabled(`object` as StateFlow<*>?, fieldId)
            5 -> onChangeViewModelBarVisible(`object` as StateFlow<*>?, fieldId)
            else -> false
        }
    }

    /**
     * As in the other five handlers, only fieldId 0 counts as a change and sets this flow's bit;
     * other ids return false.
     */
    private fun onChangeViewModelBackEnabled(
        viewModelBackEnabled: StateFlow<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelUrl(
        viewModelUrl: MutableStateFlow<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStateInput(
        viewModelStateInput: StateFlow<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPageCount(
        viewModelPageCount: StateFlow<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelForwardEnabled(
        viewModelForwardEnabled: StateFlow<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBarVisible(viewModelBarVisible: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Only id 23, the view model, is accepted. It sets 0x40, which every flow mask includes, so
     * all six flows are re-read and re-registered against the new view model.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (23 == variableId) {
            mViewModel = variable as WebPagerContract.ViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            notifyPropertyChanged(23)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Snapshot and clear happen under one lock, so a flow change during the pass leaves a new bit
     * and causes another pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // Declared as a var with a default because the forwardEnabled branch below has no else
        // assignment for it. The value is read only when that branch ran.
        var forwardEnabledViewModelFractionInt = 0.0f
        val pageCountViewModelInputPxAndroidDatabindingBindAdaptersPxGone: Boolean
        val stateInputViewModelInputIntGone: Boolean
        val stateInputViewModelInputTypeIntGone: Boolean
        val pageCountViewModelInputPx: Boolean
        val pageCountViewModelInputPxAndroidDatabindingBindAdaptersPx: Int
        val barVisibleViewModelValue: Boolean?
        val barVisibleViewModelInvertBoolean: Boolean
        val backEnabledViewModelFractionInt: Float
        val backEnabledViewModel: Boolean
        var urlViewModelTextAndroidDatabindingBindAdaptersTextViewTextAttrChanged: String? = null
        var pageCountViewModelText: String? = null
        val forwardEnabledViewModel: Boolean
        // 0xff covers all eight input bits. When none is set, the else branch supplies defaults,
        // and no view block below runs either.
        if ((0xffL and dirtyFlags) != 0L) {
            val dirtyBackEnabled = dirtyFlags and 0xc1L
            if (dirtyBackEnabled != 0L) {
                val flow = viewModel?.backEnabled
                // Re-registering on each read moves observation to the current view model's flow,
                // or drops it when there is no flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow)
                backEnabledViewModel = ViewDataBinding.safeUnbox(flow?.value)
                if (dirtyBackEnabled != 0L) {
                    dirtyFlags = dirtyFlags or if (backEnabledViewModel) 0x200L else 0x100L
                }
                // Disabled back is dimmed to 0.6 alpha and enabled is 1.0. A null flow or value
                // unboxes to false and so gives 0.6.
                backEnabledViewModelFractionInt = if (backEnabledViewModel) 1.0f else 0.6f
            } else {
                backEnabledViewModel = false
                backEnabledViewModelFractionInt = 0.0f
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val flow = viewModel?.url
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow)
                // With no view model or flow the text stays null, and the search field is then
                // given null.
                if (flow != null) {
                    urlViewModelTextAndroidDatabindingBindAdaptersTextViewTextAttrChanged =
                        flow.value
                }
            }
            val dirtyStateInput = dirtyFlags and 0xc4L
            if (dirtyStateInput != 0L) {
                val flow = viewModel?.stateInput
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow)
                // A null view model, flow or value gives type null: every equality flag is false,
                // the not-INPUT flag is true, and the padding is 10. For INPUT_ADDRESS, the
                // address flag and the not-INPUT flag are true, the INPUT and HIDE flags are
                // false, and the padding is 30.
                val type = flow?.value
                // True only for INPUT; drives the close-input button's visibility.
                pageCountViewModelInputPxAndroidDatabindingBindAdaptersPxGone =
                    type == StateInput.INPUT
                // True only for HIDE; shared by the back, forward, pages and update buttons.
                stateInputViewModelInputIntGone =
                    type == StateInput.HIDE
                // True for every state except INPUT, including null; drives the search field's own
                // visibility.
                stateInputViewModelInputTypeIntGone =
                    type != StateInput.INPUT
                // True only for INPUT_ADDRESS; drives the address layout, the clear button and the
                // wider right padding.
                pageCountViewModelInputPx =
                    type == StateInput.INPUT_ADDRESS

                if (dirtyStateInput != 0L) {
                    dirtyFlags = dirtyFlags or if (pageCountViewModelInputPx) 0x2000L else 0x1000L
                }
                // The right padding is 30 for address entry and 10 otherwise, and it is passed
                // through AppUtils.dpToPx before use.
                pageCountViewModelInputPxAndroidDatabindingBindAdaptersPx =
                    if (pageCountViewModelInputPx) 30 else 10
            } else {
                stateInputViewModelInputIntGone = false
                pageCountViewModelInputPx = false
                pageCountViewModelInputPxAndroidDatabindingBindAdaptersPx = 0
                stateInputViewModelInputTypeIntGone = false
                pageCountViewModelInputPxAndroidDatabindingBindAdaptersPxGone = false
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val flow = viewModel?.pageCount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow)
                // A null view model leaves the counter text null.
                if (flow != null) {
                    pageCountViewModelText = flow.value
                }
            }
            // 0xd0 is the forwardEnabled bit 0x10 together with the view model and full-rebind
            // bits.
            val dirtyForwardEnabled = dirtyFlags and 0xd0L
            if (dirtyForwardEnabled != 0L) {
                val flow = viewModel?.forwardEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flow)
                forwardEnabledViewModel = ViewDataBinding.safeUnbox(flow?.value)

                if (dirtyForwardEnabled != 0L) {
                    dirtyFlags = dirtyFlags or if (forwardEnabledViewModel) 0x800L else 0x400L
                }
                // Same 1.0 or 0.6 alpha rule as the back button, with null counted as disabled.
                forwardEnabledViewModelFractionInt =
                    if (forwardEnabledViewModel) 1.0f else 0.6f
            } else {
                forwardEnabledViewModel = false
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                val flow = viewModel?.barVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow)
                // The bar gets the raw nullable value. The secondary layout and the update button
                // get its inverse, where null unboxes to false and so becomes true.
                barVisibleViewModelValue = flow?.value
                barVisibleViewModelInvertBoolean = !ViewDataBinding.safeUnbox(barVisibleViewModelValue)
            } else {
                barVisibleViewModelValue = null
                barVisibleViewModelInvertBoolean = false
            }
        } else {
            backEnabledViewModelFractionInt = 0.0f
            forwardEnabledViewModelFractionInt = 0.0f
            barVisibleViewModelValue = null
            forwardEnabledViewModel = false
            barVisibleViewModelInvertBoolean = false
            backEnabledViewModel = false
            stateInputViewModelInputIntGone = false
            pageCountViewModelInputPx = false
            pageCountViewModelInputPxAndroidDatabindingBindAdaptersPx = 0
            stateInputViewModelInputTypeIntGone = false
            pageCountViewModelInputPxAndroidDatabindingBindAdaptersPxGone = false
        }
        // Listeners, the editor action handler and the text watcher are attached only on a full
        // rebind, normally the one that init schedules.
        if ((dirtyFlags and 0x80L) != 0L) {
            addPageButton.setOnClickListener(addPageCallback)
            searchInput.setOnEditorActionListener(EditorActionHandler(
                editorActionCallback, 1))
            with(AppUtils) { searchInput.bindTextWatcher(urlListener) }
            backButton.setOnClickListener(backCallback)
            closeInputText.setOnClickListener(closeInputCallback)
            clearAddressButton.setOnClickListener(clearAddressCallback)
            forwardButton.setOnClickListener(forwardCallback)
            closeInputButton.setOnClickListener(closeInputButtonCallback)
            completeButton.setOnClickListener(completeCallback)
            pagesButton.setOnClickListener(pagesCallback)
            updateButton.setOnClickListener(updateCallback)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(searchInput, urlViewModelTextAndroidDatabindingBindAdaptersTextViewTextAttrChanged)
        }
        // The all-false defaults and padding 0 from the skipped branch never reach these calls,
        // because this mask is the same 0xc4 that guards the branch.
        if ((dirtyFlags and 0xc4L) != 0L) {
            NavigationHelper.setViewVisible(searchInput, stateInputViewModelInputTypeIntGone)
            // Only the right padding changes: 30 or 10 converted through dpToPx. Left, top and
            // bottom keep their current values.
            searchInput.setPadding(
                searchInput.paddingLeft,
                searchInput.paddingTop,
                AppUtils.dpToPx(pageCountViewModelInputPxAndroidDatabindingBindAdaptersPx),
                searchInput.paddingBottom
            )
            NavigationHelper.setViewVisible(backButton, stateInputViewModelInputIntGone)
            NavigationHelper.setViewVisible(clearAddressButton, pageCountViewModelInputPx)
            NavigationHelper.setViewVisible(forwardButton, stateInputViewModelInputIntGone)
            NavigationHelper.setViewVisible(addressLayout, pageCountViewModelInputPx)
            NavigationHelper.setViewVisible(closeInputButton, pageCountViewModelInputPxAndroidDatabindingBindAdaptersPxGone)
            NavigationHelper.setViewVisible(pagesButton, stateInputViewModelInputIntGone)
            // updateButton is also set in the barVisible block below. That block runs later in
            // this pass, so when both are dirty its call is applied last.
            NavigationHelper.setViewVisible(updateButton, stateInputViewModelInputIntGone)
        }
        // Alpha is applied only when ViewDataBinding.getBuildSdkInt() is at least 11, but the enabled state is
        // always set.
        if ((dirtyFlags and 0xc1L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                backButton.setAlpha(backEnabledViewModelFractionInt)
            }
            backButton.setEnabled(backEnabledViewModel)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            // barLayout and secondaryLayout always receive opposite values, except that a null
            // value goes to the bar as null while the secondary layout gets true.
            NavigationHelper.setViewShown(barLayout, barVisibleViewModelValue)
            NavigationHelper.setViewShown(secondaryLayout, barVisibleViewModelInvertBoolean)
            NavigationHelper.setViewShown(updateButton, barVisibleViewModelInvertBoolean)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                forwardButton.setAlpha(forwardEnabledViewModelFractionInt)
            }
            forwardButton.setEnabled(forwardEnabledViewModel)
        }
        // The counter shows whatever string pageCount holds, or null when it could not be read.
        if ((dirtyFlags and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(pageCountText, pageCountViewModelText)
        }
    }

    /**
     * True while any bit, including the full-rebind bit, is still set.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites pending bits with 0x80. Nothing is lost, because every view block's mask in
     * executeBindings includes 0x80.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    companion object {

        /**
         * Lets mapBindings store the placeholder and divider by id in slots 15 and 16, which init
         * only type-checks.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.web_placeholder, 15)
            put(R.id.divide, 16)
        }
    }
}
