/*
 * A token amount entry view that keeps the typed number, a token amount and its USD equivalent in
 * step, with input in token units or in dollars depending on inputInToken. Every setter for token,
 * limits, commission and loading state ends in recalculate. recalculate parses the field into
 * tokenValue and usdValue, refits the font, and starts a coroutine on the view-tree lifecycle
 * scope that refreshes the currency, approximation, max and clear views. The text setter and
 * updateInputText work the other way: they write a value into the field, and each returns early
 * when the field already holds an equal value.
 */
package com.veltero.app.ui.views

import com.kenai.jffi.LogHelper
import android.animation.LayoutTransition
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import amount.AmountBindingAdapter
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.views.focusable.FocusChange
import com.veltero.wallet.app.R
import com.google.android.material.textview.MaterialTextView
import app.util.computeTokenValue
import app.util.formatTwoDecimals
import app.util.isGreaterThan
import app.util.multiplyOrZero
import app.util.toBigDecimalIgnoringSpaces
import app.util.trimDecimalsDefault
import app.flow.helpers.withExceptionHandler
import input.AmountTextWatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.LayoutChangeListener
import app.ui.util.AmountClickListener
import app.ui.util.DeferredViewAction
import app.ui.util.EditorActionListener
import app.ui.util.IgnoreErrorHandler
import app.ui.util.NoOpAction
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.min

class AmountView : ConstraintLayout, FocusChange {

    companion object {
        private const val ZERO_VALUE = 0
    }

    /**
     * The price and symbol of this entity drive every USD conversion; setToken disables the view
     * while it is null.
     */
    @JvmField var token: BalanceTokenEntity? = null
    /**
     * Holds the last label refresh so that recalculate can cancel it before launching the next
     * one, leaving only the newest amount to write the labels.
     */
    private var updateJob: Job? = null
    @JvmField var minAmount: MinAmount? = null
    @JvmField var maxAmount: BigDecimal? = null
    @JvmField var commissionFull: BigDecimal? = null
    var maxEnabled = true

    /**
     * The amount in token units last read from or written to the field; usdValue is tokenValue
     * times the token price, or null when either is missing.
     */
    var tokenValue: BigDecimal? = null
    var usdValue: BigDecimal? = null

    val inputView: EditText
    val maxButton: View
    val maxLoadingView: View
    val amountUsdView: TextView
    val amountMaxView: TextView
    val clearView: View
    val currencyView: TextView

    private var textWatcher: TextWatcher? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_amount, this)
        // The !! makes a missing id in view_amount fail during construction.
        inputView = findViewById<EditText>(R.id.input)!!
        maxButton = findViewById<View>(R.id.max)!!
        maxLoadingView = findViewById<View>(R.id.maxLoading)!!
        amountUsdView = findViewById<TextView>(R.id.amountUsd)!!
        amountMaxView = findViewById<TextView>(R.id.amountMax)!!
        clearView = findViewById<View>(R.id.clear)!!
        currencyView = findViewById<TextView>(R.id.currency)!!

        context.obtainStyledAttributes(attrs, R.styleable.AmountView).run {
            // Defaults to true; updateLabels hides the max button whenever this is false.
            maxEnabled = AmountBindingAdapter.readBoolean(this, 0, true)
            recycle()
        }
        // The second argument selects which action the shared listener performs.
        maxButton.setOnClickListener(AmountClickListener(this, 0))
        clearView.setOnClickListener(AmountClickListener(this, 1))
        inputView.setOnEditorActionListener(EditorActionListener(this, 1))
        textWatcher = AmountTextWatcher(3, this).also(inputView::addTextChangedListener)
        inputView.addOnLayoutChangeListener(LayoutChangeListener(this, 2))
        currencyView.setOnClickListener(AmountClickListener(this, 2))
        setBackgroundResource(R.drawable.white_corners_20)

        // CHANGING also animates size changes of children, such as label text appearing or
        // clearing, not only views being added or removed.
        layoutTransition = LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * Empty when there is no amount; toPlainString avoids exponent notation such as 1E-8.
     */
    val tokenValueText get() = tokenValue?.toPlainString() ?: ""

    fun setMinAmount(minAmount: BigDecimal?) {
        // A plain value is wrapped with the flag set to true, and null clears the minimum.
        this.minAmount = minAmount?.let { MinAmount(it, true) }
        recalculate()
    }

    fun setMinAmount(minAmount: MinAmount?) {
        this.minAmount = minAmount
        recalculate()
    }

    fun setMaxLoading(value: Boolean?) {
        // Only an explicit true shows the loading view, and updateLabels hides the max button
        // while it is shown.
        maxLoadingView.isVisible = value == true
        recalculate()
    }

    var text: String
        get() = inputView.text.toString()
        set(text) {
            // Returns without touching the field when the new text matches tokenValue after
            // trimming by price, or when its USD value matches usdValue to two decimals, so
            // nothing is rewritten when nothing would change.
            val textAsBigDecimal = text.toBigDecimalIgnoringSpaces()
            val tokenValue = tokenValue
            if (tokenValue != null) {
                val textAsDecimals = textAsBigDecimal?.trimDecimalsDefault(token?.price, 2)
                if (textAsDecimals == tokenValue.trimDecimalsDefault(token?.price, 2)) return
            }
            val usdValue = usdValue
            if (usdValue != null) {
                val textAsUsd = textAsBigDecimal?.multiplyOrZero(token?.price)
                if (textAsUsd.formatTwoDecimals() == usdValue.formatTwoDecimals()) return
            }
            this.tokenValue = textAsBigDecimal
            // usdValue stays null when the token has no price.
            this.usdValue = token?.price?.let { textAsBigDecimal?.multiply(it) }
            try {
                // Token mode shows the trimmed tokenValue, or the raw text when there is no price;
                // USD mode shows usdValue at two decimals.
                if (inputInToken) {
                    inputView.text.replace(0, inputView.text.length, token?.price?.let { this.tokenValue?.trimDecimalsDefault(it, 2) ?: "" } ?: text)
                } else inputView.text?.replace(0, inputView.text.length, this.usdValue?.formatTwoDecimals())
            } catch (ignored: Throwable) {
                // If the in-place replace throws, setText is used instead, and in token mode it
                // gets the raw text rather than the trimmed value.
                if (inputInToken) inputView.setText(text) else inputView.setText(this.usdValue?.formatTwoDecimals())
            }

        }

    /**
     * True means the field holds token units and false means dollars; setToken forces true for a
     * token without a price.
     */
    var inputInToken: Boolean = true

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        clearView.isEnabled = enabled
        inputView.isEnabled = enabled
        currencyView.isEnabled = enabled
    }

    fun setMaxAmount(value: BigDecimal?) {
        maxAmount = value
        recalculate()
    }

    fun setToken(value: BalanceTokenEntity?)  {
        token = value
        // Without a token the view is disabled and dimmed to 60% alpha.
        isEnabled = value != null
        alpha = if (value != null) 1F else .6F
        if (value?.price == null) {
            inputInToken = true
        }
        // The unit toggle appears only with both a symbol and a price, since dollar input needs a
        // price to convert.
        currencyView.isVisible = value != null && value.symbol != null && value.price != null
        currencyView.text = value?.symbol ?: ""
        recalculate()
    }


    fun setCommissionFull(value: BigDecimal?) {
        commissionFull = value
        recalculate()
    }

    override fun onFocusChange(hasFocus: Boolean) {
        // post runs the action on a later pass of the main loop instead of inside the focus
        // callback.
        post(DeferredViewAction(hasFocus, this))
    }

    var onInputInTokenChanged: () -> Unit =  NoOpAction


    fun recalculate() {
        var amountTokenValue = inputView.text.toString().toBigDecimalIgnoringSpaces()
        // Prefer the exact stored value when the input shows its first 18 characters.
        when (amountTokenValue?.toPlainString()) {
            // For example, with tokenValue 0.1234567890123456789, a field showing
            // 0.1234567890123456 parses to those first 18 characters, so the full tokenValue is
            // kept.
            tokenValue?.toPlainString()?.take(18) -> amountTokenValue = tokenValue
            maxAmount?.toPlainString()?.take(18) -> amountTokenValue = maxAmount
            minAmount?.value?.toPlainString()?.take(18) -> {
                amountTokenValue = minAmount?.value
            }
        }
        // In USD mode the parsed number is dollars. If it matches usdValue to two decimals and
        // tokenValue is positive, the stored tokenValue is reused so no USD-to-token conversion
        // happens. Otherwise the token's computeTokenValue converts it, with maxAmount passed
        // along.
        if (!inputInToken) {
            val tokenValue = tokenValue
            amountTokenValue = if (amountTokenValue?.formatTwoDecimals() == usdValue?.formatTwoDecimals() &&
                tokenValue != null && tokenValue.isGreaterThan(BigDecimal.ZERO)
            ) tokenValue else token?.computeTokenValue(amountTokenValue, maxAmount)
        }
        tokenValue = amountTokenValue
        usdValue = token?.price?.let { amountTokenValue?.multiply(it) }
        fitTextSize()
        updateJob?.cancel()
        // Without a lifecycle owner no job is launched and the labels stay as they were; the job
        // runs with IgnoreErrorHandler as its exception handler.
        updateJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.withExceptionHandler(
            IgnoreErrorHandler)
        ) {
            updateLabels(amountTokenValue)
        }
    }

    fun updateLabels(amountTokenValue: BigDecimal?) {
        // False for null, zero or negative amounts.
        val hasAmount = amountTokenValue?.isGreaterThan(BigDecimal.ZERO) == true
        if (inputInToken) {
            currencyView.text = token?.symbol ?: ""
            amountUsdView.text = if (hasAmount) context.getString(R.string.usd_approximately_value_nearly, usdValue?.formatTwoDecimals() ?: "0.00") else ""
        } else {
            // In USD mode the currency slot shows a space-padded dollar sign and the line below
            // shows the approximate token amount.
            currencyView.text = "  $  "
            val value = tokenValue?.let { it.trimDecimalsDefault(token?.price, 2) } ?: "0.00"
            amountUsdView.text = if (hasAmount) context.getString(R.string.approximately_token, value, token?.symbol ?: "") else ""
        }

        // The max button shows only with a token, no loading view, the attribute enabled and no
        // positive amount.
        maxButton.isVisible = token != null && !maxLoadingView.isVisible && maxEnabled && !hasAmount
        clearView.isVisible = inputView.text.isNotEmpty()
    }

    fun updateInputText(value: BigDecimal?) {
        this.tokenValue = value
        // Dollars are cut to cents with RoundingMode.DOWN; price 3 and value 0.3339 give 1.0017,
        // stored as 1.00.
        val usdValue = token?.price?.multiply(value ?: BigDecimal.ZERO)?.setScale(2, RoundingMode.DOWN)
        this.usdValue = usdValue
        val target = if (inputInToken) tokenValue else usdValue
        val inputView = inputView
        val inputValue = inputView.text.toString().toBigDecimalOrNull()
        // compareTo ignores scale, so a field showing 1.0 matches a target of 1 and is left as it
        // is, cursor included.
        if (inputValue != null && target != null && target.compareTo(inputValue) == 0) return
        if (value == null) {
            inputView.setText("")
        } else {
            val targetText = target?.toPlainString() ?: ""
            inputView.setText(targetText)
            // The cursor goes to the end, but never past position 18.
            inputView.setSelection(min(targetText.length, 18))
        }
    }

    fun fitTextSize() {
        val inputView = inputView
        // Width is zero before layout, so the method re-posts itself until the field has been
        // measured.
        if (inputView.width == 0) {
            inputView.post {
                fitTextSize()
            }
            return
        }
        // An off-screen view in the ThemeEdit style, used only to measure the text width at each
        // trial size.
        val dummyTextView = MaterialTextView(context, null, R.style.ThemeEdit).also {
            it.text = inputView.text
        }
        // Shrinks the font from 32sp until the text fits the input width, stopping at 12sp.
        var textSize = 32F
        if (inputView.width > 0) {
            do {
                // Post-decrement applies the size before lowering it, so the applied size is one
                // below the last one measured. If 32 fits at once, 31 is applied; the loop can end
                // at 11.
                dummyTextView.setTextSize(textSize--)
                // UNSPECIFIED lets the text take its full unwrapped width for comparison with the
                // field.
                val wSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                dummyTextView.measure(wSpec, wSpec)
            } while (dummyTextView.measuredWidth > inputView.width && textSize >= 12)
        }
        LogHelper.log("AmountView", "input.width = ${inputView.width}, clear.width = ${clearView.width}, currency.width =" +
                " ${currencyView.width}, textSize = $textSize")
        inputView.setTextSize(textSize)
    }
}
