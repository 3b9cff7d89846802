/*
 * Binds the order-creation screen's views to a PayOrderCreateContract.ViewModel and an
 * ExpandableItemAdapter. All pending work is kept as bits in dirtyFlags. setVariable,
 * invalidateAll and the five StateFlow change handlers OR bits in under a lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * they hit. Clicks and the header back action come back through the _internalCallback methods,
 * which forward to the current view model and do nothing while it is null.
 */
package app.databinding

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import io.grpc.netty.AppUtils
import app.binding.callback.DialogBuilder
import android.content.res.ColorStateList
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import adapters.ExpandableItemAdapter
import app.binding.ClickBinding
import app.platform.NavigationHelper
import com.veltero.app.generated.callback.`HeaderAction$Listener`
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateContract
import com.veltero.app.ui.views.HeaderView
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.StateFlow

/**
 * The bindings array holds the eight mapped views. Slot 0 is the outer ConstraintLayout, which the
 * superclass does not take, and slots 1 to 7 are passed on in the superclass's parameter order,
 * not in index order.
 */
class PayOrderCreateBinding2 private constructor(root: View, bindings: Array<Any?>) :
    PayOrderCreateBinding(
        null,
        root,
        bindings[6] as MaterialButton,
        bindings[1] as HeaderView,
        bindings[3] as MaterialTextView,
        bindings[4] as ShapeableImageView,
        bindings[7] as MaterialButton,
        bindings[5] as RecyclerView,
        bindings[2] as View
    ),
    `OnClickListener$Listener`,
    `HeaderAction$Listener` {
    
    val infoClickListener: ClickBinding
    val nextClickListener: ClickBinding
    val addProductClickListener: ClickBinding
    val headerActionListener: DialogBuilder

    // Bits 0-4: view model flows, bit 5: adapter, bit 6: view model, bit 7: full rebind.
    var dirtyFlags: Long = -1

    /**
     * mapBindings collects the 8 tagged views under root into the array that the private
     * constructor reads.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, null))
    
    init {
        // Each view's layout tag is cleared once it is claimed, and root is then tagged with this
        // binding under R.id.dataBinding.
        primaryButton.setTag(null)
        header.setTag(null)
        titleText.setTag(null)
        this.avatarImage.setTag(null)
        val viewContainer = bindings[0] as ConstraintLayout
        viewContainer.setTag(null)
        this.secondaryButton.setTag(null)
        this.itemsList.setTag(null)
        rootView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The second argument is the source id handed back to _internalCallbackOnClick: 2 reaches
        // clickInfo, 3 clickAddProduct and 4 clickNext.
        this.infoClickListener = ClickBinding(this, 2)
        this.nextClickListener = ClickBinding(this, 4)
        this.addProductClickListener = ClickBinding(this, 3)
        this.headerActionListener = DialogBuilder(1, 6, this)
        // This replaces the initial -1 with 128 alone, so the first pass sets up every view and
        // listener from scratch.
        invalidateAll()
    }
    
    /**
     * sourceId is ignored, so whatever triggers this callback ends in clickBack, and a null view
     * model drops it.
     */
    override fun _internalCallbackOnAction(sourceId: Int) {
        viewModel?.apply {
            clickBack()
        }
    }
    
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            2 -> {
                val containingBinding: PayOrderCreateContract.ViewModel? = viewModel
                if (containingBinding != null) {
                    containingBinding.clickInfo()
                }
            }
            3 -> {
                val containingBinding2: PayOrderCreateContract.ViewModel? = viewModel
                if (containingBinding2 != null) {
                    containingBinding2.clickAddProduct()
                }
            }
            4 -> {
                val containingBinding3: PayOrderCreateContract.ViewModel? = viewModel
                if (containingBinding3 != null) {
                    containingBinding3.clickNext()
                }
            }
        }
    }
    
    /**
     * Copying and clearing under the lock means a flow change that arrives during this pass sets a
     * fresh bit and triggers another pass instead of being lost.
     */
    override fun executeBindings() {
        var flags: Long = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        
        val itemsAdapter: ExpandableItemAdapter? = adapter
        val vm: PayOrderCreateContract.ViewModel? = viewModel
        var padding2 = 0
        var paddingRight: StringResArgs? = null
        var paddingLeft = false
        var paddingRight2 = false
        var backgroundTint = 0
        var value: Boolean? = null
        var limitInfoEnable: StateFlow<Boolean?>? = null
        var stateLiveData: StateFlow<StringResArgs?>? = null
        var stateLiveData2: StateFlow<PayMerchant?>? = null
        var stateLiveData3: StateFlow<Boolean?>? = null
        var stateLiveData4: StateFlow<Boolean?>? = null
        
        // Each inner mask is 128 (full rebind) plus 64 (view model) plus one flow bit, e.g. 193 =
        // 128+64+1 for limitInfoEnable. So a new view model re-reads and re-registers all five
        // flows. 223 leaves out only the adapter bit 32: setting just the adapter gives flags 32,
        // which skips this block, and only the 160 = 128+32 block runs.
        if (flags and 223L != 0L) {
            if (flags and 193L != 0L) {
                if (vm != null) {
                    limitInfoEnable = vm.limitInfoEnable
                }
                // Registering under local id 0 routes later emissions of this flow to
                // onFieldChange(0, ...) and so to bit 1. Passing null when there is no view model
                // drops any earlier subscription in that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, limitInfoEnable)
                if (limitInfoEnable != null) {
                    value = limitInfoEnable.value
                }
                // A null flow or value counts as false here and gives the 12 padding, while
                // setVisible below still receives the raw nullable value.
                val valueBoolean: Boolean = ViewDataBinding.safeUnbox(value)
                
                if (flags and 193L != 0L) {
                    if (valueBoolean) {
                        flags = flags or 512L
                    } else {
                        flags = flags or 256L
                    }
                }
                // The title's right padding is 30 when the avatar is shown and 12 when it is
                // hidden. The value goes through AppUtils.dpToPx before it is applied.
                if (valueBoolean) {
                    padding2 = 30
                } else {
                    padding2 = 12
                }
            }
            if (flags and 194L != 0L) {
                if (vm != null) {
                    stateLiveData3 = vm.nextEnabled
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateLiveData3)
                // nextEnabled, with null read as false, decides only whether secondaryButton is
                // enabled.
                paddingRight2 = ViewDataBinding.safeUnbox(stateLiveData3?.value)
            }
            if (flags and 196L != 0L) {
                if (vm != null) {
                    stateLiveData = vm.limit
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateLiveData)
                if (stateLiveData != null) {
                    paddingRight = stateLiveData.value
                }
            }
            if (flags and 200L != 0L) {
                if (vm != null) {
                    stateLiveData4 = vm.amountError
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, stateLiveData4)
                val amountError = ViewDataBinding.safeUnbox(stateLiveData4?.value)
                if (flags and 200L != 0L) {
                    if (amountError) {
                        flags = flags or 2048L
                    } else {
                        flags = flags or 1024L
                    }
                }
                // Example: amountError true picks R.color.red, and false or null picks
                // R.color.theme_text. The resolved colour becomes rootView's background tint
                // below.
                val colorRes: Int
                if (amountError) {
                    colorRes = R.color.red
                } else {
                    colorRes = R.color.theme_text
                }
                backgroundTint = ViewDataBinding.getColorFromResource(rootView, colorRes)
            }
            if (flags and 208L != 0L) {
                if (vm != null) {
                    stateLiveData2 = vm.company
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, stateLiveData2)
                // The add-product button stays enabled only while company holds a non-null
                // PayMerchant.
                paddingLeft = stateLiveData2?.value != null
            }
        }
        
        if (flags and 208L != 0L) {
            primaryButton.isEnabled = paddingLeft
        }
        // Listeners are attached only on a full rebind, since the listener objects are fixed at
        // construction.
        if (flags and 128L != 0L) {
            primaryButton.setOnClickListener(addProductClickListener)
            header.setOnBackClickListener(headerActionListener)
            avatarImage.setOnClickListener(infoClickListener)
            secondaryButton.setOnClickListener(nextClickListener)
        }
        if (flags and 196L != 0L) {
            // limit's StringResArgs, possibly null, becomes the title text.
            AppHelpers.setTextFromArgs(titleText, paddingRight)
        }
        if (flags and 193L != 0L) {
            titleText.setPadding(
                titleText.paddingLeft,
                titleText.paddingTop,
                AppUtils.dpToPx(padding2),
                titleText.paddingBottom
            )
            NavigationHelper.setVisible(avatarImage, value)
        }
        if (flags and 194L != 0L) {
            secondaryButton.isEnabled = paddingRight2
        }
        if (flags and 160L != 0L) {
            itemsList.setAdapter(itemsAdapter)
        }
        // The amountError colour is always computed, but it is applied only when the build SDK is
        // 21 or higher.
        if (flags and 200L != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            rootView.setBackgroundTintList(ColorStateList.valueOf(backgroundTint))
        }
    }
    
    /**
     * Each flow handler reacts only to fieldId 0. It ORs its own bit into dirtyFlags and returns
     * true so that a rebind follows, and other field ids change nothing. The bits are: company 16,
     * amountError 8, nextEnabled 2, limit 4, limitInfoEnable 1.
     */
    private fun onChangeCompanyAvatar(
        stateFlow: StateFlow<*>?,
        value2: Int
    ): Boolean = when (value2) {
        0 -> synchronized(this) {
            dirtyFlags = dirtyFlags or 16L
            true
        }
        else -> false
    }

    private fun onChangeAmountErrorImpl(
        stateFlow: StateFlow<*>?,
        value2: Int
    ): Boolean = when (value2) {
        0 -> synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
            true
        }
        else -> false
    }
    
    private fun onChangeNextEnabled(
        stateFlow: StateFlow<*>?,
        value2: Int
    ): Boolean = when (value2) {
        0 -> synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
            true
        }
        else -> false
    }
    
    private fun onChangeLimit(
        stateFlow: StateFlow<*>?,
        value2: Int
    ): Boolean = when (value2) {
        0 -> synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
            true
        }
        else -> false
    }
    
    private fun onChangeLimitInfoEnable(
        stateFlow: StateFlow<*>?,
        value2: Int
    ): Boolean = when (value2) {
        0 -> synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
            true
        }
        else -> false
    }

    /**
     * Assigning rather than ORing is enough, because bit 128 alone satisfies every mask in
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128L
        }
        requestRebind()
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    /**
     * Only variable id 2 (adapter) and id 23 (view model) are accepted. Any other id returns false
     * and leaves the flags untouched.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            2 -> {
                adapter = value as ExpandableItemAdapter?
                
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 32L
                }
                notifyPropertyChanged(2)
                requestRebind()
                return true
            }
            23 -> {
                viewModel = value as PayOrderCreateContract.ViewModel?
                
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 64L
                }
                notifyPropertyChanged(23)
                requestRebind()
                return true
            }
            else -> {}
        }
        return false
    }
    
    /**
     * localFieldId is the slot number given to updateStateFlowRegistration in executeBindings, so
     * this routing must stay in step with those five calls.
     */
    override fun onFieldChange(localFieldId: Int, flow: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeLimitInfoEnable(flow as StateFlow<*>?, fieldId)
            1 -> onChangeNextEnabled(flow as StateFlow<*>?, fieldId)
            2 -> onChangeLimit(flow as StateFlow<*>?, fieldId)
            3 -> onChangeAmountErrorImpl(flow as StateFlow<*>?, fieldId)
            4 -> onChangeCompanyAvatar(flow as StateFlow<*>?, fieldId)
            else -> false
        }
    }
}
