/*
 * Binds one row of the index-wallet picker to a SelectIndexWalletItem. The row shows the item's
 * index text, a check icon when the item is current, and an address read from a StateFlow, with a
 * progress bar whose visibility follows whether that address is null. setVariable and the address
 * flow's handler OR bits into dirtyFlags and request a rebind, and executeBindings then clears the
 * bits and refreshes only the views they select. A row click hands the current item to the
 * listener.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.binding.ClickBinding
import app.binding2.ViewBindings
import app.platform.NavigationHelper
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletItem
import com.veltero.wallet.app.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.StateFlow

class SelectIndexWalletItemBinding private constructor(root: View, bindings: Array<Any?>) :
    ShimmerPlaceholderBinding(
        null,
        root,
        1,
        bindings[3] as MaterialTextView,
        bindings[1] as MaterialTextView,
        bindings[4] as ShapeableImageView
    ),
    `OnClickListener$Listener` {
    
    val rootLayout: ConstraintLayout
    val progressBar: ProgressBar
    val clickListener: ClickBinding
    /**
     * listener's bit 2 is in no executeBindings mask, so setting it never touches the views; the
     * click callback reads it at click time.
     */
    var listener: OnSelected<SelectIndexWalletItem?>? = null
    var itemData: SelectIndexWalletItem? = null

    // Bit 0: address flow, bit 1: listener, bit 2: item, bit 3: full rebind.
    var dirtyFlags: Long = -1

    /**
     * mapBindings collects 5 views. Slot 0 (root layout) and slot 2 (progress bar) are kept here,
     * and slots 1, 3 and 4 go to the superclass.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 5, null, null))
    
    init {
        rightView.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.progressBar = bindings[2] as ProgressBar
        this.progressBar.setTag(null)
        leftView.setTag(null)
        (middleView as View).setTag(null)
        root.setTag(R.id.dataBinding, this)
        this.clickListener = ClickBinding(this, 1)
        // This replaces the initial -1 with 8 alone, so the first pass sets every view and the
        // row's click listener.
        invalidateAll()
    }
    
    /**
     * Mask 13 = 8+4+1 covers anything that affects the address, and 12 = 8+4 covers the item's own
     * fields. Example: an address emission alone gives flags 1, which refreshes the address text
     * and progress bar but not the index text or icon.
     */
    override fun executeBindings() {
        var flags: Long = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val item: SelectIndexWalletItem? = itemData
        var stateFlow: StateFlow<String?>? = null
        val valueAddress: String?
        var valueAddressIsNull = false
        var valueIndex: String? = null
        var drawable: Drawable? = null
        
        if (flags and 13L != 0L) {
            if (flags and 12L != 0L) {
                var isCurrent = false
                if (item != null) {
                    isCurrent = item.isCurrent
                    valueIndex = item.indexValue
                }
                if (flags and 12L != 0L) {
                    if (isCurrent) {
                        flags = flags or 32L
                    } else {
                        flags = flags or 16L
                    }
                }
                // The check icon is loaded only for the current item. Otherwise drawable stays
                // null, and the image is cleared below.
                if (isCurrent) {
                    drawable = ViewBindings.loadDrawable(
                        (middleView as View).context,
                        R.drawable.ic_wallet_ok
                    )
                }
            }
            // A null item leaves stateFlow null, so the slot-0 registration is dropped and the row
            // is drawn as if the address were null.
            if (item != null) {
                stateFlow = item.address
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow)
            valueAddress = stateFlow?.value
            valueAddressIsNull = valueAddress == null
            
            if (flags and 13L != 0L) {
                if (valueAddressIsNull) {
                    flags = flags or 128L
                } else {
                    flags =
                        flags or 64L
                }
            }
        } else {
            // This assignment only makes the val definite; the views that read it are skipped when
            // no bit of 13 is set.
            valueAddress = null
        }
        
        if (flags and 13L != 0L) {
            // Example: a null address sets the text to "" and passes true for the progress bar,
            // while a loaded address shows the address itself and passes false.
            val valueAddress2 = if (valueAddressIsNull) "" else valueAddress
            TextViewBindingAdapter.setText(rightView as TextView, valueAddress2)
            NavigationHelper.setVisible(progressBar, valueAddressIsNull)
        }
        if (flags and 8L != 0L) {
            // Attached only on a full rebind, since clickListener is fixed at construction.
            rootLayout.setOnClickListener(clickListener)
        }
        if (flags and 12L != 0L) {
            TextViewBindingAdapter.setText(leftView as TextView, valueIndex)
            
            (middleView as ShapeableImageView).setImageDrawable(drawable)
        }
    }
    
    /**
     * Only fieldId 0 marks bit 1 and returns true to request a rebind; other ids change nothing.
     */
    private fun onChangeAddress(
        flow: StateFlow<*>?,
        fieldId: Int
    ): Boolean = when (fieldId) {
        0 -> synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
            true
        }
        else -> false
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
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
    
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            8 -> {
                listener = value as OnSelected<SelectIndexWalletItem?>?
                
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                notifyPropertyChanged(8)
                requestRebind()
                return true
            }
            10 -> {
                itemData = value as SelectIndexWalletItem?
                
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                notifyPropertyChanged(10)
                requestRebind()
                return true
            }
            else -> {}
        }
        return false
    }
    
    /**
     * The address flow is the only observed field and is registered under local id 0, so any other
     * slot is rejected.
     */
    override fun onFieldChange(localFieldId: Int, flow: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeAddress(flow as StateFlow<*>?, fieldId)
    }

    /**
     * sourceId is ignored. The item passed on may be null, and a null listener drops the click.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val item = itemData
        listener?.onSelect(item)
    }
}
