/*
 * Shows a bare price line: the constructor turns off labels, axis and grid lines, legend,
 * description and zoom, and sets the no-data text and color. setPrices turns each price row into a
 * point, colors the whole line red or green by comparing the first and last rows, and redraws; an
 * empty list clears the chart so the no-data text shows.
 */
package com.veltero.app.ui.views

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BaseDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.veltero.wallet.app.R
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import androidx.core.content.ContextCompat
import java.math.BigDecimal

class LightChartView(
    context: Context,
    attributeSet: AttributeSet?
) : LineChart(context, attributeSet) {

    init {
        description.isEnabled = false
        legend.isEnabled = false
        setDoubleTapToZoomEnabled(false)
        setScaleXEnabled(false)
        setScaleYEnabled(false)
        axisLeft.setDrawLabels(false)
        xAxis.setDrawLabels(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxisPosition.BOTTOM
        axisRight.setDrawLabels(false)
        axisRight.setDrawGridLines(false)
        axisRight.setDrawAxisLine(false)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(false)

        val color = R.color.theme_text
        val actualColor = ContextCompat.getColor(context, color)

        setNoDataText(context.getString(R.string.no_data))
        setNoDataTextColor(actualColor)
        xAxis.axisLineColor = actualColor
        axisLeft.axisLineColor = actualColor
    }

    fun setPrices(prices: List<List<BigDecimal>>) {
        if (prices.isNullOrEmpty()) {
            clear()
        } else {
            // Compares the last element of the first and last rows: 100 then 90 makes positive
            // true and picks red, 90 then 100 picks green, and equal values pick green.
            val positive = prices.first().last() > prices.last().last()
            val red = R.color.red
            val green = R.color.green

            val color = if (positive) red else green
            val formattedValues = ArrayList<Entry>(prices.size)

            prices.forEach {
                // The first element of a row is x and the last is y; a one-element row uses its
                // value for both, and an empty row throws.
                formattedValues.add(Entry(it.first().toFloat(), it.last().toFloat()))
            }

            val dataSet = LineDataSet(formattedValues, null)
            val actualColor = ContextCompat.getColor(context, color)
            if (dataSet.colors == null) {
                dataSet.colors = ArrayList()
            }
            // Any default colors are dropped so that the line is drawn in the one chosen color.
            dataSet.colors.clear()
            dataSet.colors.add(actualColor)
            dataSet.setDrawCircles(false)
            dataSet.setDrawValues(false)
            dataSet.setDrawCircleHole(false)
            val data = LineData(dataSet)

            // Touching the line highlights no point.
            data.dataSets.forEach { (it as BaseDataSet<*>).isHighlightEnabled = false }
            setData(data)
            invalidate()
        }
    }
}
