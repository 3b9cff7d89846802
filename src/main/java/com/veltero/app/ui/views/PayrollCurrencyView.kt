/*
 * Shows a chosen token with its network and how many whole days of salary its balance covers after
 * pending amounts. Each setter stores its value and calls refresh, which recomputes visibility and
 * the day count from the token, salary and pending amount; the network setter changes only the
 * network label before refreshing. Without a token only the hint shows, and the day views need
 * both a token and a salary.
 */
package com.veltero.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.adapters.SalaryDaysType
import com.veltero.wallet.app.R
import androidx.core.content.ContextCompat
import app.util.isGreaterThan
import app.binding2.ViewBindings.Companion.loadImage
import java.math.BigDecimal
import java.math.RoundingMode

internal class PayrollCurrencyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private var token: BalanceTokenEntity? = null
    private var salary: BigDecimal? = null
    private var pending: BigDecimal = BigDecimal.ZERO

    private val tokenImage: ImageView
    private val tokenName: TextView
    private val networkName: TextView
    private val daysValue: TextView
    private val daysIcon: ImageView
    private val hint: View

    init {
        View.inflate(context, R.layout.view_payroll_currency, this)

        tokenImage = findViewById<ImageView>(R.id.currencyImg)!!
        tokenName = findViewById<TextView>(R.id.currencyToken)!!
        networkName = findViewById<TextView>(R.id.currencyNetwork)!!
        daysValue = findViewById<TextView>(R.id.daysValue)!!
        daysIcon = findViewById<ImageView>(R.id.daysIcon)!!
        hint = findViewById<View>(R.id.hint)!!

        background = ContextCompat.getDrawable(context, R.drawable.white_corners_20)
        foreground = ContextCompat.getDrawable(context, R.drawable.ripple_mask_corners_20)

        refresh()
    }

    fun refresh() {
        val employees = salary != null && token != null

        daysValue.visibility = if (employees) View.VISIBLE else View.GONE
        daysIcon.visibility = if (employees) View.VISIBLE else View.GONE
        tokenImage.visibility = if (token == null) View.GONE else View.VISIBLE
        tokenName.visibility = if (token == null) View.GONE else View.VISIBLE
        networkName.visibility = if (token == null) View.GONE else View.VISIBLE
        hint.visibility = if (token == null) View.VISIBLE else View.GONE

        // With no token balance or no salary, refresh stops after the visibility changes, so the
        // days text and icon keep their previous content.
        val balance = token?.tokenBalance ?: return
        val byPrice = salary ?: return

        // A zero or negative salary blanks the days text and avoids dividing by zero.
        if (byPrice.isGreaterThan(BigDecimal.ZERO)) {
            val available = balance - pending
            val adjusted = if (available.isGreaterThan(BigDecimal.ZERO)) available else BigDecimal.ZERO
            // Pending is taken off the balance, clamped at zero, and divided with rounding down to
            // whole days: balance 1000, pending 250 and salary 50 give 750 / 50 = 15.
            val days = adjusted.divide(byPrice, 0, RoundingMode.DOWN)

            val daysStr = days.toPlainString()

            // Days are whole numbers, so the tiers are 31 and up LARGE, 11 to 30 NORMAL, 2 to 10
            // SMALL, and 0 or 1 CRITICAL; 15 is NORMAL.
            val type = when {
                days.isGreaterThan(BigDecimal.valueOf(30)) -> SalaryDaysType.LARGE
                days.isGreaterThan(BigDecimal.valueOf(10)) -> SalaryDaysType.NORMAL
                days.isGreaterThan(BigDecimal.valueOf(1)) -> SalaryDaysType.SMALL
                else -> SalaryDaysType.CRITICAL
            }

            daysValue.text = daysStr

            daysIcon.setImageResource(type.image)
        } else {
            daysValue.text = ""
        }
    }

    fun setToken(value: BalanceTokenEntity?) {
        token = value

        loadImage(tokenImage, value?.imageUrl, null)
        tokenName.text = value?.name ?: ""

        refresh()
    }

    fun setSalary(value: BigDecimal?) {
        salary = value

        refresh()
    }

    fun setNetwork(value: BalanceNetworkEntity?) {
        networkName.text = value?.name ?: ""

        refresh()
    }

    fun setPending(value: BigDecimal?) {
        pending = value ?: BigDecimal.ZERO
        refresh()
    }
}
