/*
 * Binds a PayrollEmployerBalanceItem and an IconType onto the row views inherited from
 * FilterOperationItemBinding, and forwards row clicks to an OnSelected listener. setVariable
 * stores each variable and sets one dirty bit: 0x1 for the listener, 0x2 for the item and 0x4 for
 * the icon type; invalidateAll sets 0x8. executeBindings takes the flags under the lock and
 * updates only the view groups whose mask matches. Mask 0xA (item or full rebind) covers texts,
 * icons and visibility, 0xC (icon type or full rebind) covers the secondary icon's size, and 0x8
 * alone attaches the click handler.
 */
package app.databinding

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.ClickBinding
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.payroll.employer.adapters.IconType
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.utils.StringQuantityArgs
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import android.widget.TextView
import app.binding2.ViewBindings
import app.platform.NavigationHelper

/**
 * Binding for a payroll employer balance row.
 * */
class PayrollBalanceItemBinding private constructor(root: View, bindings: Array<Any?>):
    FilterOperationItemBinding(
        root,
        bindings[5] as ShapeableImageView, // iconView
        bindings[1] as ShapeableImageView, // secondaryIconView
        bindings[3] as MaterialTextView, // titleView
        bindings[4] as MaterialTextView, // barrier
        bindings[2] as MaterialTextView, // extraView
        null
    ), `OnClickListener$Listener` {
    // ui fields

    val mRootView: ConstraintLayout
    /**
     * Built in init with this binding and source id 1, and set as the root's click listener on a
     * full rebind.
     */
    val mCallback: ClickBinding

    /**
     * Overwritten with 0x8 by invalidateAll in init, so the first pass runs every section.
     */
    var mDirtyFlags: Long = -1L

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 6, null, null))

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
        val item = item as PayrollEmployerBalanceItem?
        val size = visible as IconType?

        val hasDaysType: Boolean
        val hasDays: Boolean
        // Always the inverse of hasDays when computed, so exactly one of titleView and barrier is
        // shown.
        val notHasDays: Boolean

        val name: String?

        val decimals: StringQuantityArgs?

        val imageUrl: String?
        val imageResId: Int

        // variable changes
        if (dirtyFlag and 10L != 0L) {
            // The days type both chooses the icon image and, by being non-null, makes iconView
            // visible; a null item or type hides the icon and yields resource 0.
            val daysType = item?.salaryDaysType
            hasDaysType = daysType != null

            decimals = item?.salaryDays
            hasDays = decimals != null
            notHasDays = !hasDays

            name = item?.name

            imageUrl = item?.token?.imageUrl
            imageResId = daysType?.image ?: 0
        } else {
            notHasDays = false
            hasDaysType = false
            imageResId = 0
            imageUrl = null
            decimals = null
            hasDays = false
            name = null
        }

        // Example: after invalidateAll alone (flags 0x8) with no icon type set, iconSize is 0, so
        // the secondary icon gets zero width and height.
        val iconSize = if (dirtyFlag and 12L != 0L && size != null) size.size else 0

        // listener
        if (dirtyFlag and 8L != 0L) {
            // Attached only on a full rebind; a later listener change needs no re-attach because
            // the click callback reads listener at click time.
            mRootView.setOnClickListener(mCallback)
        }

        // binding
        if (dirtyFlag and 10L != 0L) {
            ViewBindings.setImageResourceId(iconView, imageResId)
            NavigationHelper.setVisible(iconView, hasDaysType)

            // salaryDays is the title text, and when it is null the title is hidden and barrier is
            // shown instead.
            AppHelpers.setTextFromArgs(titleView, decimals)
            NavigationHelper.setVisible(titleView, hasDays)
            NavigationHelper.setVisible(barrier, notHasDays)

            // Loads the token image URL into the secondary icon; a null item or token passes a
            // null URL.
            ViewBindings.loadImage(secondaryIconView as ShapeableImageView, imageUrl, null)
            TextViewBindingAdapter.setText(extraView as TextView, name)
        }

        // icon size, applied to both width and height
        if (dirtyFlag and 12L != 0L) {
            val layoutParams = secondaryIconView.layoutParams
            layoutParams.width = iconSize
            layoutParams.height = iconSize
            secondaryIconView.layoutParams = layoutParams
        }
    }

    /**
     * ui binding setter for custom attributes
     * */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            8 -> {
                // Bit 0x1 lies outside every mask tested in executeBindings, so setting the
                // listener changes no view; it only matters on the next click.
                listener = variable as OnSelected<Any?>?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                notifyPropertyChanged(8)
                requestRebind()
                true
            }
            10 -> {
                item = variable as PayrollEmployerBalanceItem?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                notifyPropertyChanged(10)
                requestRebind()
                true
            }
            13 -> {
                // The IconType stored here supplies the size value that is written to both the
                // width and the height of the secondary icon.
                visible = variable as IconType?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                notifyPropertyChanged(13)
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
            // 0x8 lies inside both the 0xA and 0xC masks, and it is the only bit that attaches the
            // click handler.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * listener event
     * */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // local variables
        val argListener = item as PayrollEmployerBalanceItem?
        val argVal0 = listener

        // action
        argVal0?.onSelect(argListener)
        // The bound item is passed to onSelect; with no listener set the click does nothing, and
        // sourceId is ignored because this row creates only one click callback.
        return
    }

    /**
     * view setup
     * */
    init {
        // Bound views have their tags cleared here, and setRootTag below tags the root for this
        // binding.
        iconView.setTag(null)
        titleView.setTag(null)
        barrier.setTag(null)
        // initialize components
        mRootView = (bindings[0] as ConstraintLayout).apply {
            setTag(null)
        }
        secondaryIconView.setTag(null)
        (extraView as View).setTag(null)
        setRootTag(root)
        // listeners
        mCallback = ClickBinding(this, 1)

        // invalidate
        invalidateAll()
    }
}
