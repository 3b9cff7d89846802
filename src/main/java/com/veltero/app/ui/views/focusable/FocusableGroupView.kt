package com.veltero.app.ui.views.focusable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltero.wallet.app.R
import com.google.android.material.button.MaterialButton

/**
 * Container that hosts a done button for the focusable views inside it.
 */
class FocusableGroupView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    companion object {
        const val DEFAULT_GROUP_VALUE = 0
        /**
         * Walks up the parents to the first FocusableView; gives null once a parent is not a View.
         */
        fun findFocusableAncestor(view: View?): FocusableView? =
            when (view) {
                is FocusableView -> view
                null -> null
                else -> findFocusableAncestor(view.parent as? View)
            }
    }

    /*
    Done button of the inflated group layout
     */
    val doneButton: MaterialButton =
        View.inflate(context, R.layout.view_focusable_group, this).findViewById<MaterialButton>(R.id.fgDone)!!


    /**
     * Whether the confirm button is enabled.
     */
    var isConfirmEnabled: Boolean = false

    init {
        //Clicking on done clears the current focus
        doneButton.setOnClickListener {
            // findFocus is null when nothing inside the group has focus, and then the click does
            // nothing.
            findFocus()?.clearFocus()
        }

        //Make the group itself focusable and clickable
        isFocusable = true
        // Focusable in touch mode, so the group itself can hold focus on a touch screen.
        isFocusableInTouchMode = true
        isClickable = true
    }


    /*
    Called when the layout of the view tree changes
     */
    private val globalLayoutLister: Lazy<ViewTreeObserver.OnGlobalLayoutListener> = lazy {
        ViewTreeObserver.OnGlobalLayoutListener {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lazy value hands add and remove the same listener instance, which removal needs.
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutLister.value)
    }

    override fun onDetachedFromWindow() {
        // Removed before super while the view is still attached to this tree observer.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutLister.value)
        super.onDetachedFromWindow()
    }
}
