/*
 * Refreshes an AmountView's hint label, its colour and the field background after a short pause.
 * Exactly one branch is chosen, in priority order: max still loading, commission, amount below the
 * minimum, amount above the maximum, minimum out of reach, or the normal state. Every branch
 * except "minimum out of reach" ends by refreshing the labels for the passed amount. The pause
 * runs on the caller's context, and all view reads and writes happen on the main dispatcher.
 */
package app.ui.util

import android.view.View
import androidx.core.content.ContextCompat
import com.veltero.app.ui.views.AmountView
import app.util.formatTwoDecimals
import app.util.isGreaterThan
import app.util.multiplyOrZero
import app.util.trimDecimals
import app.util.trimDecimalsDefault
import com.veltero.wallet.app.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedAmountUpdate(
    private val amountView: AmountView,
    private val amount: BigDecimal?,
) {
    suspend operator fun invoke() {
        // This 200 ms pause can be cancelled, so cancelling the calling coroutine here skips the
        // whole update.
        delay(200)
        withContext(Dispatchers.Main) {
            val tokenValue = amountView.token
            val amountMax = amountView.amountMaxView
            // The commission is shown only while a maximum is known and nothing is spendable
            val commission = amountView.commissionFull?.takeIf {
                // For example, maxAmount 0 with commissionFull 0.5 yields 0.5. A null maxAmount
                // yields null, because null == false is false.
                it.isGreaterThan(BigDecimal.ZERO) &&
                    amountView.maxAmount?.isGreaterThan(BigDecimal.ZERO) == false
            }
            when {
                // While the max is loading, only the plain "max" text is set, and colour, alpha
                // and background keep their previous values.
                amountView.maxLoadingView.visibility == View.VISIBLE -> {
                    amountMax.text = amountView.context.getString(R.string.max)
                }
                // The background gets a blue stroke while focused and a red stroke otherwise. The
                // same focus rule is used in every error branch below.
                commission != null -> {
                    amountView.setBackgroundResource(
                        if (amountView.hasFocus()) {
                            R.drawable.white_corners_20_blue_stroke
                        } else {
                            R.drawable.white_corners_20_red_stroke
                        }
                    )
                    amountMax.setTextColor(ContextCompat.getColor(amountView.context, R.color.red))
                    amountMax.text = amountView.context.getString(
                        R.string.min_comission_s,
                        "${commission.trimDecimals(tokenValue?.price, tokenValue?.decimals)} ${tokenValue?.symbol}"
                    )
                }
                // The minimum is tested against the passed amount, or against the token balance
                // when no amount was passed. A null minimum or a null value to compare makes the
                // result null, and the branch is skipped.
                amountView.minAmount?.let { min ->
                    (amount ?: tokenValue?.tokenBalance)?.let { min.more(it) }
                } == true -> {
                    amountMax.setTextColor(ContextCompat.getColor(amountView.context, R.color.red))
                    amountMax.alpha = 1.0f
                    amountMax.text = amountView.context.getString(
                        if (amountView.minAmount?.include == true) R.string.min_s
                        else R.string.amount_must_be_greater_than_s,
                        if (amountView.inputInToken) {
                            "${amountView.minAmount?.value?.toPlainString()}${tokenValue?.symbol?.let { " $it" }.orEmpty()}"
                        } else {
                            "$${
                                amountView.minAmount?.value?.multiplyOrZero(tokenValue?.price)
                                    ?.formatTwoDecimals()
                            }"
                        }
                    )
                    amountView.setBackgroundResource(
                        if (amountView.hasFocus()) {
                            R.drawable.white_corners_20_blue_stroke
                        } else {
                            R.drawable.white_corners_20_red_stroke
                        }
                    )
                }
                // This needs max enabled, a token and an amount. The amount is compared to
                // maxAmount, or to the balance when maxAmount is null. For example, balance 10, no
                // maxAmount and amount 12 takes this branch. A null tokenBalance skips the branch
                // even when maxAmount is set.
                amountView.maxEnabled && tokenValue != null && amount != null &&
                    tokenValue.tokenBalance?.let { amount.isGreaterThan(amountView.maxAmount ?: it) } == true -> {
                    amountMax.setTextColor(ContextCompat.getColor(amountView.context, R.color.red))
                    amountMax.alpha = 1.0f
                    if (amountView.inputInToken) {
                        amountMax.text =
                            amountView.context.getString(
                                R.string.max_s_s,
                                amountView.maxAmount?.trimDecimalsDefault(tokenValue.price, 2)
                                    ?: tokenValue.balanceValue,
                                tokenValue.symbol.orEmpty()
                            )
                    } else {
                        amountMax.text =
                            amountView.context.getString(
                                R.string.max_s,
                                "$" + (amountView.maxAmount?.multiplyOrZero(tokenValue.price)
                                    ?.formatTwoDecimals()
                                    ?: tokenValue.balanceUsdValue))
                    }
                    amountView.setBackgroundResource(
                        if (amountView.hasFocus()) {
                            R.drawable.white_corners_20_blue_stroke
                        } else {
                            R.drawable.white_corners_20_red_stroke
                        }
                    )
                }
                // This is reached only when the amount passed the checks above. It fires when the
                // minimum exceeds what can be spent (maxAmount, or the balance).
                amountView.minAmount?.let { min ->
                    (amountView.maxAmount ?: tokenValue?.tokenBalance)?.let { min.more(it) }
                } == true -> {
                    amountMax.setTextColor(ContextCompat.getColor(amountView.context, R.color.red))
                    amountMax.alpha = 1.0f
                    amountMax.text = amountView.context.getString(
                        R.string.you_need_more_s,
                        tokenValue?.symbol.orEmpty()
                    )
                    amountView.setBackgroundResource(
                        if (amountView.hasFocus()) {
                            R.drawable.white_corners_20_blue_stroke
                        } else {
                            R.drawable.white_corners_20_red_stroke
                        }
                    )
                    // Besides the warning, this branch also rewrites the currency, USD and
                    // clear-button views, which the other branches leave alone.
                    amountView.maxButton.visibility = View.GONE
                    amountView.currencyView.text = if (amountView.inputInToken) {
                        tokenValue?.symbol.orEmpty()
                    } else {
                        "  $  "
                    }
                    amountView.amountUsdView.text = ""
                    amountView.clearView.visibility = if (amountView.inputView.text.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // The early return skips updateLabels at the end, so labels are not refreshed
                    // in this state.
                    return@withContext
                }
                else -> {
                    // The normal state uses the theme colour at 60% alpha. The text is empty when
                    // max is disabled or no token is set.
                    amountMax.setTextColor(ContextCompat.getColor(amountView.context, R.color.theme_text))
                    amountMax.alpha = 0.6f
                    amountMax.text = if (amountView.maxEnabled.not() || tokenValue == null) {
                        ""
                    } else if (amountView.inputInToken) {
                        amountView.context.getString(
                            R.string.max_s_s,
                            amountView.maxAmount?.trimDecimalsDefault(tokenValue.price, 2)
                                ?: tokenValue.balanceValue,
                            tokenValue.symbol ?: ""
                        )
                    } else {
                        amountView.context.getString(
                            R.string.max_s,
                            "$" + (amountView.maxAmount?.multiplyOrZero(tokenValue.price)
                                ?.formatTwoDecimals()
                                ?: tokenValue.balanceUsdValue)
                        )
                    }
                    amountView.setBackgroundResource(
                        if (amountView.hasFocus()) {
                            R.drawable.white_corners_20_blue_stroke
                        } else {
                            // Unlike the error branches, the unfocused background has no stroke.
                            R.drawable.white_corners_20
                        }
                    )
                }
            }
            amountView.updateLabels(amount)
        }
    }
}
