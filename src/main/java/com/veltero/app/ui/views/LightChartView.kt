package com.veltero.app.ui.views

import android.content.Context
import android.util.AttributeSet
import chart.LineChartBase
import chartdata.BaseSeries
import chartdata.ChartEntry
import chartdata.LineSeries
import chartdata.LineSeriesData
import com.veltero.wallet.app.R
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import compat.ColorResolver
import java.math.BigDecimal

class LightChartView(
    context: Context,
    attributeSet: AttributeSet?
) : LineChartBase(context, attributeSet) {

    init {
        description.a = false
        legend.a = false
        setDoubleTapToZoomEnabled(false)
        setScaleXEnabled(false)
        setScaleYEnabled(false)
        axisLeft.o = false
        xAxis.o = false
        xAxis.p = false
        xAxis.q = false
        xAxis.x = XAxisPosition.BOTTOM
        axisRight.o = false
        axisRight.q = false
        axisRight.p = false
        axisLeft.p = false
        axisLeft.q = false

        val color = R.color.theme_text
        val actualColor = ColorResolver.getColor(context, color)

        setNoDataText(context.getString(R.string.no_data))
        setNoDataTextColor(actualColor)
        xAxis.i = actualColor
        axisLeft.i = actualColor
    }

    fun setPrices(prices: List<List<BigDecimal>>) {
        // An empty list clears the data and the highlight state, so the chart shows the "no data"
        // text.
        if (prices.isNullOrEmpty()) {
            chartData = null
            offsetsCalculated = false
            highlights = null
            highlighter.lastHighlight = null
            invalidate()
        } else {
            // Each inner list must be non-empty: its first element is the x value and its last is
            // the y value. A line whose first y is greater than its last is drawn red. Equal or
            // rising values are drawn green.
            val positive = prices.first().last() > prices.last().last()
            val red = R.color.red
            val green = R.color.green

            val color = if (positive) red else green
            val formattedValues = ArrayList<ChartEntry>(prices.size)

            prices.forEach {
                formattedValues.add(ChartEntry(it.first().toFloat(), it.last().toFloat()))
            }

            val dataSet = LineSeries(formattedValues)
            val actualColor = ColorResolver.getColor(context, color)
            // The series may start without a colour list. It is cleared so only the one trend
            // colour is used.
            if (dataSet.colors == null) {
                dataSet.colors = ArrayList()
            }
            dataSet.colors.clear()
            dataSet.colors.add(actualColor)
            dataSet.drawCircles = false
            dataSet.drawValues = false
            dataSet.drawCircleHole = false
            val data = LineSeriesData(dataSet)

            // Turns off tap highlighting on every data set.
            data.dataSets.forEach { (it as BaseSeries).highlightEnabled = false }
            setData(data)
            invalidate()
        }
    }
}
