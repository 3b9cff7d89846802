package com.veltero.app.ui.views.focusable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.ui.adapters.anyItems.FocusableAdapterHolder
import com.veltero.wallet.app.R

/**
 * FocusableView is used with FocusableGroupView
 */
open class FocusableView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {

        const val DEFAULT_VIEW_VALUE = 0

        /**
         * Depth-first in child order: a group's descendants are searched before its later
         * siblings. Null if there is no EditText.
         */
        fun findEditText(views: Sequence<View>): EditText? {
            views.forEach {
                when (it) {
                    is EditText -> return it
                    is ViewGroup -> {
                        val hit = findEditText(it.children)
                        if (hit != null)
                            return hit
                    }
                }
            }
            return null
        }

        fun findNestedScrollView(views: Sequence<View>): NestedScrollView? {
            views.forEach {
                when (it) {
                    is NestedScrollView -> return it
                    is ViewGroup -> {
                        val hit = findNestedScrollView(it.children)
                        if (hit != null)
                            return hit
                    }
                }
            }
            return null
        }

        /**
         * True when view is parentView or any of its descendants. Two nulls also give true.
         */
        fun containsView(parentView: View?, view: View?): Boolean = when {
            parentView == view -> true
            parentView != null && parentView is ViewGroup &&
                    parentView.children.any { containsView(it, view) } -> true
            else -> false
        }

        /**
         * Climbs the parents; null when the chain ends or a parent is not a ViewGroup, as with the
         * view root.
         */
        fun findFocusableGroup(group: ViewGroup?): FocusableGroupView? {
            return when (group) {
                null -> null
                is FocusableGroupView -> group
                else -> {
                    val parentView = group.parent
                    when (parentView) {
                        null -> null
                        is ViewGroup -> findFocusableGroup(parentView)
                        else -> findFocusableGroup(null)
                    }
                }
            }
        }
    }

    private val confirmButtonEnabled: Boolean = true

    /**
     * Whether the group's confirm button should be enabled for this view.
     */
    open fun getEnabledConfirmButton(): Boolean = confirmButtonEnabled

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val view = findEditText(this.children)
        val group = this.parent as? ViewGroup
        val focusGroup = FocusableView.findFocusableGroup(group)
        // Only the first EditText gets this listener, and it replaces any listener already set.
        // The group is looked up once, at attach time.
        view?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            focusGroup?.isConfirmEnabled = hasFocus && getEnabledConfirmButton()
        }
    }

    override fun onDetachedFromWindow() {
        // Clears the listener on the first EditText, the same one set on attach while the children
        // stay the same.
        findEditText(children)?.onFocusChangeListener = null
        super.onDetachedFromWindow()
    }

    /**
     * Hides every view under [af] that does not contain this view and marks it with the focusHide tag.
     */
    fun applyFocusVisibility(af: View) {

        when {
            //Pass through for views that are not visible
            af.visibility != View.VISIBLE -> return
            //We found ourself so want to make sure that it is visible
            af == this -> {
                af.visibility = View.VISIBLE
                // With no tag, restoreVisibility will not treat this view as one it hid.
                af.setTag(R.id.focusHide, null)
                //Notify the child views that listen for focus changes
                children
                    .forEach {
                        if (it is FocusChange)
                            it.onFocusChange(true)
                    }
            }
            //Now if the view contains us, we do not hide it
            containsView(af, this) -> {
                if (af is RecyclerView) {
                    val adapter = af.adapter as? FocusableAdapterHolder
                    if (adapter != null) {
                        // A null item animator stops the adapter change from being animated.
                        af.itemAnimator = null
                        // Null when this view is not inside an item of this RecyclerView.
                        val holder = af.findContainingViewHolder(this)

                        if (holder != null) {
                            //Only show the item that contains this view
                            adapter.showOneItem(holder.bindingAdapterPosition)
                        }
                        //Apply to the views of the containing item
                        holder?.itemView?.apply {
                            applyFocusVisibility(this)
                        }
                        post {
                            af.invalidate()
                        }
                    }
                } else {
                    (af as ViewGroup).children.forEach {
                        applyFocusVisibility(it)
                    }
                }
            }
            //We now hide the view;
            else -> {
                af.visibility = View.GONE
                // The tag marks views hidden here, so that only they are shown again.
                af.setTag(R.id.focusHide, true)
            }
        }
    }

    /**
     * Restores the visibility of views hidden by [applyFocusVisibility]
     */
    fun restoreVisibility(af: View) {
        (af as? FocusChange)?.onFocusChange(false)

        val tag = (af.getTag(R.id.focusHide) as? Boolean)
        // Views hidden without the tag keep their visibility.
        if (tag == true) {
            af.visibility = View.VISIBLE
            af.setTag(R.id.focusHide, null)
        }
        when {
            af is RecyclerView -> {
                val adapter = af.adapter as? FocusableAdapterHolder
                if (adapter != null) {
                    af.itemAnimator = null
                    val holder = af.findContainingViewHolder(this)

                    holder?.itemView?.apply {
                        restoreVisibility(this)
                    }

                    // Runs after the containing item's views are restored. It runs even when no
                    // holder was found.
                    adapter.showAll()
                    post {
                        af.invalidate()
                    }
                }
            }
            af is ViewGroup -> {
                af.children.forEach {
                    // Every child is visited, because tagged views can sit at any depth.
                    restoreVisibility(it)
                }
            }
        }
    }

}

/** Binding adapter "enabled" of the product screen's delete button: the view takes clicks only while enabled. */
fun setEnabled(view: View, enabled: Boolean?) {
    view.isEnabled = enabled == true
}
