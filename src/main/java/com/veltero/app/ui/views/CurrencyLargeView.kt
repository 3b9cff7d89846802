/*
 * Builds a card-like currency picker cell that shows either a placeholder label or a loaded icon
 * with a title. The constructor inflates the layout and reads the label and an optional side
 * attribute. When the side is given, it rewires the constraints so the icon sits at the end or the
 * start of the card. Callers then pass a network or token entity to one of the setItem overloads,
 * each of which maps the entity's fields into bind together with a corner divisor. bind switches
 * visibility between the placeholder and filled states and, after layout, rounds the icon corners
 * from the icon's measured width.
 */
package com.veltero.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import amount.AmountBindingAdapter
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.wallet.app.R
import com.google.android.material.imageview.ShapeableImageView
import io.grpc.netty.AppUtils.Companion.dpToPx
import app.binding2.ViewBindings
import androidx.core.content.ContextCompat.getDrawable

class CurrencyLargeView : ConstraintLayout {

    private val iconView: ShapeableImageView
    private val hintView: TextView
    private val nameView: TextView
    private val valueView: TextView
    private val progressView: View

    /**
     * Text from styleable index 1, or empty when absent; it feeds both the hint and the first word
     * shown in the name view.
     */
    var label = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_currency_lagre, this)
        iconView = findViewById<ShapeableImageView>(R.id.currencyImg)!!
        hintView = findViewById<TextView>(R.id.currencyHint)!!
        nameView = findViewById<TextView>(R.id.currencyName)!!
        valueView = findViewById<TextView>(R.id.currencyValue)!!
        progressView = findViewById<View>(R.id.currencyProgress)!!
        // Both currency views read the R.styleable.CurrencyView attributes, so the label sits at
        // the same index in each; the array is recycled only after every read below.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CurrencyView)
        label = AmountBindingAdapter.readString(typedArray, 1).orEmpty()
        // Mirrors the icon and name positions depending on the configured side
        AmountBindingAdapter.readNumber(typedArray, 0)
            ?.toInt()?.also {
                // Cloning copies the constraints the inflated children already have, so only the
                // anchors changed below differ when the set is applied.
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                // Side 0 puts the icon against the parent's end and the name between the parent's
                // start and the icon, with text aligned to the end; any other number gives the
                // mirror image. With no side attribute none of this runs and the layout's own
                // constraints stay.
                if (it == 0) {
                    // The start anchor is cleared first, otherwise any start constraint left from
                    // the layout would still act on the icon alongside the new end anchor.
                    constraintSet.clear(
                        R.id.currencyImg,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        R.id.currencyImg,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        dpToPx(16)
                    )
                    constraintSet.connect(
                        R.id.currencyName,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        dpToPx(16)
                    )
                    constraintSet.connect(
                        R.id.currencyName, ConstraintSet.END, R.id.currencyImg, ConstraintSet.START, dpToPx(12)
                    )
                    valueView.gravity = Gravity.END
                    nameView.gravity = Gravity.END
                } else {
                    // Same step mirrored: the end anchor is dropped before the icon is tied to the
                    // parent's start.
                    constraintSet.clear(
                        R.id.currencyImg,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        R.id.currencyImg,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        dpToPx(16)
                    )
                    constraintSet.connect(
                        R.id.currencyName,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        dpToPx(12)
                    )
                    constraintSet.connect(
                        R.id.currencyName,
                        ConstraintSet.START,
                        R.id.currencyImg,
                        ConstraintSet.END,
                        dpToPx(16)
                    )
                    valueView.gravity = Gravity.START
                    nameView.gravity = Gravity.START
                }
                // Applying writes the edited constraints back onto the children; the gravity
                // changes above already took effect directly on the text views.
                constraintSet.applyTo(this)
            }
        typedArray.recycle()
        iconView.setImageResource(R.color.red)
        background = getDrawable(context, R.drawable.white_corners_20)
        foreground = getDrawable(context, R.drawable.ripple_mask_corners_20)
        hintView.text = label
        // Only the first space-separated word of the label is shown, so a label of "Select
        // network" displays as "Select"; an empty label splits to a single empty string and gives
        // an empty name.
        nameView.text = label.split(" ").firstOrNull().orEmpty()
    }

    /**
     * Sets one radius for all four corners while keeping the rest of the current shape appearance.
     */
    private fun setIconCorners(radiusSize: Float) {
        iconView.shapeAppearanceModel = iconView.shapeAppearanceModel
            .toBuilder()
            .setAllCornerSizes(radiusSize)
            .build()
    }

    /**
     * The cell counts as empty only when both url and title are null; with either present it shows
     * the icon, name and title and hides the hint. INVISIBLE rather than GONE keeps the hidden
     * views' space in the layout.
     */
    fun bind(
        size: Int,
        url: String?,
        title: String?
    ) {
        val v = iconView
        if (url == null && title == null) {
            v.visibility = View.INVISIBLE
            v.setImageDrawable(null)
            nameView.visibility = View.INVISIBLE
            hintView.visibility = View.VISIBLE
            valueView.text = ""
        } else {
            v.visibility = View.VISIBLE
            ViewBindings.loadImage(v, url, null)
            nameView.visibility = View.VISIBLE
            hintView.visibility = View.INVISIBLE
            valueView.text = title
            // Posting defers the corner update until after the icon has been laid out and has a
            // real width; run earlier, the width would be 0 and so would the radius.
            v.post { onIconSizeReady(this, size) }
        }
    }

    /**
     * Networks use divisor 4, giving a radius of a quarter of the icon width, while the token
     * overloads use 2, a radius of half the width and so a circle; for a 48 px icon that is 12 px
     * versus 24 px.
     */
    fun setItem(item: PayNetworkEntity?){
        bind(4, item?.icon, item?.name)
    }

    fun setItem(item: PayTokenEntity?){
        bind(2, item?.icon, item?.name)
    }

    fun setItem(item: BridgeNetworkEntity?){
        bind(4, item?.imageUrl, item?.name)
    }

    fun setItem(item: BridgeTokenEntity?){
        bind(2, item?.iconUrl, item?.name)
    }

    fun setItem(item: BalanceNetworkEntity?){
        bind(4, item?.imageUrl, item?.name)
    }

    /**
     * Balance tokens show their symbol, while the pay and bridge token overloads above show the
     * name.
     */
    fun setItem(item: BalanceTokenEntity?){
        bind(2, item?.imageUrl, item?.symbol)
    }

    /**
     * Disabled cells are dimmed to 60% opacity on top of the normal disabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.6f
    }

    /**
     * INVISIBLE keeps the progress view's space, so toggling it does not shift neighbouring views.
     */
    fun setLoading(isLoading: Boolean) {
        progressView.visibility = if (isLoading) VISIBLE else INVISIBLE
    }

    companion object {
        // Corner radius is the icon width divided by the given size
        @JvmStatic
        private fun onIconSizeReady(view: CurrencyLargeView, size: Int){
            view.setIconCorners(view.iconView.width.toFloat() / size)
        }
    }
}
