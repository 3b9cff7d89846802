package app.chart;

import android.graphics.Paint;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;

import app.chart.util.DpUtils;

/**
 * Class representing the y-axis labels settings and its entries.
 */
public final class YAxis extends ChartAxisBase {

    /**
     * indicates if the top y-label entry is drawn or not
     */
    public final boolean drawTopYLabels = true;

    /**
     * indicates if the bottom y-label entry is drawn or not
     */
    public final boolean drawBottomYLabels = true;

    /**
     * space added above the maximum, in percent of the range
     */
    public final float spaceTop = 10f;

    /**
     * space added below the minimum, in percent of the range
     */
    public final float spaceBottom = 10f;

    /**
     * the position of the y-labels relative to the chart
     */
    public final YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;

    /**
     * Infinity means that getRequiredWidth applies no width cap.
     */
    public final float maxWidth = Float.POSITIVE_INFINITY;

    /**
     * the side this axis object represents
     */
    public final AxisDependency axisDependency;

    public YAxis(AxisDependency position) {
        super();

        this.axisDependency = position;
        // The y-axis starts with no vertical offset, replacing the base value.
        this.yOffset = 0f;
    }

    @Override
    public final void setRange(float yMin, float yMax) {

        float min2 = yMin ;
        float max2 = yMax ;

        // in case all values are equal
        if (Math.abs(yMax - yMin) == 0) {
            // Equal bounds are widened by one unit each way before padding is applied.
            max2 = yMax + 1f;
            min2 = yMin - 1f;
        }

        // The padding is spaceBottom and spaceTop percent of this range. For example, 0..100 with
        // 10 each gives -10..110 and an axisRange of 120.
        float range = Math.abs(max2 - min2);

        // calculate the range
        this.axisMinimum = min2 - (range / 100f) * spaceBottom;

        this.axisMaximum = max2 + (range / 100f) * spaceTop;
        this.axisRange = Math.abs(this.axisMaximum - this.axisMinimum);
    }

    /**
     * returns the required width in pixels needed by the axis.
     */
    public float getRequiredWidth(Paint p) {

        // setup text paint for accurate measuring
        p.setTextSize(textSize);
        String label = getLongestLabel();

        DisplayMetrics metrics = DpUtils.metrics;
        // The text width is truncated to whole pixels before both side offsets are added. For
        // example, 42.7 px of text with an xOffset of 5 gives 52.
        float width = (int) p.measureText(label) + xOffset * 2;
        float maxRight = maxWidth;

        // A finite positive maxWidth is taken as dp and converted to pixels. Zero or a negative
        // value disables the cap.
        if (maxRight > 0.0 && maxRight != Float.POSITIVE_INFINITY)
            maxRight = DpUtils.dpToPx(maxRight);

        // The result is clamped so that it is never below 0.
        return Math.max(0f, Math.min(width, maxRight > 0.0 ? maxRight : width));
    }
}
