package app.chart;

import android.graphics.Color;

import format.DecimalFormatter;
import format.FixedDecimalFormatter;

import java.util.ArrayList;

import app.chart.util.DpUtils;

/**
 * Base-class of all axes.
 */
public abstract class ChartAxisBase extends ChartComponentBase {

    /**
     * List containing the limit lines of this axis
     */
    public final ArrayList<Object> limitLines = new ArrayList<>();

    /**
     * Custom formatter that is used instead of the auto-formatter if set
     */
    public DecimalFormatter valueFormatter;

    /**
     * flag indicating if the grid lines for this axis should be drawn
     */
    public boolean drawGridLines = true;

    /**
     * flag indicating if the line alongside the axis is drawn
     */
    public boolean drawAxisLine = true;

    /**
     * flag that indicates if the axis-labels of this axis should be drawn or not
     */
    public boolean drawLabels = true;

    /**
     * the width of the axis line
     */
    public final float axisLineWidth = 1f;


    /**
     * the color of the grid lines
     */
    public final int gridColor = Color.GRAY;

    /**
     * the color of the (main) axis line
     */
    public int axisLineColor = Color.GRAY;

    /**
     * the minimum interval between axis values
     */
    public float granularity = 1.0f;

    /**
     * array of values the axis label will display
     */
    public float[] entries = new float[]{};

    /**
     * number of label entries the axis should have
     */
    public final int labelCount = 6;

    public int entryCount;

    /**
     * number of decimal places the labels should have
     */
    public int decimals;

    public final boolean gridLinesBehindData = true;

    /**
     * Re-applies the sizes through dpToPx after the base initializers. The base class sets xOffset
     * and yOffset to a raw 5f.
     */
    protected ChartAxisBase() {
        super();

        textSize = DpUtils.dpToPx(10f);
        xOffset = DpUtils.dpToPx(5f);
        yOffset = DpUtils.dpToPx(5f);
    }

    /**
     * the maximum value of the axis
     */
    public float axisMaximum = 0f;

    /**
     * the minimum value of the axis
     */
    public float axisMinimum = 0f;

    /**
     * the total range of values this axis covers
     */
    public float axisRange = 0f;

    /**
     * Sets the axis minimum, maximum and range from the given values.
     */
    public void setRange(float min, float max) {
        // No extra space is added around the given bounds on this axis.
        float min2 = min - 0f;
        float max2 = max + 0f;

        // in case all values are equal
        if (Math.abs(max2 - min2) == 0) {
            // A zero range is widened by one unit each way. For example, 3..3 becomes 2..4 with a
            // range of 2.
            max2 = max2 + 1f;
            min2 = min2 - 1f;
        }

        // calculate the range
        this.axisMinimum = min2;

        this.axisMaximum = max2;
        // The range is never negative, even when min is passed above max.
        this.axisRange = Math.abs(max2 - min2);
    }

    /**
     * Gets the longest label.
     */
    public final String getLongestLabel() {
        // With no entries, the result stays empty.
        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            String text;
            if (i >= 0 && i < entries.length)
                text = getValueFormatter().format(entries[i]);
            else
                text = "";

            // The strict comparison keeps the first of several equally long labels, and null
            // labels are skipped.
            if (text != null && longest.length() < text.length())
                longest = text;
        }

        return longest;
    }


    /**
     * Returns the formatter used for formatting the axis labels.
     */
    public final DecimalFormatter getValueFormatter() {
        // The formatter is rebuilt when none is set, or when a fixed formatter's decimals differ
        // from decimals, so a change to decimals takes effect on the next call. Any other custom
        // formatter is kept as it is.
        if (valueFormatter == null || (valueFormatter instanceof FixedDecimalFormatter
                && ((FixedDecimalFormatter) valueFormatter).decimals != decimals))
            valueFormatter = new FixedDecimalFormatter(decimals);

        return valueFormatter;
    }

}
