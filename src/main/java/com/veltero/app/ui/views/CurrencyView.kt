/*
 * Provides a compact currency selector cell that toggles between an empty prompt and a filled
 * state with icon, hint and value. The constructor inflates the layout and copies the label from
 * the styled attributes into both the hint and the placeholder text. Entity-specific setItem
 * overloads forward an icon URL, a display string and a corner divisor to bind. bind swaps
 * visibility between the two states and rounds the icon once it has been laid out.
 */
package com.veltero.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import amount.AmountBindingAdapter
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.wallet.app.R
import com.google.android.material.imageview.ShapeableImageView
import app.binding2.ViewBindings
import androidx.core.content.ContextCompat.getDrawable

class CurrencyView : ConstraintLayout {

    private val iconView: ShapeableImageView
    private val hintView: TextView
    private val holderView: TextView
    private val valueView: TextView
    private val selectImageView: View
    private val progressView: View

    var label = ""

    /**
     * Unlike the large variant, no side attribute is read here, so the layout's own constraints
     * are never rewritten.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_currency, this)
        iconView = findViewById<ShapeableImageView>(R.id.currencyImg)!!
        hintView = findViewById<TextView>(R.id.currencyHint)!!
        holderView = findViewById<TextView>(R.id.currencyHolder)!!
        valueView = findViewById<TextView>(R.id.currencyValue)!!
        selectImageView = findViewById<View>(R.id.currencySelectImg)!!
        progressView = findViewById<View>(R.id.currencyProgress)!!
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CurrencyView)
        label = AmountBindingAdapter.readString(typedArray, 1).orEmpty()
        typedArray.recycle()
        background = getDrawable(context, R.drawable.white_corners_20)
        foreground = getDrawable(context, R.drawable.ripple_mask_corners_20)
        hintView.text = label
        // The same label serves as the hint above a chosen value and as the placeholder shown
        // while nothing is chosen.
        holderView.text = label
    }

    private fun setIconCorners(radiusSize: Float) {
        iconView.shapeAppearanceModel = iconView.shapeAppearanceModel
            .toBuilder()
            .setAllCornerSizes(radiusSize)
            .build()
    }

    /**
     * The empty state happens only when both url and value are null: the placeholder and the
     * select image show, and the hint is removed. Any non-null input flips all three and loads the
     * icon. GONE here drops hidden views from the layout entirely, unlike the large view.
     */
    fun bind(size: Int, url: String?, value: String?) {
        val select = selectImageView
        val amount = valueView
        val default = holderView
        val hint = hintView
        val iconView = iconView
        if (url == null && value == null) {
            iconView.visibility = View.INVISIBLE
            iconView.setImageDrawable(null)
            hint.visibility = View.GONE
            default.visibility = View.VISIBLE
            amount.text = ""
            select.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.VISIBLE
            ViewBindings.loadImage(iconView, url, null)
            hint.visibility = View.VISIBLE
            default.visibility = View.GONE
            amount.text = value
            // Deferred so the radius is computed from the laid-out width rather than 0.
            iconView.post { onIconSizeReady(this, size) }
            select.visibility = View.GONE
        }
    }

    /**
     * Divisor 4 for networks gives a radius of a quarter of the icon width; 2 for tokens gives
     * half, a circle. Token overloads here pass the symbol, network overloads the name.
     */
    fun setItem(item: PayNetworkEntity?){
        bind(4, item?.icon, item?.name)
    }

    fun setItem(item: PayTokenEntity?){
        bind(2, item?.icon, item?.symbol)
    }

    fun setItem(item: BridgeNetworkEntity?){
        bind(4, item?.imageUrl, item?.name)
    }

    fun setItem(item: BridgeTokenEntity?){
        bind(2, item?.iconUrl, item?.symbol)
    }

    fun setItem(item: BalanceNetworkEntity?){
        bind(4, item?.imageUrl, item?.name)
    }

    fun setItem(item: BalanceTokenEntity?){
        bind(2, item?.imageUrl, item?.symbol)
    }

    /**
     * Dims the whole cell to 0.6 alpha when disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.6f
    }

    fun setLoading(isLoading: Boolean) {
        // GONE collapses the progress view, unlike CurrencyLargeView, which keeps its space.
        progressView.visibility = if (isLoading) VISIBLE else GONE
    }

    companion object {
        // Corner radius is the icon width divided by the given size
        @JvmStatic
        private fun onIconSizeReady(view: CurrencyView, size: Int){
            view.setIconCorners(view.iconView.width.toFloat() / size)
        }
    }
}
