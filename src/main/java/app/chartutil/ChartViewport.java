package app.chartutil;

import android.graphics.RectF;

/** The chart's content area and its current and minimum zoom. */
public class ChartViewport {
    public final RectF contentRect = new RectF();
    public float scale = 1f;
    public float minScale = 1f;
}
