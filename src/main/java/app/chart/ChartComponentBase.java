package app.chart;

import android.graphics.Color;

import app.chart.util.DpUtils;

/** Base for labels/markings on the axis, edges of the chart. */
public abstract class ChartComponentBase {

    /** flag that indicates if the component is enabled or not */
    public boolean enabled = true;

    /** the offset in pixels this component has on the x-axis */
    public float xOffset = 5f;

    /** the offset in pixels this component has on the Y-axis */
    public float yOffset = 5f;

    /** the text size of the component in pixels */
    public float textSize = DpUtils.dpToPx(10f);

    /** the text color to use */
    public int textColor = Color.BLACK;
}
