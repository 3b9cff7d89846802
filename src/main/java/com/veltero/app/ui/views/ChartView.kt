/*
 * Turns rows of BigDecimal values into a themed, filled line chart. The constructor hides the
 * description and legend, keeps labels on the bottom x axis and the right y axis, and colours text
 * and axis lines with the theme text color. setPrices builds one data set and picks the y-axis
 * decimal count from the size of the largest price. It picks the x-axis date pattern from the time
 * span, then assigns the data and redraws; an empty list clears the chart.
 */
package com.veltero.app.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.veltero.wallet.app.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.math.BigDecimal
import app.ui.util.DateTimeValueFormatter
import format.FixedDecimalFormatter

class ChartView : LineChart {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        description.isEnabled = false
        legend.isEnabled = false
        axisLeft.setDrawLabels(false)
        xAxis.setDrawLabels(true)
        xAxis.axisLineWidth = 2f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        axisRight.setDrawLabels(true)
        axisRight.setDrawGridLines(false)
        axisRight.setDrawAxisLine(false)
        axisLeft.axisLineWidth = 2f
        val themeTextColor = ContextCompat.getColor(context, R.color.theme_text)
        setNoDataText(context.getString(R.string.no_data))
        setNoDataTextColor(themeTextColor)
        xAxis.textColor = themeTextColor
        axisLeft.textColor = themeTextColor
        xAxis.axisLineColor = themeTextColor
        axisLeft.axisLineColor = themeTextColor
    }

    fun setPrices(prices: List<List<BigDecimal>>) {
        if (prices.isEmpty()) {
            clear()
        } else {
            // The first element of each row is x and the last is y; a row with one element uses
            // that value for both.
            val entries = prices.map { Entry(it.first().toFloat(), it.last().toFloat()) }
            // No label, since the legend is disabled.
            val dataSet = LineDataSet(entries, null)
            val themeText = ContextCompat.getColor(context, R.color.theme_text)
            dataSet.color = themeText
            dataSet.setDrawCircleHole(false)
            dataSet.isHighlightEnabled = false
            dataSet.setDrawFilled(true)
            dataSet.setDrawCircles(false)
            dataSet.fillDrawable = ContextCompat.getDrawable(context, R.drawable.fade_theme_text)
            val dto = LineData(dataSet)
            // Turns off value text drawn above each point.
            for (pricesDto in dto.dataSets) {
                pricesDto.setDrawValues(false)
            }
            // Fewer decimals for prices with more integer digits.
            val maxValue = (prices.maxOfOrNull { it.last() } ?: BigDecimal.ZERO).toLong().toString().length
            axisRight.valueFormatter = FixedDecimalFormatter(if (maxValue > 4) 0 else 4 - maxValue)
            val first = prices.first().first()
            val last = prices.last().first()
            // The span runs from the first row's x to the last row's, so it depends on the list's
            // order. Three days is 259200000 divided by 1000 and then down to 3 days, which picks
            // dd.EE.
            val periodSeconds = (last.subtract(first)).toLong() / 1000
            val periodDays = periodSeconds / 60 / 60 / 24
            val pattern = when {
                periodDays < 2 -> "HH:mm"
                periodDays < 8 -> "dd.EE"
                periodDays < 32 -> "dd.MM"
                else -> "MM.yy"
            }
            xAxis.valueFormatter = DateTimeValueFormatter(pattern)
            // Data is assigned after both formatters are set, and invalidate then requests the
            // redraw.
            data = dto
            invalidate()
        }
    }
}
