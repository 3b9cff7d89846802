/*
 * Colors a step indicator view by tinting its background with the color resource of the bound
 * StepItem's type. setVariable marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings
 * takes and clears the flags under the lock and retints only when either bit is set, resolving the
 * color again from the view's context on each such pass.
 */
package app.databinding

import android.content.res.ColorStateList
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.StepItem
import com.veltero.wallet.app.R

/**
 * Tints a step indicator with the color of its step type.
 * */
class StepColorBinding private constructor(root: View, bindings: Array<Any?>) :
    BaseItemBinding(root, 0, null) {
    // ui fields
    val mTintView: View

    /**
     * Replaced by 0x2 through invalidateAll in init before any pass runs.
     */
    var mDirtyFlags: Long = -1L

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 1, null, null))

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
        val item = bindingData as StepItem?

        // element
        val stepColor: Int

        // variable changes
        if (dirtyFlag and 3L != 0L) {
            // A null item, a null type or a zero color resource all end up as 0, which the binding
            // step below treats as missing.
            stepColor = item?.type?.colorRes ?: 0
        } else {
            stepColor = 0
        }

        // binding
        if (dirtyFlag and 3L != 0L) {
            val context = mTintView.context
            // a missing color falls back to transparent
            val colorRes = if (stepColor != 0) stepColor else R.color.transparent
            // getColor turns the resource into a color value for the view's context, and valueOf
            // applies that one color to every view state.
            mTintView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        }
    }

    /**
     * ui binding setter for custom attributes
     * */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            // Id 10 is the step item; any other id returns false and changes nothing.
            10 -> {
                bindingData = variable as StepItem?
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

    /**
     * No observable fields are registered, so field changes never mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * view setup
     * */
    init {
        // initialize components
        mTintView = (bindings[0] as View).apply {
            setTag(null)
        }
        setRootTag(root)
        // invalidate
        invalidateAll()
    }
}
