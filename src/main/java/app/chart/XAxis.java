package app.chart;

import com.github.mikephil.charting.components.XAxis.XAxisPosition;

/**
 * X-axis settings. Adds label rotation and label position to the shared axis fields.
 */
public final class XAxis extends ChartAxisBase {

    public int labelRotationAngle;

    /**
     * the position of the x-labels relative to the chart
     */
    public XAxisPosition position;
}
