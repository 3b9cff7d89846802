/*
 * Renders a screen header with a back control, a title and an optional action icon. All three are
 * configured first from XML attributes and can then be adjusted from code. The constructor reads
 * the title, back visibility, action drawable and action tint from the styled attributes before
 * recycling them. Click handlers for the back and action views are set later by wrapping a
 * DialogBuilder in a HeaderActionClickListener. A focus-change listener is registered on the view
 * tree for as long as the header is attached.
 */
package com.veltero.app.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import amount.AmountBindingAdapter
import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import com.veltero.app.utils.StringArgs
import com.veltero.wallet.app.R
import com.google.android.material.imageview.ShapeableImageView
import app.binding.callback.DialogBuilder
import app.ui.util.HeaderActionClickListener

class HeaderView : ConstraintLayout {

    val backView: View
    private val titleView: TextView
    private val actionView: ShapeableImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_header, this)
        backView = findViewById<View>(R.id.headerBack)!!
        titleView = findViewById<TextView>(R.id.headerTitle)!!
        actionView = findViewById<ShapeableImageView>(R.id.headerAction)!!
        // Indexes 3, 2, 0 and 1 hold the title, back visibility, action drawable and action tint;
        // back visibility defaults to true when unset.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, 0, 0)
        titleView.text = AmountBindingAdapter.readString(typedArray, 3).orEmpty()
        backVisible = AmountBindingAdapter.readBoolean(typedArray, 2, true)
        backView.visibility = if (backVisible) View.VISIBLE else View.INVISIBLE
        (if (typedArray.hasValue(0)) typedArray.getDrawable(0) else null)?.also {
            actionView.setImageDrawable(it)
            actionView.visibility = View.VISIBLE
        }
        // A color equal to DEFAULT_VALUE (0, fully transparent) is treated as no tint, so the icon
        // keeps its own colors.
        val tint = if (typedArray.hasValue(1)) {
            typedArray.getColor(1, DEFAULT_VALUE)
                .takeIf { color -> color != DEFAULT_VALUE }
        } else {
            null
        }
        tint?.also { color ->
            actionView.imageTintList = ColorStateList.valueOf(color)
        }
        typedArray.recycle()
    }

    /**
     * Replaces any previous action click listener; the action wrapper is tagged 1 and the back
     * wrapper 0.
     */
    fun setOnActionClickListener(action: DialogBuilder){
        actionView.setOnClickListener(HeaderActionClickListener(action, 1))
    }

    fun setOnBackClickListener(action: DialogBuilder){
        backView.setOnClickListener(HeaderActionClickListener(action, 0))
    }

    fun setHeaderTitle(value: StringArgs?) {
        // A null StringArgs clears the title; otherwise it is resolved against this view's context
        // before delegating.
        setHeaderTitle(value?.let { AppHelpers.resolveText(context, it) })
    }

    fun setHeaderTitle(value: String?) {
        titleView.text = value.orEmpty()
    }

    fun setHeaderActionIcon(drawable: Drawable?) {
        actionView.setImageDrawable(drawable)
        // A null drawable hides the action with GONE, while a non-null one makes it visible even
        // if XML gave none.
        actionView.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }

    /**
     * Initialised to true before the constructor body runs, then overwritten from the attribute.
     */
    var backVisible: Boolean = true

    fun setHeaderBackVisible(value: Boolean) {
        // INVISIBLE keeps the back view's space in the layout while hiding it.
        backView.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    private val onGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalFocusChangeListener { _, _ -> }
    }

    override
    fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The same lazily created listener instance is added here and removed on detach, so
        // repeated attach and detach cycles do not accumulate listeners.
        viewTreeObserver.addOnGlobalFocusChangeListener(onGlobalLayoutListener)
    }

    override
    fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalFocusChangeListener(onGlobalLayoutListener)
        super.onDetachedFromWindow()
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
