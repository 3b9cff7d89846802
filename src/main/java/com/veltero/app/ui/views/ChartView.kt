package com.veltero.app.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.veltero.wallet.app.R
import com.github.mikephil.charting.components.XAxis
import hc.d_2
import java.math.BigDecimal
import jc.e_2
import jc.f_2
import nc.b_2
import qc.g_2
import app.ui.util.DateTimeValueFormatter
import viewsupport.DecimalValueFormatter

class ChartView : d_2 {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        description.isEnabled = false
        legend.isEnabled = false
        axisLeft.o = false
        xAxis.o = true
        xAxis.j = g_2.c(2f)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        axisRight.o = true
        axisRight.q = false
        axisRight.p = false
        axisLeft.j = g_2.c(2f)
        val themeTextColor = ContextCompat.getColor(context, R.color.theme_text)
        setNoDataText(context.getString(R.string.no_data))
        setNoDataTextColor(themeTextColor)
        xAxis.textColor = themeTextColor
        axisLeft.textColor = themeTextColor
        xAxis.i = themeTextColor
        axisLeft.i = themeTextColor
    }

    /**
     * Each inner list holds a timestamp in milliseconds first and a price last. An empty list
     * clears the chart.
     */
    fun setPrices(prices: List<List<BigDecimal>>) {
        if (prices.isEmpty()) {
            clear()
        } else {
            val entries = prices.map { e_2(it.first().toFloat(), it.last().toFloat()) }
            val dataSet = jc.g_2(entries)
            val themeText = ContextCompat.getColor(context, R.color.theme_text)
            dataSet.color = themeText
            dataSet.K = false
            dataSet.j = false
            dataSet.B = true
            dataSet.J = false
            dataSet.fillDrawable = ContextCompat.getDrawable(context, R.drawable.fade_theme_text)
            val dto = f_2(dataSet)
            // Turns off the value labels drawn on each point.
            for (pricesDto in dto.i) {
                (pricesDto as b_2<*>).setDrawValues(false)
            }
            // Fewer decimals for prices with more integer digits.
            val maxValue = (prices.maxOfOrNull { it.last() } ?: BigDecimal.ZERO).toLong().toString().length
            M2.f = DecimalValueFormatter(if (maxValue > 4) 0 else 4 - maxValue)
            val first = prices.first().first()
            val last = prices.last().first()
            // The span runs from the first to the last timestamp, so prices must be in time order.
            val periodSeconds = (last.subtract(first)).toLong() / 1000
            val periodDays = periodSeconds / 60 / 60 / 24
            // Example: a 5-day span uses "dd.EE".
            val pattern = when {
                periodDays < 2 -> "HH:mm"
                periodDays < 8 -> "dd.EE"
                periodDays < 32 -> "dd.MM"
                else -> "MM.yy"
            }
            r.f = DateTimeValueFormatter(pattern)
            data = dto
            invalidate()
        }
    }
}
