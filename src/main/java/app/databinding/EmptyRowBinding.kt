/*
 * Binds an EmptyRowItem to a single spacer view by writing the item's heightDp as-is into the
 * view's layout height. setVariable marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings
 * takes and clears these flags under the lock, then resizes the view only when either bit is set.
 */
package app.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import com.veltero.app.ui.adapters.anyItems.holders.EmptyRowItem

/**
 * Spacer row whose height comes from the bound item.
 * */
class EmptyRowBinding private constructor(root: View, bindings: Array<Any?>) :
    BaseItemBinding(root, 0, null) {
    // ui fields
    val mSpacerView: View

    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 0x2 before
     * the first binding pass.
     */
    var mDirtyFlags: Long = -1L

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 1, null, null))

    /**
     * ui binding method
     * */
    override fun executeBindings() {
        // dirty flag
        val dirtyFlag: Long
        // Reading and clearing in one locked step means a bit that setVariable sets after this
        // point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlag = mDirtyFlags
            mDirtyFlags = 0
        }

        // variables
        val item = bindingData as EmptyRowItem?

        // element
        val spacerHeight: Int

        // variable changes
        if (dirtyFlag and 3L != 0L) {
            // A null item yields a height of 0, which collapses the spacer.
            spacerHeight = item?.heightDp ?: 0
        } else {
            spacerHeight = 0
        }

        // binding
        if (dirtyFlag and 3L != 0L) {
            val layoutParams = mSpacerView.layoutParams
            layoutParams.height = spacerHeight
            // Reassigning the params, rather than only changing them, makes the view request a new
            // layout with the changed height.
            mSpacerView.layoutParams = layoutParams
        }
    }

    /**
     * ui binding setter for custom attributes
     * */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            10 -> {
                bindingData = variable as EmptyRowItem?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(10)
                requestRebind()
                true
            }
            else -> false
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
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * view setup
     * */
    init {
        // initialize components
        mSpacerView = (bindings[0] as View).apply {
            setTag(null)
        }
        setRootTag(root)
        // invalidate
        invalidateAll()
    }

}
